/*
 * Looks up the fragment's three views in the inflated layout, failing if any is absent or of the
 * wrong type. Clicks on the location and right buttons go to onViewClicked through debouncing
 * listeners. unbind clears the fields and listeners and may run only once.
 */
package com.velvelix.app.model.repair.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairFragment_ViewBinding implements Unbinder {
  private RepairFragment target;

  /**
   * Kept so unbind can remove the location button's click listener.
   */
  private View view7f09034d;

  /**
   * Kept so unbind can remove the right button's click listener.
   */
  private View view7f090478;

  public RepairFragment_ViewBinding(final RepairFragment target, View source) {
    this.target = target;

    View view;
    target.mCurrentLocationTv = Utils.findRequiredViewAsType(source, R.id.current_location_tv, "field 'mCurrentLocationTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.location_btn, "method 'onViewClicked'");
    view7f09034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onViewClicked'");
    view7f090478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RepairFragment target = this.target;
    // Because target is cleared next, a second unbind fails here instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentLocationTv = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    view7f09034d.setOnClickListener(null);
    view7f09034d = null;
    view7f090478.setOnClickListener(null);
    view7f090478 = null;
  }
}
