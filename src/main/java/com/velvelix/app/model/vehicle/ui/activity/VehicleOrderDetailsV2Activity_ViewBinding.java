/*
 * Connects a VehicleOrderDetailsV2Activity to its layout: the constructor looks up each view by
 * resource id and stores it in the activity's fields. It also attaches a debounced click listener
 * to every clickable view, and each of those listeners forwards to the activity's single
 * onViewClicked method. The superclass binding is built first, so its views are bound before
 * these. The private View fields keep each clickable view, so unbind can still detach the
 * listeners after the activity's fields have been nulled. unbind clears everything once and then
 * defers to the superclass; a second call throws.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class VehicleOrderDetailsV2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is also how a repeated
   * unbind is detected.
   */
  private VehicleOrderDetailsV2Activity target;

  /**
   * Each of these holds a view that was given a click listener, kept apart from the activity's
   * fields so unbind can remove the listener after those fields are cleared.
   */
  private View mUserPhoneView;
  private View mEmergencyContactorOnePhoneView;
  private View mEmergencyContactorTwoPhoneView;
  private View mWithholdingContractBtnView;
  private View mDeductionDetailsBtnView;
  private View mLiWyjView;
  private View mLeftBtnView;
  private View mCommitBtnView;
  private View mCancelOrderView;
  private View mPayView;
  private View mSignView;
  private View mCompleteSignView;
  private View mCarImageView;
  private View mAddressBtnView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity window;
   * the content view must already be set, or the required lookups throw.
   */
  public VehicleOrderDetailsV2Activity_ViewBinding(VehicleOrderDetailsV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleOrderDetailsV2Activity_ViewBinding(final VehicleOrderDetailsV2Activity target,
      View source) {
    // The base binding runs first, so the views it handles are bound before any of this class's
    // lookups run.
    super(target, source);

    this.target = target;

    // Reused for each clickable view, which must be kept both as an activity field and as a
    // listener holder.
    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the quoted description names the field in that error message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", NestedScrollView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mStatusTime = Utils.findRequiredViewAsType(source, R.id.status_time, "field 'mStatusTime'", TextView.class);
    target.mStatusTpis = Utils.findRequiredViewAsType(source, R.id.status_tpis, "field 'mStatusTpis'", TextView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", LinearLayout.class);
    target.mSpecName = Utils.findRequiredViewAsType(source, R.id.specName, "field 'mSpecName'", TextView.class);
    target.mUeSnTv = Utils.findRequiredViewAsType(source, R.id.ueSn_tv, "field 'mUeSnTv'", TextView.class);
    target.mCentralControlNo = Utils.findRequiredViewAsType(source, R.id.centralControlNo, "field 'mCentralControlNo'", TextView.class);
    target.mPlateNo = Utils.findRequiredViewAsType(source, R.id.plateNo, "field 'mPlateNo'", TextView.class);
    target.mSpecCode = Utils.findRequiredViewAsType(source, R.id.specCode, "field 'mSpecCode'", TextView.class);
    target.mCarNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'mCarNo'", TextView.class);
    target.mRunStatus = Utils.findRequiredViewAsType(source, R.id.runStatus, "field 'mRunStatus'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mAddressIv = Utils.findRequiredViewAsType(source, R.id.address_iv, "field 'mAddressIv'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'mUserName'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", TextView.class);
    // Clickable views are first found as a plain View, then cast for the activity field, then kept
    // in a private field and given a listener; the description names both the field and the
    // method, so a lookup failure points to either.
    view = Utils.findRequiredView(source, R.id.userPhone, "field 'mUserPhone' and method 'onViewClicked'");
    target.mUserPhone = Utils.castView(view, R.id.userPhone, "field 'mUserPhone'", TextView.class);
    mUserPhoneView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, across all such views, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this class forwards to this same method, so the activity must tell the
        // views apart by p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Plain display views have no listener and need no private copy; only the activity field
    // refers to them.
    target.mUserIdentityNo = Utils.findRequiredViewAsType(source, R.id.userIdentityNo, "field 'mUserIdentityNo'", TextView.class);
    target.mEmergencyContactorOneName = Utils.findRequiredViewAsType(source, R.id.emergencyContactorOneName, "field 'mEmergencyContactorOneName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.emergencyContactorOnePhone, "field 'mEmergencyContactorOnePhone' and method 'onViewClicked'");
    target.mEmergencyContactorOnePhone = Utils.castView(view, R.id.emergencyContactorOnePhone, "field 'mEmergencyContactorOnePhone'", TextView.class);
    mEmergencyContactorOnePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmergencyContactorTwoName = Utils.findRequiredViewAsType(source, R.id.emergencyContactorTwoName, "field 'mEmergencyContactorTwoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.emergencyContactorTwoPhone, "field 'mEmergencyContactorTwoPhone' and method 'onViewClicked'");
    target.mEmergencyContactorTwoPhone = Utils.castView(view, R.id.emergencyContactorTwoPhone, "field 'mEmergencyContactorTwoPhone'", TextView.class);
    mEmergencyContactorTwoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCarOrderId = Utils.findRequiredViewAsType(source, R.id.carOrderId, "field 'mCarOrderId'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'mEndTime'", TextView.class);
    target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", LinearLayout.class);
    target.mRefundTime = Utils.findRequiredViewAsType(source, R.id.refundTime, "field 'mRefundTime'", TextView.class);
    target.mRefundAmount = Utils.findRequiredViewAsType(source, R.id.refundAmount, "field 'mRefundAmount'", TextView.class);
    target.mRefundDeposit = Utils.findRequiredViewAsType(source, R.id.refundDeposit, "field 'mRefundDeposit'", TextView.class);
    target.mAuthDeduct = Utils.findRequiredViewAsType(source, R.id.authDeduct, "field 'mAuthDeduct'", TextView.class);
    target.mAuthDeductReason = Utils.findRequiredViewAsType(source, R.id.authDeductReason, "field 'mAuthDeductReason'", TextView.class);
    // Found without a cast, so this field receives the view as a plain View whatever its layout
    // type.
    target.mAuthDeductPhotosrvLayout = Utils.findRequiredView(source, R.id.authDeductPhotosrv_layout, "field 'mAuthDeductPhotosrvLayout'");
    // Cast to RecyclerView so the activity can attach an adapter and layout manager without
    // casting.
    target.mAuthDeductPhotosrv = Utils.findRequiredViewAsType(source, R.id.authDeductPhotosrv, "field 'mAuthDeductPhotosrv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.withholding_contract_btn, "field 'mWithholdingContractBtn' and method 'onViewClicked'");
    // Assigned directly without castView, so the activity field holds it as a plain View.
    target.mWithholdingContractBtn = view;
    mWithholdingContractBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names 'deductionDetailsBtn' because that is the activity field written on
    // the next line.
    view = Utils.findRequiredView(source, R.id.deduction_details_btn, "field 'deductionDetailsBtn' and method 'onViewClicked'");
    target.deductionDetailsBtn = view;
    mDeductionDetailsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCompleteLayout = Utils.findRequiredView(source, R.id.complete_layout, "field 'mCompleteLayout'");
    target.mReturnVehicleLayout = Utils.findRequiredViewAsType(source, R.id.return_vehicle_layout, "field 'mReturnVehicleLayout'", LinearLayout.class);
    // Cast to LinearLayout; the listener sits on the whole container, so a tap anywhere inside it
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.li_WYJ, "field 'liWYj' and method 'onViewClicked'");
    target.liWYj = Utils.castView(view, R.id.li_WYJ, "field 'liWYj'", LinearLayout.class);
    mLiWyjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLeftBtn and mCommitBtn are both TextViews that are also clickable, so the activity can
    // change their text and still get their clicks.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'mLeftBtn' and method 'onViewClicked'");
    target.mLeftBtn = Utils.castView(view, R.id.left_btn, "field 'mLeftBtn'", TextView.class);
    mLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onViewClicked'");
    target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
    mCommitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    mCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    mPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    mSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_sign, "field 'tvCompleteSign' and method 'onViewClicked'");
    target.tvCompleteSign = Utils.castView(view, R.id.tv_complete_sign, "field 'tvCompleteSign'", TextView.class);
    mCompleteSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout container made clickable as a whole; tvImageNum, bound next, is looked up
    // separately for its text.
    view = Utils.findRequiredView(source, R.id.li_car_image, "field 'liCarImage' and method 'onViewClicked'");
    target.liCarImage = Utils.castView(view, R.id.li_car_image, "field 'liCarImage'", LinearLayout.class);
    mCarImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.sqTime = Utils.findRequiredViewAsType(source, R.id.sqTime, "field 'sqTime'", TextView.class);
    target.czTime = Utils.findRequiredViewAsType(source, R.id.czTime, "field 'czTime'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Bound only for its click; the activity has no field for this view, so mAddressBtnView is the
    // only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.address_btn, "method 'onViewClicked'");
    mAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before anything else, so a second
    // unbind finds null and throws rather than clearing again.
    VehicleOrderDetailsV2Activity target = this.target;
    // Throws IllegalStateException when called on a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field of the activity so it no longer holds the layout's views; any use of
    // these fields after unbind sees null.
    target.mRootView = null;
    target.mStatusTv = null;
    target.mStatusTime = null;
    target.mStatusTpis = null;
    target.mStatusLayout = null;
    target.mSpecName = null;
    target.mUeSnTv = null;
    target.mCentralControlNo = null;
    target.mPlateNo = null;
    target.mSpecCode = null;
    target.mCarNo = null;
    target.mRunStatus = null;
    target.mAddressTv = null;
    target.mAddressIv = null;
    target.mUserName = null;
    target.mPayment = null;
    target.mUserPhone = null;
    target.mUserIdentityNo = null;
    target.mEmergencyContactorOneName = null;
    target.mEmergencyContactorOnePhone = null;
    target.mEmergencyContactorTwoName = null;
    target.mEmergencyContactorTwoPhone = null;
    target.mCarOrderId = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mUserLayout = null;
    target.mRefundTime = null;
    target.mRefundAmount = null;
    target.mRefundDeposit = null;
    target.mAuthDeduct = null;
    target.mAuthDeductReason = null;
    target.mAuthDeductPhotosrvLayout = null;
    target.mAuthDeductPhotosrv = null;
    target.mWithholdingContractBtn = null;
    target.deductionDetailsBtn = null;
    target.mCompleteLayout = null;
    target.mReturnVehicleLayout = null;
    target.liWYj = null;
    target.mLeftBtn = null;
    target.mCommitBtn = null;
    target.tvCancelOrder = null;
    target.tvPay = null;
    target.tvSign = null;
    target.tvCompleteSign = null;
    target.liCarImage = null;
    target.tvImageNum = null;
    target.sqTime = null;
    target.czTime = null;
    target.tvTips = null;

    // Listeners are removed through the private copies because the activity fields above are
    // already null, and mAddressBtnView never had one. Removing a listener also drops the
    // anonymous listener's reference to the activity.
    mUserPhoneView.setOnClickListener(null);
    mUserPhoneView = null;
    mEmergencyContactorOnePhoneView.setOnClickListener(null);
    mEmergencyContactorOnePhoneView = null;
    mEmergencyContactorTwoPhoneView.setOnClickListener(null);
    mEmergencyContactorTwoPhoneView = null;
    mWithholdingContractBtnView.setOnClickListener(null);
    mWithholdingContractBtnView = null;
    mDeductionDetailsBtnView.setOnClickListener(null);
    mDeductionDetailsBtnView = null;
    mLiWyjView.setOnClickListener(null);
    mLiWyjView = null;
    mLeftBtnView.setOnClickListener(null);
    mLeftBtnView = null;
    mCommitBtnView.setOnClickListener(null);
    mCommitBtnView = null;
    mCancelOrderView.setOnClickListener(null);
    mCancelOrderView = null;
    mPayView.setOnClickListener(null);
    mPayView = null;
    mSignView.setOnClickListener(null);
    mSignView = null;
    mCompleteSignView.setOnClickListener(null);
    mCompleteSignView = null;
    mCarImageView.setOnClickListener(null);
    mCarImageView = null;
    mAddressBtnView.setOnClickListener(null);
    mAddressBtnView = null;

    // The base unbind runs last, after this class's own fields and listeners have been cleared,
    // the reverse of the order used when binding.
    super.unbind();
  }
}
