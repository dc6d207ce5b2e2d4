/*
 * Binds VideoActivity's video player view on top of the base toolbar and title bindings. The
 * player lookup is required and fails if the layout lacks it. unbind clears the player before the
 * base fields and throws on a second call.
 */
package com.velvelix.app.base.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.velvelix.app.R;

public class VideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no video_player view or if the view is not a VideoView.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;

    // Clears the base toolbar and title bindings after the player field.
    super.unbind();
  }
}
