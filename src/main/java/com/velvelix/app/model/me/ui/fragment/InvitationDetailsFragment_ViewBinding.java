/*
 * Binds an InvitationDetailsFragment to its inflated layout. The constructor looks up each
 * required view in the source hierarchy and stores it in the fragment's fields. It also attaches
 * debounced click listeners that all forward to the fragment's one onViewClicked handler. The four
 * clickable views are kept in this object so unbind can later detach their listeners. unbind
 * clears the fragment's view fields and those listeners, and may run only once per binding.
 */
package com.velvelix.app.model.me.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationDetailsFragment_ViewBinding implements Unbinder {
  private InvitationDetailsFragment target;

  /**
   * Clickable views are held here, apart from the fragment's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View cumulativeBtnView;

  private View thisMonthBtnView;

  private View lastMonthBtnView;

  private View selectTypeLayoutView;

  public InvitationDetailsFragment_ViewBinding(final InvitationDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cumulative_btn, "field 'mCumulativeBtn' and method 'onViewClicked'");
    target.mCumulativeBtn = Utils.castView(view, R.id.cumulative_btn, "field 'mCumulativeBtn'", TextView.class);
    cumulativeBtnView = view;
    // ButterKnife's DebouncingOnClickListener guards against rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so onViewClicked must tell the views apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.this_month_btn, "field 'mThisMonthBtn' and method 'onViewClicked'");
    target.mThisMonthBtn = Utils.castView(view, R.id.this_month_btn, "field 'mThisMonthBtn'", TextView.class);
    thisMonthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_month_btn, "field 'mLastMonthBtn' and method 'onViewClicked'");
    target.mLastMonthBtn = Utils.castView(view, R.id.last_month_btn, "field 'mLastMonthBtn'", TextView.class);
    lastMonthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTotalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'mTotalNumber'", TextView.class);
    target.mCertifiedNumber = Utils.findRequiredViewAsType(source, R.id.certified_number, "field 'mCertifiedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_type_layout, "field 'mSelectTypeLayout' and method 'onViewClicked'");
    // Only a click target is needed here, so the view is stored without a cast.
    target.mSelectTypeLayout = view;
    selectTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSelectTypeTv = Utils.findRequiredViewAsType(source, R.id.select_type_tv, "field 'mSelectTypeTv'", TextView.class);
    // Bound with no type check, unlike the TextView lookups around it.
    target.mSelectTypeIv = Utils.findRequiredView(source, R.id.select_type_iv, "field 'mSelectTypeIv'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvitationDetailsFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCumulativeBtn = null;
    target.mThisMonthBtn = null;
    target.mLastMonthBtn = null;
    target.mTotalNumber = null;
    target.mCertifiedNumber = null;
    target.mSelectTypeLayout = null;
    target.mSelectTypeTv = null;
    target.mSelectTypeIv = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing each listener drops its captured reference to the fragment, so these views no
    // longer keep it reachable.
    cumulativeBtnView.setOnClickListener(null);
    cumulativeBtnView = null;
    thisMonthBtnView.setOnClickListener(null);
    thisMonthBtnView = null;
    lastMonthBtnView.setOnClickListener(null);
    lastMonthBtnView = null;
    selectTypeLayoutView.setOnClickListener(null);
    selectTypeLayoutView = null;
  }
}
