/*
 * Connects VehicleDetailsActivity to its layout. Each bound field is looked up by view ID in the
 * given root, and the four button IDs are wired to onViewClicked through debouncing click
 * listeners. unbind reverses this by nulling the fields and detaching the listeners, then hands
 * off to the base binding. It may be called only once for each binding object.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.velvelix.app.widget.convenientbanner.ConvenientBanner;

public class VehicleDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VehicleDetailsActivity target;

  private View callPhoneBtnView;
  private View navigationBtnView;
  private View siteBtnView;
  private View commitBtnView;

  public VehicleDetailsActivity_ViewBinding(VehicleDetailsActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleDetailsActivity_ViewBinding(final VehicleDetailsActivity target, View source) {
    // The base binding runs first, so the fields it handles exist before the fields below are
    // filled.
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field description when the ID is missing, or when the
    // found view has the wrong type.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", NestedScrollView.class);
    target.mBottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", TextView.class);
    target.mTab_1 = Utils.findRequiredView(source, R.id.tab_1, "field 'mTab_1'");
    target.mTab_2 = Utils.findRequiredView(source, R.id.tab_2, "field 'mTab_2'");
    target.mTab_3 = Utils.findRequiredView(source, R.id.tab_3, "field 'mTab_3'");
    target.lowestPrice = Utils.findRequiredViewAsType(source, R.id.lowestPrice, "field 'lowestPrice'", TextView.class);
    target.surplusNum = Utils.findRequiredViewAsType(source, R.id.surplusNum, "field 'surplusNum'", TextView.class);
    target.specName = Utils.findRequiredViewAsType(source, R.id.specName, "field 'specName'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.openTime, "field 'openTime'", TextView.class);
    target.storeAdress = Utils.findRequiredViewAsType(source, R.id.storeAdress, "field 'storeAdress'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.paramPhotos = Utils.findRequiredViewAsType(source, R.id.paramPhotos, "field 'paramPhotos'", ImageView.class);
    target.detailPhotos = Utils.findRequiredViewAsType(source, R.id.detailPhotos, "field 'detailPhotos'", ImageView.class);
    target.rentProcess = Utils.findRequiredViewAsType(source, R.id.rentProcess, "field 'rentProcess'", ImageView.class);
    // A single local is reused for the four button lookups.
    View view;
    view = Utils.findRequiredView(source, R.id.call_phone_btn, "method 'onViewClicked'");
    // The button is kept in a field so unbind can detach its listener later.
    callPhoneBtnView = view;
    // Debouncing drops quick repeated taps, so one burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_btn, "method 'onViewClicked'");
    navigationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_btn, "method 'onViewClicked'");
    siteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    VehicleDetailsActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views go while the activity object lives on.
    target.mTitleText = null;
    target.mRootView = null;
    target.mBottomLayout = null;
    target.mTabLayout = null;
    target.mBanner = null;
    target.bannerIndicator = null;
    target.mTab_1 = null;
    target.mTab_2 = null;
    target.mTab_3 = null;
    target.lowestPrice = null;
    target.surplusNum = null;
    target.specName = null;
    target.storeName = null;
    target.openTime = null;
    target.storeAdress = null;
    target.distance = null;
    target.paramPhotos = null;
    target.detailPhotos = null;
    target.rentProcess = null;

    // Listeners are detached before the button references are dropped, so the views no longer
    // point back to the activity.
    callPhoneBtnView.setOnClickListener(null);
    callPhoneBtnView = null;
    navigationBtnView.setOnClickListener(null);
    navigationBtnView = null;
    siteBtnView.setOnClickListener(null);
    siteBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
