/*
 * Binds PhotoViewActivity's pager and hint views on top of the base toolbar and title bindings.
 * Both lookups are required and fail if the layout lacks the id. unbind clears its own fields
 * before the base fields and throws on a second call.
 */
package com.velvelix.app.base.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lxj.xpopup.widget.HackyViewPager;
import com.velvelix.app.R;

public class PhotoViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    // The superclass binds the toolbar and title first, and keeps its own reference to the target
    // for its unbind.
    super(target, source);

    this.target = target;

    // Required lookup: it throws if the layout has no view with this id or if the view has a
    // different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", HackyViewPager.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mHint = null;

    // Own fields are cleared first, then the superclass clears the toolbar and title.
    super.unbind();
  }
}
