/*
 * Binds the views of MeFragment's layout onto the fragment's fields and sends the clicks of seven
 * views to its single onViewClicked handler. The constructor looks up every view in the given
 * source view. If an id is missing or a view has the wrong type, it fails at once with an
 * IllegalStateException that names the field or method. unbind must come after the constructor and
 * only once: it empties the fragment's fields, takes the click listeners off and drops its own
 * references.
 */
package com.velvelix.app.model.me.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is how a second unbind
   * is detected.
   */
  private MeFragment target;

  /**
   * Kept only so unbind can remove the listener; none of these seven views is stored on the
   * fragment.
   */
  private View userinfoViewView;
  private View myBatteryBtnView;
  private View myCouponBtnView;
  private View myWalletBtnView;
  private View myMessageBtnView;
  private View myVehicleBtnView;
  private View mySettingBtnView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view in turn, before the view is saved in its
    // own field.
    View view;
    // The quoted text only names the field in the error thrown when the id is absent or the view
    // is not of the given class.
    target.mUserImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'mUserImg'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mAttestation = Utils.findRequiredViewAsType(source, R.id.attestation, "field 'mAttestation'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mUnlockBalance = Utils.findRequiredViewAsType(source, R.id.unlockBalance, "field 'mUnlockBalance'", TextView.class);
    target.mUserCouponsNum = Utils.findRequiredViewAsType(source, R.id.userCouponsNum, "field 'mUserCouponsNum'", TextView.class);
    target.mPackageName = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'mPackageName'", TextView.class);
    target.mPackageNumber = Utils.findRequiredViewAsType(source, R.id.package_number, "field 'mPackageNumber'", TextView.class);
    target.mPackageDayNumber = Utils.findRequiredViewAsType(source, R.id.package_day_number, "field 'mPackageDayNumber'", TextView.class);
    target.mPackageTips = Utils.findRequiredViewAsType(source, R.id.package_tips, "field 'mPackageTips'", TextView.class);
    // userinfo_view only takes clicks and has no field, so the lookup is made without a cast.
    view = Utils.findRequiredView(source, R.id.userinfo_view, "method 'onViewClicked'");
    userinfoViewView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice; every button hands the clicked view to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_battery_btn, "method 'onViewClicked'");
    myBatteryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon_btn, "method 'onViewClicked'");
    myCouponBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_btn, "method 'onViewClicked'");
    myWalletBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message_btn, "method 'onViewClicked'");
    myMessageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_vehicle_btn, "method 'onViewClicked'");
    myVehicleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_btn, "method 'onViewClicked'");
    mySettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means fragment code running after unbind reads null instead of views from
    // a layout that is gone.
    target.mUserImg = null;
    target.mUserName = null;
    target.mPhone = null;
    target.mAttestation = null;
    target.mRecyclerView = null;
    target.mUnlockBalance = null;
    target.mUserCouponsNum = null;
    target.mPackageName = null;
    target.mPackageNumber = null;
    target.mPackageDayNumber = null;
    target.mPackageTips = null;

    // Taking each listener off breaks the link from the view to the anonymous listener, which
    // holds the fragment, so the views no longer keep the fragment reachable.
    userinfoViewView.setOnClickListener(null);
    userinfoViewView = null;
    myBatteryBtnView.setOnClickListener(null);
    myBatteryBtnView = null;
    myCouponBtnView.setOnClickListener(null);
    myCouponBtnView = null;
    myWalletBtnView.setOnClickListener(null);
    myWalletBtnView = null;
    myMessageBtnView.setOnClickListener(null);
    myMessageBtnView = null;
    myVehicleBtnView.setOnClickListener(null);
    myVehicleBtnView = null;
    mySettingBtnView.setOnClickListener(null);
    mySettingBtnView = null;
  }
}
