/*
 * Binds EmergencyRescueActivity's container frame and three state text views from the given root
 * view when constructed, and clears them again in unbind. The base class binding and unbinding of
 * its own views wraps this work.
 */
package com.velvelix.app.model.rescue.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class EmergencyRescueActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EmergencyRescueActivity target;

  public EmergencyRescueActivity_ViewBinding(EmergencyRescueActivity target) {
    // The one-argument form uses the window's decor view as the root, so every lookup searches the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyRescueActivity_ViewBinding(EmergencyRescueActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mState1 = Utils.findRequiredViewAsType(source, R.id.state_1, "field 'mState1'", TextView.class);
    target.mState2 = Utils.findRequiredViewAsType(source, R.id.state_2, "field 'mState2'", TextView.class);
    target.mState3 = Utils.findRequiredViewAsType(source, R.id.state_3, "field 'mState3'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyRescueActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing, and the base unbind then
    // runs last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mState1 = null;
    target.mState2 = null;
    target.mState3 = null;

    super.unbind();
  }
}
