/*
 * Wires the title, list and refresh layout fields of OrdersPayDetailsActivity through ButterKnife,
 * after the base activity's own bindings. Views are found under the given source view or, with the
 * one-argument constructor, under the window's decor view. unbind nulls the three fields before
 * the base class releases its part, and it throws if called twice.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersPayDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrdersPayDetailsActivity target;

  public OrdersPayDetailsActivity_ViewBinding(OrdersPayDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrdersPayDetailsActivity_ViewBinding(OrdersPayDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrdersPayDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
