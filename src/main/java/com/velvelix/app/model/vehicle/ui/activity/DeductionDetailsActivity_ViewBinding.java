/*
 * Binds DeductionDetailsActivity's RecyclerView field from the view tree and nulls it again on
 * unbind, after which a second unbind throws; the base class binds and releases the inherited
 * views.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class DeductionDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeductionDetailsActivity target;

  public DeductionDetailsActivity_ViewBinding(DeductionDetailsActivity target) {
    // Searches the window's decor view when no root view is passed.
    this(target, target.getWindow().getDecorView());
  }

  public DeductionDetailsActivity_ViewBinding(DeductionDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeductionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
