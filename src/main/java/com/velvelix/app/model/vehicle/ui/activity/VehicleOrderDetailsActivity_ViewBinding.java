/*
 * Connects VehicleOrderDetailsActivity's annotated fields and its click handler to the views of
 * the layout. The constructor first lets BaseActivity_ViewBinding bind the base fields. It then
 * looks up each id in the source view, checking the type where the field is narrower than View,
 * and attaches a debouncing listener to the two detail buttons that forwards to onViewClicked. The
 * button views are kept so unbind can detach their listeners. unbind nulls every field it set,
 * then calls the base unbind, and may succeed only once per instance.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class VehicleOrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null and uses that null to detect a second call.
   */
  private VehicleOrderDetailsActivity target;

  /**
   * Kept only so that unbind can detach the listener from the orderspaydetails_btn view.
   */
  private View view7f0903d9;

  /**
   * Kept only so that unbind can detach the listener from the stages_detailed_btn view.
   */
  private View view7f09055a;

  public VehicleOrderDetailsActivity_ViewBinding(VehicleOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleOrderDetailsActivity_ViewBinding(final VehicleOrderDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent. The AsType variant
    // also checks the view's class; for example, status_layout must be a LinearLayout.
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", LinearLayout.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mStatusTpis = Utils.findRequiredViewAsType(source, R.id.status_tpis, "field 'mStatusTpis'", TextView.class);
    target.mSpecPhoto = Utils.findRequiredViewAsType(source, R.id.specPhoto, "field 'mSpecPhoto'", ImageView.class);
    target.mSpecName = Utils.findRequiredViewAsType(source, R.id.specName, "field 'mSpecName'", TextView.class);
    target.mUeSn = Utils.findRequiredViewAsType(source, R.id.ueSn, "field 'mUeSn'", TextView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
    target.mPackagePrice = Utils.findRequiredViewAsType(source, R.id.packagePrice, "field 'mPackagePrice'", TextView.class);
    target.mDeposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'mDeposit'", TextView.class);
    target.mDiscountAmount = Utils.findRequiredViewAsType(source, R.id.discountAmount, "field 'mDiscountAmount'", TextView.class);
    target.mPayAmount = Utils.findRequiredViewAsType(source, R.id.payAmount, "field 'mPayAmount'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'mCreateTime'", TextView.class);
    target.mProductOrderId = Utils.findRequiredViewAsType(source, R.id.productOrderId, "field 'mProductOrderId'", TextView.class);
    target.mOrderUesn = Utils.findRequiredViewAsType(source, R.id.order_uesn, "field 'mOrderUesn'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'mEndTime'", TextView.class);
    // These three fields are declared as plain View, so they need no type check.
    target.mReturnVehicleLayout = Utils.findRequiredView(source, R.id.return_vehicle_layout, "field 'mReturnVehicleLayout'");
    target.mCompleteLayout = Utils.findRequiredView(source, R.id.complete_layout, "field 'mCompleteLayout'");
    target.mDepositDeductLayout = Utils.findRequiredView(source, R.id.depositDeduct_layout, "field 'mDepositDeductLayout'");
    target.mRefundTime = Utils.findRequiredViewAsType(source, R.id.refundTime, "field 'mRefundTime'", TextView.class);
    target.mDepositDeduct = Utils.findRequiredViewAsType(source, R.id.depositDeduct, "field 'mDepositDeduct'", TextView.class);
    target.mDepositDeductReason = Utils.findRequiredViewAsType(source, R.id.depositDeductReason, "field 'mDepositDeductReason'", TextView.class);
    target.mDepositDeductPhotoRv = Utils.findRequiredViewAsType(source, R.id.depositDeductPhoto_rv, "field 'mDepositDeductPhotoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.orderspaydetails_btn, "method 'onViewClicked'");
    view7f0903d9 = view;
    // DebouncingOnClickListener drops rapid repeated taps before it calls doClick. Both buttons
    // share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stages_detailed_btn, "method 'onViewClicked'");
    view7f09055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleOrderDetailsActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its layout.
    target.mRootView = null;
    target.mStatusLayout = null;
    target.mStatusTv = null;
    target.mStatusTpis = null;
    target.mSpecPhoto = null;
    target.mSpecName = null;
    target.mUeSn = null;
    target.mDay = null;
    target.mPackagePrice = null;
    target.mDeposit = null;
    target.mDiscountAmount = null;
    target.mPayAmount = null;
    target.mPayment = null;
    target.mCreateTime = null;
    target.mProductOrderId = null;
    target.mOrderUesn = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mReturnVehicleLayout = null;
    target.mCompleteLayout = null;
    target.mDepositDeductLayout = null;
    target.mRefundTime = null;
    target.mDepositDeduct = null;
    target.mDepositDeductReason = null;
    target.mDepositDeductPhotoRv = null;

    // Removes the anonymous listeners, since each one holds the target activity.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f09055a.setOnClickListener(null);
    view7f09055a = null;

    // The base binding is cleared last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
