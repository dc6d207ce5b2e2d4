/*
 * Connects MainActivity to its layout. It looks up four icon and label pairs into the activity's
 * fields and routes clicks on four tab buttons to the activity's single onViewClicked handler. The
 * constructor must run before the activity uses those fields. unbind reverses the work exactly
 * once, clearing each field and listener before handing off to the base binding.
 */
package com.velvelix.app.model.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private MainActivity target;

  /**
   * The four tab button views are kept only so that unbind can detach their click listeners.
   */
  private View btnTab1View;
  private View btnTab2View;
  private View btnTab3View;
  private View btnTab4View;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base binding is set up first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    // Each lookup is the required variant, so a missing id or a wrong view type fails here with
    // the field named in the message.
    target.mHomeIv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'mHomeIv'", ImageView.class);
    target.mHomeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'mHomeTv'", TextView.class);
    target.mVehicleIv = Utils.findRequiredViewAsType(source, R.id.vehicle_iv, "field 'mVehicleIv'", ImageView.class);
    target.mVehicleTv = Utils.findRequiredViewAsType(source, R.id.vehicle_tv, "field 'mVehicleTv'", TextView.class);
    target.mRepairIv = Utils.findRequiredViewAsType(source, R.id.repair_iv, "field 'mRepairIv'", ImageView.class);
    target.mRepairTv = Utils.findRequiredViewAsType(source, R.id.repair_tv, "field 'mRepairTv'", TextView.class);
    target.mMeIv = Utils.findRequiredViewAsType(source, R.id.me_iv, "field 'mMeIv'", ImageView.class);
    target.mMeTv = Utils.findRequiredViewAsType(source, R.id.me_tv, "field 'mMeTv'", TextView.class);
    View view;
    // All four tabs call the same onViewClicked, so the activity must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.btn_tab1, "method 'onViewClicked'");
    btnTab1View = view;
    // A debouncing listener swallows rapid repeat clicks, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab2, "method 'onViewClicked'");
    btnTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab3, "method 'onViewClicked'");
    btnTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab4, "method 'onViewClicked'");
    btnTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeIv = null;
    target.mHomeTv = null;
    target.mVehicleIv = null;
    target.mVehicleTv = null;
    target.mRepairIv = null;
    target.mRepairTv = null;
    target.mMeIv = null;
    target.mMeTv = null;

    // Removing the listeners stops the buttons from holding the activity through the anonymous
    // handlers.
    btnTab1View.setOnClickListener(null);
    btnTab1View = null;
    btnTab2View.setOnClickListener(null);
    btnTab2View = null;
    btnTab3View.setOnClickListener(null);
    btnTab3View = null;
    btnTab4View.setOnClickListener(null);
    btnTab4View = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
