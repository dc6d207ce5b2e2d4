/*
 * Gives typed references to every view of the vehicle order details layout that the screen's code
 * reads or writes, so that code does not call findViewById again and again. A caller gets an
 * instance from inflate, which inflates the layout and passes its root to bind, or calls bind
 * directly on a view that was already inflated from this layout. bind looks up each id in a fixed
 * order. It then either builds the instance from all the views it found or throws a
 * NullPointerException that names the first id it could not find. After construction the instance
 * only holds final references and never changes them.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

/**
 * Implements the AndroidX ViewBinding interface, so code that only knows ViewBinding can still
 * reach the layout's top view through getRoot.
 */
public final class ActivityVehicleorderdetailsv2Binding implements ViewBinding {
  /**
   * This is the top view of the inflated layout, and getRoot returns it. It carries the trailing
   * underscore because the layout also has a view with id root_view, whose reference takes the
   * plain name rootView below. bind fills this field by casting the view it was given, so that
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * This is a LinearLayout, not a Button, so click listeners for this entry go on the container
   * itself; the same holds for the other fields ending in Btn that are typed LinearLayout.
   */
  @NonNull
  public final LinearLayout addressBtn;

  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final TextView addressTv;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, which is the
   * type that AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView authDeduct;

  @NonNull
  public final RecyclerView authDeductPhotosrv;

  @NonNull
  public final LinearLayout authDeductPhotosrvLayout;

  @NonNull
  public final TextView authDeductReason;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final TextView carOrderId;

  @NonNull
  public final TextView centralControlNo;

  /**
   * The view is typed TextView, so only TextView and View methods are available on it, even though
   * the name says button.
   */
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final TextView czTime;

  @NonNull
  public final LinearLayout deductionDetailsBtn;

  @NonNull
  public final TextView emergencyContactorOneName;

  @NonNull
  public final TextView emergencyContactorOnePhone;

  @NonNull
  public final TextView emergencyContactorTwoName;

  @NonNull
  public final TextView emergencyContactorTwoPhone;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final LinearLayout liCarImage;

  @NonNull
  public final LinearLayout liWYJ;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView plateNo;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundDeposit;

  @NonNull
  public final TextView refundTime;

  @NonNull
  public final LinearLayout returnVehicleLayout;

  /**
   * This is looked up by id root_view inside the layout. It cannot be the object that getRoot
   * returns, because that one is a LinearLayout and this is a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView runStatus;

  @NonNull
  public final TextView specCode;

  @NonNull
  public final TextView specName;

  @NonNull
  public final TextView sqTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTime;

  @NonNull
  public final TextView statusTpis;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCompleteSign;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView ueSnTv;

  @NonNull
  public final TextView userIdentityNo;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final LinearLayout withholdingContractBtn;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; the constructor does no checks of its own and only stores the references.
   * Many parameters share the type TextView, so swapping two of them in bind's call would still
   * compile and would silently bind the wrong views. The argument order there must match this
   * parameter list one by one.
   */
  private ActivityVehicleorderdetailsv2Binding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout addressBtn, @NonNull ImageView addressIv, @NonNull TextView addressTv,
      @NonNull Toolbar appToolbar, @NonNull TextView authDeduct,
      @NonNull RecyclerView authDeductPhotosrv, @NonNull LinearLayout authDeductPhotosrvLayout,
      @NonNull TextView authDeductReason, @NonNull TextView carNo, @NonNull TextView carOrderId,
      @NonNull TextView centralControlNo, @NonNull TextView commitBtn,
      @NonNull LinearLayout completeLayout, @NonNull TextView czTime,
      @NonNull LinearLayout deductionDetailsBtn, @NonNull TextView emergencyContactorOneName,
      @NonNull TextView emergencyContactorOnePhone, @NonNull TextView emergencyContactorTwoName,
      @NonNull TextView emergencyContactorTwoPhone, @NonNull TextView endTime,
      @NonNull TextView leftBtn, @NonNull LinearLayout liCarImage, @NonNull LinearLayout liWYJ,
      @NonNull TextView payment, @NonNull TextView plateNo, @NonNull TextView refundAmount,
      @NonNull TextView refundDeposit, @NonNull TextView refundTime,
      @NonNull LinearLayout returnVehicleLayout, @NonNull NestedScrollView rootView,
      @NonNull TextView runStatus, @NonNull TextView specCode, @NonNull TextView specName,
      @NonNull TextView sqTime, @NonNull TextView startTime, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusTime, @NonNull TextView statusTpis, @NonNull TextView statusTv,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCompleteSign,
      @NonNull TextView tvImageNum, @NonNull TextView tvPay, @NonNull TextView tvSign,
      @NonNull TextView tvTips, @NonNull TextView ueSnTv, @NonNull TextView userIdentityNo,
      @NonNull LinearLayout userLayout, @NonNull TextView userName, @NonNull TextView userPhone,
      @NonNull LinearLayout withholdingContractBtn) {
    this.rootView_ = rootView_;
    this.addressBtn = addressBtn;
    this.addressIv = addressIv;
    this.addressTv = addressTv;
    this.appToolbar = appToolbar;
    this.authDeduct = authDeduct;
    this.authDeductPhotosrv = authDeductPhotosrv;
    this.authDeductPhotosrvLayout = authDeductPhotosrvLayout;
    this.authDeductReason = authDeductReason;
    this.carNo = carNo;
    this.carOrderId = carOrderId;
    this.centralControlNo = centralControlNo;
    this.commitBtn = commitBtn;
    this.completeLayout = completeLayout;
    this.czTime = czTime;
    this.deductionDetailsBtn = deductionDetailsBtn;
    this.emergencyContactorOneName = emergencyContactorOneName;
    this.emergencyContactorOnePhone = emergencyContactorOnePhone;
    this.emergencyContactorTwoName = emergencyContactorTwoName;
    this.emergencyContactorTwoPhone = emergencyContactorTwoPhone;
    this.endTime = endTime;
    this.leftBtn = leftBtn;
    this.liCarImage = liCarImage;
    this.liWYJ = liWYJ;
    this.payment = payment;
    this.plateNo = plateNo;
    this.refundAmount = refundAmount;
    this.refundDeposit = refundDeposit;
    this.refundTime = refundTime;
    this.returnVehicleLayout = returnVehicleLayout;
    // The inner NestedScrollView goes into rootView and the outer root goes into rootView_. The
    // two types differ, so crossing these two assignments would not compile.
    this.rootView = rootView;
    this.runStatus = runStatus;
    this.specCode = specCode;
    this.specName = specName;
    this.sqTime = sqTime;
    this.startTime = startTime;
    this.statusLayout = statusLayout;
    this.statusTime = statusTime;
    this.statusTpis = statusTpis;
    this.statusTv = statusTv;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCompleteSign = tvCompleteSign;
    this.tvImageNum = tvImageNum;
    this.tvPay = tvPay;
    this.tvSign = tvSign;
    this.tvTips = tvTips;
    this.ueSnTv = ueSnTv;
    this.userIdentityNo = userIdentityNo;
    this.userLayout = userLayout;
    this.userName = userName;
    this.userPhone = userPhone;
    this.withholdingContractBtn = withholdingContractBtn;
  }

  /**
   * Returns the outer LinearLayout, which is the view to hand to setContentView or to add to a
   * parent. To reach the inner scrolling view, use the rootView field instead.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not create layout params for the root element,
   * and the result is not attached anywhere. The caller must attach getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityVehicleorderdetailsv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to LayoutInflater but always with attachToRoot false. The parent then only
   * supplies layout params for the root, and this method does the attaching itself with addView
   * when attachToParent is true. In that case parent must be non-null, because addView is called
   * on it. The return value is always the binding, never the parent.
   */
  @NonNull
  public static ActivityVehicleorderdetailsv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. bind needs that
    // root, because it casts the view it gets to LinearLayout.
    View root = inflater.inflate(R.layout.activity_vehicleorderdetailsv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with a NullPointerException naming the first missing id if the inflated layout lacks
    // any expected view.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds every id looked up below, whether the view came from
   * inflate or was inflated by the caller. Each findViewById searches rootView and its descendants
   * and returns the first match it meets. The cast to LinearLayout at the end runs only after all
   * lookups succeed, so a root of another type fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public static ActivityVehicleorderdetailsv2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // This is a labeled block, not a loop: break missingId jumps past the return to the error code
    // below, carrying the id that was assigned just before the failed lookup. id must be assigned
    // before each findViewById. If an assignment came after its lookup, the message would name the
    // previous view instead.
    missingId: {
      id = R.id.address_btn;
      // findViewById is generic, so its result is cast to the declared type here. A view that has
      // this id but an unrelated class would throw ClassCastException at this point rather than
      // break out.
      LinearLayout addressBtn = rootView.findViewById(id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.address_iv;
      ImageView addressIv = rootView.findViewById(id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.authDeduct;
      TextView authDeduct = rootView.findViewById(id);
      if (authDeduct == null) {
        break missingId;
      }

      id = R.id.authDeductPhotosrv;
      RecyclerView authDeductPhotosrv = rootView.findViewById(id);
      if (authDeductPhotosrv == null) {
        break missingId;
      }

      id = R.id.authDeductPhotosrv_layout;
      LinearLayout authDeductPhotosrvLayout = rootView.findViewById(id);
      if (authDeductPhotosrvLayout == null) {
        break missingId;
      }

      id = R.id.authDeductReason;
      TextView authDeductReason = rootView.findViewById(id);
      if (authDeductReason == null) {
        break missingId;
      }

      // Lookups run in this fixed order. For example, if the layout lacked both carNo and payment,
      // the carNo lookup runs first, breaks out with id set to R.id.carNo, and the message names
      // carNo; payment is never checked.
      id = R.id.carNo;
      TextView carNo = rootView.findViewById(id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.carOrderId;
      TextView carOrderId = rootView.findViewById(id);
      if (carOrderId == null) {
        break missingId;
      }

      id = R.id.centralControlNo;
      TextView centralControlNo = rootView.findViewById(id);
      if (centralControlNo == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.complete_layout;
      LinearLayout completeLayout = rootView.findViewById(id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.czTime;
      TextView czTime = rootView.findViewById(id);
      if (czTime == null) {
        break missingId;
      }

      id = R.id.deduction_details_btn;
      LinearLayout deductionDetailsBtn = rootView.findViewById(id);
      if (deductionDetailsBtn == null) {
        break missingId;
      }

      id = R.id.emergencyContactorOneName;
      TextView emergencyContactorOneName = rootView.findViewById(id);
      if (emergencyContactorOneName == null) {
        break missingId;
      }

      id = R.id.emergencyContactorOnePhone;
      TextView emergencyContactorOnePhone = rootView.findViewById(id);
      if (emergencyContactorOnePhone == null) {
        break missingId;
      }

      id = R.id.emergencyContactorTwoName;
      TextView emergencyContactorTwoName = rootView.findViewById(id);
      if (emergencyContactorTwoName == null) {
        break missingId;
      }

      id = R.id.emergencyContactorTwoPhone;
      TextView emergencyContactorTwoPhone = rootView.findViewById(id);
      if (emergencyContactorTwoPhone == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.li_car_image;
      LinearLayout liCarImage = rootView.findViewById(id);
      if (liCarImage == null) {
        break missingId;
      }

      id = R.id.li_WYJ;
      LinearLayout liWYJ = rootView.findViewById(id);
      if (liWYJ == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.plateNo;
      TextView plateNo = rootView.findViewById(id);
      if (plateNo == null) {
        break missingId;
      }

      id = R.id.refundAmount;
      TextView refundAmount = rootView.findViewById(id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refundDeposit;
      TextView refundDeposit = rootView.findViewById(id);
      if (refundDeposit == null) {
        break missingId;
      }

      id = R.id.refundTime;
      TextView refundTime = rootView.findViewById(id);
      if (refundTime == null) {
        break missingId;
      }

      id = R.id.return_vehicle_layout;
      LinearLayout returnVehicleLayout = rootView.findViewById(id);
      if (returnVehicleLayout == null) {
        break missingId;
      }

      // The local is named rootView1 because the parameter already uses the name rootView. The
      // local ends up in the rootView field, while the parameter, after the cast, becomes
      // rootView_.
      id = R.id.root_view;
      NestedScrollView rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.runStatus;
      TextView runStatus = rootView.findViewById(id);
      if (runStatus == null) {
        break missingId;
      }

      id = R.id.specCode;
      TextView specCode = rootView.findViewById(id);
      if (specCode == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.sqTime;
      TextView sqTime = rootView.findViewById(id);
      if (sqTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_time;
      TextView statusTime = rootView.findViewById(id);
      if (statusTime == null) {
        break missingId;
      }

      id = R.id.status_tpis;
      TextView statusTpis = rootView.findViewById(id);
      if (statusTpis == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_complete_sign;
      TextView tvCompleteSign = rootView.findViewById(id);
      if (tvCompleteSign == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = rootView.findViewById(id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ueSn_tv;
      TextView ueSnTv = rootView.findViewById(id);
      if (ueSnTv == null) {
        break missingId;
      }

      id = R.id.userIdentityNo;
      TextView userIdentityNo = rootView.findViewById(id);
      if (userIdentityNo == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.withholding_contract_btn;
      LinearLayout withholdingContractBtn = rootView.findViewById(id);
      if (withholdingContractBtn == null) {
        break missingId;
      }

      // This is reached only when every lookup found a view. The cast applies to the parameter
      // rootView, not to rootView1, which takes the constructor's own rootView slot.
      return new ActivityVehicleorderdetailsv2Binding((LinearLayout) rootView, addressBtn, addressIv,
          addressTv, appToolbar, authDeduct, authDeductPhotosrv, authDeductPhotosrvLayout,
          authDeductReason, carNo, carOrderId, centralControlNo, commitBtn, completeLayout, czTime,
          deductionDetailsBtn, emergencyContactorOneName, emergencyContactorOnePhone,
          emergencyContactorTwoName, emergencyContactorTwoPhone, endTime, leftBtn, liCarImage,
          liWYJ, payment, plateNo, refundAmount, refundDeposit, refundTime, returnVehicleLayout,
          rootView1, runStatus, specCode, specName, sqTime, startTime, statusLayout, statusTime,
          statusTpis, statusTv, tvCancelOrder, tvCompleteSign, tvImageNum, tvPay, tvSign, tvTips,
          ueSnTv, userIdentityNo, userLayout, userName, userPhone, withholdingContractBtn);
    }
    // Gives the full resource name, for example "com.velvelix.app:id/carNo", so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with an empty reference.
    // Code here runs only after a break, because the block above ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
