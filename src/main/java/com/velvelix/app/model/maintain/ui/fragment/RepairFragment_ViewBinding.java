/*
 * Connects RepairFragment to its inflated layout. The constructor looks up the location text,
 * recycler view and refresh layout into the fragment's fields. It also gives location_btn and
 * right_btn debounced click listeners that both call onViewClicked. unbind undoes all of this and
 * may run only once per binding.
 */
package com.velvelix.app.model.maintain.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairFragment_ViewBinding implements Unbinder {
  private RepairFragment target;

  private View locationBtnView;

  private View rightBtnView;

  @UiThread
  public RepairFragment_ViewBinding(final RepairFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent from source, so binding fails at once
    // instead of leaving a null field.
    target.mCurrentLocationTv = Utils.findRequiredViewAsType(source, R.id.current_location_tv, "field 'mCurrentLocationTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.location_btn, "method 'onViewClicked'");
    // Kept so unbind can detach this listener later.
    locationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onViewClicked'");
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFragment target = this.target;
    // A second unbind call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentLocationTv = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Clearing the listeners stops clicks on these views from reaching the released fragment.
    locationBtnView.setOnClickListener(null);
    locationBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
