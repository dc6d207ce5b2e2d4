/*
 * Connects WithholdingContractActivity's mRecyclerView to the view with id recyclerView. It looks
 * the view up in the given root, or in the window's decor view by default, and detaches the field
 * again in unbind before the base binding unbinds its own views.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class WithholdingContractActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithholdingContractActivity target;

  @UiThread
  public WithholdingContractActivity_ViewBinding(WithholdingContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithholdingContractActivity_ViewBinding(WithholdingContractActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithholdingContractActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
