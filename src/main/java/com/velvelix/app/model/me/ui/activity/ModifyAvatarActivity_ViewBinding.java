/*
 * Connects ModifyAvatarActivity to its layout. It looks up the img and btn views, stores img into
 * the activity's mImg, and forwards clicks on both to onViewClicked. The views are kept only so
 * unbind can detach their listeners, and unbind may run just once.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class ModifyAvatarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyAvatarActivity target;

  private View mImgView;

  private View mBtnView;

  @UiThread
  public ModifyAvatarActivity_ViewBinding(ModifyAvatarActivity target) {
    // With no root view given, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAvatarActivity_ViewBinding(final ModifyAvatarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names what
    // needed it in that error.
    view = Utils.findRequiredView(source, R.id.img, "field 'mImg' and method 'onViewClicked'");
    target.mImg = Utils.castView(view, R.id.img, "field 'mImg'", ImageView.class);
    mImgView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    mBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyAvatarActivity target = this.target;
    // target doubles as the bound flag: it becomes null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;

    // Removing the listeners drops their reference to the activity.
    mImgView.setOnClickListener(null);
    mImgView = null;
    mBtnView.setOnClickListener(null);
    mBtnView = null;

    super.unbind();
  }
}
