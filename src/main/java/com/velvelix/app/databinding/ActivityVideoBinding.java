/*
 * Binds the video screen's layout: it checks for and holds the toolbar and the video player view
 * inside a LinearLayout root. inflate inflates the layout and passes the root to bind; bind can
 * also be called directly on an already inflated view. A missing view ends in a
 * NullPointerException naming its id, and a root that is not a LinearLayout ends in a
 * ClassCastException.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.velvelix.app.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * This is the VideoView from com.dueeeke.videoplayer, not android.widget.VideoView, so playback
   * calls follow that library's API.
   */
  @NonNull
  public final VideoView videoPlayer;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind casts. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The toolbar is checked first, so if both views are missing, the message names app_toolbar.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed.
      return new ActivityVideoBinding((LinearLayout) rootView, appToolbar, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
