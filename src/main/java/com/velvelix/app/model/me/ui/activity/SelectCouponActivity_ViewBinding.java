/*
 * Binds the coupon screen's list, refresh layout and two footer text views into
 * SelectCouponActivity's fields, and routes commit-button clicks to onViewClicked. unbind undoes
 * every binding and may run only once per instance.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectCouponActivity target;

  private View view7f090169;

  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // Uses the window's decor view as the root, so all four views and the button must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mSelectName = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'mSelectName'", TextView.class);
    target.mSelectAmount = Utils.findRequiredViewAsType(source, R.id.select_amount, "field 'mSelectAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener from this same button.
    view7f090169 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCouponActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSelectName = null;
    target.mSelectAmount = null;

    view7f090169.setOnClickListener(null);
    view7f090169 = null;

    super.unbind();
  }
}
