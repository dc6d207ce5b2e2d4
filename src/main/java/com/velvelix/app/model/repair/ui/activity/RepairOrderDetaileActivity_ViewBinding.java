/*
 * Connects a repair-order detail screen's fields to views in its layout, finding each view by
 * resource ID under a source view and assigning it to the matching field on the target activity.
 * Five views (the phone number, the two media thumbnails, cancel and commit) also get debouncing
 * click listeners that all forward to the target's onViewClicked. The constructor must finish
 * before the activity touches these fields. unbind reverses the work exactly once: it clears every
 * field, detaches the five listeners, then lets the base class clear its own bindings.
 */
package com.velvelix.app.model.repair.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

/**
 * Extends the base binding so that views shared by every activity are bound before the fields
 * specific to this screen.
 */
public class RepairOrderDetaileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being filled in; it stays non-null from construction until unbind, and unbind
   * uses null to detect a second call.
   */
  private RepairOrderDetaileActivity target;

  /**
   * Each clickable view is kept here only so that unbind can remove the listener set on it; the
   * target's field points at the same object.
   */
  private View phoneClickView;
  private View imgOrVideo1ClickView;
  private View imgOrVideo2ClickView;
  private View cancelClickView;
  private View commitClickView;

  public RepairOrderDetaileActivity_ViewBinding(RepairOrderDetaileActivity target) {
    // Searches the window's decor view, so the activity's layout must already be inflated into its
    // window when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RepairOrderDetaileActivity_ViewBinding(final RepairOrderDetaileActivity target, View source) {
    // The base class binds its views first; the lookups below assume the same source view.
    super(target, source);

    this.target = target;

    // Each lookup searches under source for the ID and casts the result; if the ID is absent or
    // the view has another type, it throws with the quoted description in the message.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'mStoreName'", TextView.class);
    // Reused as a scratch variable for each view that needs both a field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onViewClicked'");
    // Casting the same found view keeps the field and the click source as one object, so
    // onViewClicked can compare the passed view's ID.
    target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", TextView.class);
    phoneClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStoreAddress = Utils.findRequiredViewAsType(source, R.id.storeAddress, "field 'mStoreAddress'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mCustomer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'mCustomer'", TextView.class);
    target.mCustomerPhone = Utils.findRequiredViewAsType(source, R.id.customerPhone, "field 'mCustomerPhone'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'mOrderTime'", TextView.class);
    target.mRepairTime = Utils.findRequiredViewAsType(source, R.id.repairTime, "field 'mRepairTime'", TextView.class);
    target.mCarSn = Utils.findRequiredViewAsType(source, R.id.carSn, "field 'mCarSn'", TextView.class);
    target.mFaultName = Utils.findRequiredViewAsType(source, R.id.faultName, "field 'mFaultName'", TextView.class);
    // Container views are bound as plain View with no cast, so any layout type in the XML is
    // accepted.
    target.mImgOrVideoAllLayout = Utils.findRequiredView(source, R.id.img_or_video_all_layout, "field 'mImgOrVideoAllLayout'");
    view = Utils.findRequiredView(source, R.id.img_or_video_1_img, "field 'mImgOrVideo1Img' and method 'onViewClicked'");
    target.mImgOrVideo1Img = Utils.castView(view, R.id.img_or_video_1_img, "field 'mImgOrVideo1Img'", ImageView.class);
    imgOrVideo1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgOrVideo1Player = Utils.findRequiredViewAsType(source, R.id.img_or_video_1_player, "field 'mImgOrVideo1Player'", ImageView.class);
    target.mImgOrVideo1Layout = Utils.findRequiredViewAsType(source, R.id.img_or_video_1_layout, "field 'mImgOrVideo1Layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_or_video_2_img, "field 'mImgOrVideo2Img' and method 'onViewClicked'");
    target.mImgOrVideo2Img = Utils.castView(view, R.id.img_or_video_2_img, "field 'mImgOrVideo2Img'", ImageView.class);
    imgOrVideo2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgOrVideo2Player = Utils.findRequiredViewAsType(source, R.id.img_or_video_2_player, "field 'mImgOrVideo2Player'", ImageView.class);
    target.mImgOrVideo2Layout = Utils.findRequiredViewAsType(source, R.id.img_or_video_2_layout, "field 'mImgOrVideo2Layout'", FrameLayout.class);
    target.mFaultDesc = Utils.findRequiredViewAsType(source, R.id.faultDesc, "field 'mFaultDesc'", TextView.class);
    target.mPartsLayout = Utils.findRequiredView(source, R.id.parts_layout, "field 'mPartsLayout'");
    // The parts and cost lists are RecyclerViews; their adapters are not set here.
    target.mPartsRecyclerview = Utils.findRequiredViewAsType(source, R.id.parts_recyclerview, "field 'mPartsRecyclerview'", RecyclerView.class);
    target.mCostLayout = Utils.findRequiredView(source, R.id.cost_layout, "field 'mCostLayout'");
    target.mCostRecyclerview = Utils.findRequiredViewAsType(source, R.id.cost_recyclerview, "field 'mCostRecyclerview'", RecyclerView.class);
    target.mRepairAmount = Utils.findRequiredViewAsType(source, R.id.repairAmount, "field 'mRepairAmount'", TextView.class);
    target.mDiscountAmount = Utils.findRequiredViewAsType(source, R.id.discountAmount, "field 'mDiscountAmount'", TextView.class);
    target.mOrderAmount = Utils.findRequiredViewAsType(source, R.id.orderAmount, "field 'mOrderAmount'", TextView.class);
    target.mEvaluationLayout = Utils.findRequiredView(source, R.id.evaluation_layout, "field 'mEvaluationLayout'");
    target.mEvaluationScore = Utils.findRequiredViewAsType(source, R.id.evaluationScore, "field 'mEvaluationScore'", RatingBar.class);
    target.mEvaluationDesc = Utils.findRequiredViewAsType(source, R.id.evaluationDesc, "field 'mEvaluationDesc'", TextView.class);
    target.mBottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onViewClicked'");
    target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairOrderDetaileActivity target = this.target;
    // Reading target into a local and nulling the field before any clearing means a second unbind
    // fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after unbinding; code that reads
    // these fields afterwards gets null.
    target.mTitleText = null;
    target.mRootView = null;
    target.mStoreName = null;
    target.mPhone = null;
    target.mStoreAddress = null;
    target.mDistance = null;
    target.mCustomer = null;
    target.mCustomerPhone = null;
    target.mOrderTime = null;
    target.mRepairTime = null;
    target.mCarSn = null;
    target.mFaultName = null;
    target.mImgOrVideoAllLayout = null;
    target.mImgOrVideo1Img = null;
    target.mImgOrVideo1Player = null;
    target.mImgOrVideo1Layout = null;
    target.mImgOrVideo2Img = null;
    target.mImgOrVideo2Player = null;
    target.mImgOrVideo2Layout = null;
    target.mFaultDesc = null;
    target.mPartsLayout = null;
    target.mPartsRecyclerview = null;
    target.mCostLayout = null;
    target.mCostRecyclerview = null;
    target.mRepairAmount = null;
    target.mDiscountAmount = null;
    target.mOrderAmount = null;
    target.mEvaluationLayout = null;
    target.mEvaluationScore = null;
    target.mEvaluationDesc = null;
    target.mBottomLayout = null;
    target.mCancel = null;
    target.mCommitBtn = null;

    // Each listener captures target, so it is removed before the reference is dropped; otherwise
    // the view would keep the activity reachable.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    imgOrVideo1ClickView.setOnClickListener(null);
    imgOrVideo1ClickView = null;
    imgOrVideo2ClickView.setOnClickListener(null);
    imgOrVideo2ClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;

    // Called last so that the base class clears its shared bindings after this class has cleared
    // its own.
    super.unbind();
  }
}
