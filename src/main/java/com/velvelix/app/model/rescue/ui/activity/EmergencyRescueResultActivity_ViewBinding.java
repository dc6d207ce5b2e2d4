/*
 * Looks up the result screen's text views and layout in the given root and assigns them to the
 * activity's fields. It also wires clicks on the home button to the activity's onViewClicked, and
 * unbind reverses all of this.
 */
package com.velvelix.app.model.rescue.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class EmergencyRescueResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EmergencyRescueResultActivity target;

  /**
   * This view is kept so unbind can detach the click listener from the same view it was set on.
   */
  private View tvHomeView;

  public EmergencyRescueResultActivity_ViewBinding(EmergencyRescueResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyRescueResultActivity_ViewBinding(final EmergencyRescueResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tvTake, "field 'tvTake'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tvReturn, "field 'tvReturn'", TextView.class);
    target.tvTimeConsuming = Utils.findRequiredViewAsType(source, R.id.tvTimeConsuming, "field 'tvTimeConsuming'", TextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tvOverTime, "field 'tvOverTime'", TextView.class);
    // The home view is fetched once and used both for the tvHome field and as the click source, so
    // the cast and the listener apply to one view. If the view is missing from the layout, the
    // lookup throws.
    view = Utils.findRequiredView(source, R.id.tvHome, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tvHome, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    // The debouncing listener ignores further taps on bound views until the main thread has run
    // again, so a double tap does not call backHome twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    target.tvResuceState = Utils.findRequiredViewAsType(source, R.id.tvResuceState, "field 'tvResuceState'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyRescueResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTake = null;
    target.tvReturn = null;
    target.tvTimeConsuming = null;
    target.tvOverTime = null;
    target.tvHome = null;
    target.llView = null;
    target.tvResuceState = null;

    // Removing the listener also drops its captured reference to the activity, then the base
    // unbind runs.
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;

    super.unbind();
  }
}
