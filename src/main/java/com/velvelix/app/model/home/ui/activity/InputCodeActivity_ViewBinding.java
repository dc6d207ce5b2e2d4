/*
 * Connects InputCodeActivity's fields and click handler to its layout, ButterKnife style. The
 * constructor looks up the flashlight, code field and commit button as required views, so a
 * missing id throws. It assigns the two fields and gives both buttons debouncing listeners that
 * forward to onViewClicked. unbind reverses all of this once.
 */
package com.velvelix.app.model.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class InputCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InputCodeActivity target;

  private View flashlightView;

  private View commitBtnView;

  public InputCodeActivity_ViewBinding(InputCodeActivity target) {
    // With no source view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.flashlight, "field 'mFlashlight' and method 'onViewClicked'");
    target.mFlashlight = Utils.castView(view, R.id.flashlight, "field 'mFlashlight'", ImageView.class);
    flashlightView = view;
    // The debouncing listener drops rapid repeat taps, so one burst triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodevehicleEt = Utils.findRequiredViewAsType(source, R.id.codevehicle_et, "field 'mCodevehicleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputCodeActivity target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlashlight = null;
    target.mCodevehicleEt = null;

    // Listeners are removed so the retained views no longer hold onto the activity.
    flashlightView.setOnClickListener(null);
    flashlightView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
