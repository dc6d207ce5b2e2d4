/*
 * Connects MyInvitationDetailedListActivity to its layout by looking up the tab strip and the
 * pager and storing them into the activity's fields. unbind clears both fields and may run only
 * once.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.velvelix.app.widget.ApstsViewPager;

public class MyInvitationDetailedListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInvitationDetailedListActivity target;

  @UiThread
  public MyInvitationDetailedListActivity_ViewBinding(MyInvitationDetailedListActivity target) {
    // With no root view given, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitationDetailedListActivity_ViewBinding(MyInvitationDetailedListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // either view fails when it is bound.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ApstsViewPager.class);
  }

  @Override
  public void unbind() {
    MyInvitationDetailedListActivity target = this.target;
    // target doubles as the bound flag: it becomes null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
