/*
 * Connects CouponListActivity to its layout. It finds the list, the refresh layout and the six tab
 * icon and label views by id and stores them in the activity's fields. It also routes clicks on
 * the three tab buttons to onViewClicked. It keeps the button views so unbind can detach their
 * listeners and clear every field it set.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponListActivity target;

  private View notUsedBtnView;

  private View usedBtnView;

  private View expiredBtnView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout.
   */
  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    // The base binding runs first, then each required view is found. A missing id or a wrong view
    // type fails here, and the quoted field name appears in the error message.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNotUsedIv = Utils.findRequiredViewAsType(source, R.id.not_used_iv, "field 'mNotUsedIv'", ImageView.class);
    target.mNotUsedTv = Utils.findRequiredViewAsType(source, R.id.not_used_tv, "field 'mNotUsedTv'", TextView.class);
    target.mUsedIv = Utils.findRequiredViewAsType(source, R.id.used_iv, "field 'mUsedIv'", ImageView.class);
    target.mUsedTv = Utils.findRequiredViewAsType(source, R.id.used_tv, "field 'mUsedTv'", TextView.class);
    target.mExpiredIv = Utils.findRequiredViewAsType(source, R.id.expired_iv, "field 'mExpiredIv'", ImageView.class);
    target.mExpiredTv = Utils.findRequiredViewAsType(source, R.id.expired_tv, "field 'mExpiredTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.not_used_btn, "method 'onViewClicked'");
    notUsedBtnView = view;
    // Debounced listener. All three buttons forward to the same onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.used_btn, "method 'onViewClicked'");
    usedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expired_btn, "method 'onViewClicked'");
    expiredBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mNotUsedIv = null;
    target.mNotUsedTv = null;
    target.mUsedIv = null;
    target.mUsedTv = null;
    target.mExpiredIv = null;
    target.mExpiredTv = null;

    notUsedBtnView.setOnClickListener(null);
    notUsedBtnView = null;
    usedBtnView.setOnClickListener(null);
    usedBtnView = null;
    expiredBtnView.setOnClickListener(null);
    expiredBtnView = null;

    super.unbind();
  }
}
