/*
 * Wires ChangeStoreActivity to its layout with ButterKnife. The constructor looks up each bound
 * view under the source view and assigns it to the matching activity field. It also attaches a
 * debouncing click listener on the collect view that calls onViewClicked. unbind reverses this: it
 * clears the fields and detaches the listener. It may run only once per binding, and a second call
 * throws.
 */
package com.velvelix.app.model.repair.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class ChangeStoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeStoreActivity target;

  /**
   * Kept so unbind can remove the click listener from the exact view it was attached to.
   */
  private View collectView;

  public ChangeStoreActivity_ViewBinding(ChangeStoreActivity activity) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public ChangeStoreActivity_ViewBinding(final ChangeStoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the layout has no view with this id, the lookup fails, and the description string names
    // the field that could not be bound.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'mStoreName'", TextView.class);
    // The collect view serves as both a field and a click target, so it is looked up once, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.collect, "field 'mCollect' and method 'onViewClicked'");
    target.mCollect = Utils.castView(view, R.id.collect, "field 'mCollect'", TextView.class);
    collectView = view;
    // The debouncing listener filters out rapid repeat taps before it forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeStoreActivity target = this.target;
    // The null target marks a binding that is already cleared, so a second unbind fails here
    // instead of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.mStoreName = null;
    target.mCollect = null;
    target.mAddress = null;
    target.mDistance = null;
    target.mRecyclerView = null;

    collectView.setOnClickListener(null);
    collectView = null;

    // Runs last, so the base class clears its own bindings after this class has finished.
    super.unbind();
  }
}
