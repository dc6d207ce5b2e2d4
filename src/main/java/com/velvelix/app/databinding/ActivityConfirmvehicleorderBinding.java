/*
 * Holds typed references to the views of the activity_confirmvehicleorder layout, so callers can
 * reach each widget without their own findViewById calls. Callers get an instance in one of two
 * ways: one of the two inflate methods builds the view tree and hands it to bind, or bind is
 * called directly on a tree that already exists. bind resolves each child id under the given root,
 * casts each view to its declared widget type, and passes them all to the private constructor,
 * which only stores them. If any required id is absent, binding fails with a NullPointerException
 * naming that id, so no instance is built with a null field. The object keeps no other state, and
 * getRoot returns the top RelativeLayout for placement on screen.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

/**
 * Implements ViewBinding, whose contract is getRoot; every other field is a public final reference
 * set once in the constructor and never reassigned, so a binding stays tied to the one view tree
 * it was built from.
 */
public final class ActivityConfirmvehicleorderBinding implements ViewBinding {
  /**
   * Top of the bound tree, which bind requires to be a RelativeLayout. The trailing underscore
   * keeps it apart from the public rootView field below, which is a different view: the
   * NestedScrollView with id root_view found inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * LinearLayout bound to R.id.WX_click; WXSelectorImageView below is the ImageView bound to
   * R.id.WX_SelectorImageView, and the ZFB pair that follows uses the same Click and
   * SelectorImageView naming.
   */
  @NonNull
  public final LinearLayout WXClick;

  @NonNull
  public final ImageView WXSelectorImageView;

  @NonNull
  public final LinearLayout ZFBClick;

  @NonNull
  public final ImageView ZFBSelectorImageView;

  @NonNull
  public final LinearLayout addContactsLayout;

  /**
   * allPrice, packagePrice and paymentPrice are only TextView references; this class holds no
   * amounts and computes none, so any figures shown there come from whoever sets their text.
   */
  @NonNull
  public final TextView allPrice;

  /**
   * Declared as the androidx.appcompat Toolbar, so the layout's app_toolbar element must be that
   * class or a subclass; a platform android.widget.Toolbar there would fail the cast in bind.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clMenuTitle;

  @NonNull
  public final ConstraintLayout clMy;

  @NonNull
  public final ConstraintLayout clUpload;

  /**
   * Typed TextView, so the layout may use a TextView or any subclass of it, such as Button, for
   * commit_btn.
   */
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final LinearLayout depositLayout;

  /**
   * The four emergency contact inputs are AppCompatEditText; like every field here they are
   * non-null once construction succeeds, but their text may be empty, and this class never reads
   * or checks it.
   */
  @NonNull
  public final AppCompatEditText emergencyContactorOneName;

  @NonNull
  public final AppCompatEditText emergencyContactorOnePhone;

  @NonNull
  public final AppCompatEditText emergencyContactorTwoName;

  @NonNull
  public final AppCompatEditText emergencyContactorTwoPhone;

  @NonNull
  public final ImageView ivSelect;

  /**
   * FrameLayout bound to R.id.ivSelect_btn, a separate view from the ImageView ivSelect above;
   * both must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout ivSelectBtn;

  @NonNull
  public final LinearLayout liAgree;

  @NonNull
  public final LinearLayout liMenu;

  @NonNull
  public final LinearLayout liNavigation;

  @NonNull
  public final LinearLayout mayilianLayout;

  /**
   * Each one and two colleague, friend and relatives entry comes as a LinearLayout with a _btn id
   * plus an ImageView with the matching _iv id; the binding only exposes them, and any link
   * between a button and its image is left to the caller.
   */
  @NonNull
  public final LinearLayout oneColleagueBtn;

  @NonNull
  public final ImageView oneColleagueIv;

  @NonNull
  public final LinearLayout oneFriendBtn;

  @NonNull
  public final ImageView oneFriendIv;

  @NonNull
  public final LinearLayout oneRelativesBtn;

  @NonNull
  public final ImageView oneRelativesIv;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView paymentPrice;

  /**
   * Not the binding root: getRoot returns rootView_, while this is the NestedScrollView found by
   * R.id.root_view. Code that wants the scrolling container uses this field, and code that needs
   * the top-level view uses getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView selectDeposit;

  /**
   * selectDeposit, selectWxFreeDeposit and selectZfbFreeDeposit follow the Btn plus Iv pattern;
   * the TextView selectDeposit above is a separate view from this button.
   */
  @NonNull
  public final LinearLayout selectDepositBtn;

  @NonNull
  public final ImageView selectDepositIv;

  @NonNull
  public final LinearLayout selectWxFreeDepositBtn;

  @NonNull
  public final ImageView selectWxFreeDepositIv;

  @NonNull
  public final LinearLayout selectZfbFreeDepositBtn;

  @NonNull
  public final ImageView selectZfbFreeDepositIv;

  @NonNull
  public final LinearLayout serviceFeeLayout;

  @NonNull
  public final TextView serviceFeeTv;

  @NonNull
  public final ImageView specPhoto;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView termNumber;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so bind looks it up without a cast and accepts any widget class in the
   * layout; the same holds for vLine and vLine2.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatteryType;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCheckMenuName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMenuTs;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final LinearLayout twoColleagueBtn;

  @NonNull
  public final ImageView twoColleagueIv;

  @NonNull
  public final LinearLayout twoFriendBtn;

  @NonNull
  public final ImageView twoFriendIv;

  @NonNull
  public final LinearLayout twoRelativesBtn;

  @NonNull
  public final ImageView twoRelativesIv;

  @NonNull
  public final TextView userPrivacyTv;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private, so instances come only from bind. The 72 arguments are positional, in the same order
   * as the fields, and many neighbours share a type, so swapping two TextView arguments would
   * still compile but wire the wrong widget to a field; keep bind's call and this list in step
   * when a view is added or removed.
   */
  private ActivityConfirmvehicleorderBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout WXClick, @NonNull ImageView WXSelectorImageView,
      @NonNull LinearLayout ZFBClick, @NonNull ImageView ZFBSelectorImageView,
      @NonNull LinearLayout addContactsLayout, @NonNull TextView allPrice,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout clDetails, @NonNull ConstraintLayout clMenuTitle,
      @NonNull ConstraintLayout clMy, @NonNull ConstraintLayout clUpload,
      @NonNull TextView commitBtn, @NonNull TextView couponTv, @NonNull TextView deposit,
      @NonNull LinearLayout depositLayout, @NonNull AppCompatEditText emergencyContactorOneName,
      @NonNull AppCompatEditText emergencyContactorOnePhone,
      @NonNull AppCompatEditText emergencyContactorTwoName,
      @NonNull AppCompatEditText emergencyContactorTwoPhone, @NonNull ImageView ivSelect,
      @NonNull FrameLayout ivSelectBtn, @NonNull LinearLayout liAgree, @NonNull LinearLayout liMenu,
      @NonNull LinearLayout liNavigation, @NonNull LinearLayout mayilianLayout,
      @NonNull LinearLayout oneColleagueBtn, @NonNull ImageView oneColleagueIv,
      @NonNull LinearLayout oneFriendBtn, @NonNull ImageView oneFriendIv,
      @NonNull LinearLayout oneRelativesBtn, @NonNull ImageView oneRelativesIv,
      @NonNull TextView packagePrice, @NonNull TextView paymentPrice,
      @NonNull NestedScrollView rootView, @NonNull TextView selectDeposit,
      @NonNull LinearLayout selectDepositBtn, @NonNull ImageView selectDepositIv,
      @NonNull LinearLayout selectWxFreeDepositBtn, @NonNull ImageView selectWxFreeDepositIv,
      @NonNull LinearLayout selectZfbFreeDepositBtn, @NonNull ImageView selectZfbFreeDepositIv,
      @NonNull LinearLayout serviceFeeLayout, @NonNull TextView serviceFeeTv,
      @NonNull ImageView specPhoto, @NonNull TextView storeName, @NonNull TextView termNumber,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleText, @NonNull View topView,
      @NonNull TextView tvAddress, @NonNull TextView tvBatteryType, @NonNull TextView tvCarNum,
      @NonNull TextView tvCarNumber, @NonNull TextView tvCheckMenuName, @NonNull TextView tvDay,
      @NonNull TextView tvDistance, @NonNull TextView tvMenuTs, @NonNull TextView tvMoney,
      @NonNull TextView tvNum, @NonNull TextView tvShopName, @NonNull TextView tvTs,
      @NonNull LinearLayout twoColleagueBtn, @NonNull ImageView twoColleagueIv,
      @NonNull LinearLayout twoFriendBtn, @NonNull ImageView twoFriendIv,
      @NonNull LinearLayout twoRelativesBtn, @NonNull ImageView twoRelativesIv,
      @NonNull TextView userPrivacyTv, @NonNull View vLine, @NonNull View vLine2) {
    // Plain stores with no checks; the @NonNull promise rests on bind having rejected any null
    // before the constructor is called.
    this.rootView_ = rootView_;
    this.WXClick = WXClick;
    this.WXSelectorImageView = WXSelectorImageView;
    this.ZFBClick = ZFBClick;
    this.ZFBSelectorImageView = ZFBSelectorImageView;
    this.addContactsLayout = addContactsLayout;
    this.allPrice = allPrice;
    this.appToolbar = appToolbar;
    this.bottomLayout = bottomLayout;
    this.clDetails = clDetails;
    this.clMenuTitle = clMenuTitle;
    this.clMy = clMy;
    this.clUpload = clUpload;
    this.commitBtn = commitBtn;
    this.couponTv = couponTv;
    this.deposit = deposit;
    this.depositLayout = depositLayout;
    this.emergencyContactorOneName = emergencyContactorOneName;
    this.emergencyContactorOnePhone = emergencyContactorOnePhone;
    this.emergencyContactorTwoName = emergencyContactorTwoName;
    this.emergencyContactorTwoPhone = emergencyContactorTwoPhone;
    this.ivSelect = ivSelect;
    this.ivSelectBtn = ivSelectBtn;
    this.liAgree = liAgree;
    this.liMenu = liMenu;
    this.liNavigation = liNavigation;
    this.mayilianLayout = mayilianLayout;
    this.oneColleagueBtn = oneColleagueBtn;
    this.oneColleagueIv = oneColleagueIv;
    this.oneFriendBtn = oneFriendBtn;
    this.oneFriendIv = oneFriendIv;
    this.oneRelativesBtn = oneRelativesBtn;
    this.oneRelativesIv = oneRelativesIv;
    this.packagePrice = packagePrice;
    this.paymentPrice = paymentPrice;
    this.rootView = rootView;
    this.selectDeposit = selectDeposit;
    this.selectDepositBtn = selectDepositBtn;
    this.selectDepositIv = selectDepositIv;
    this.selectWxFreeDepositBtn = selectWxFreeDepositBtn;
    this.selectWxFreeDepositIv = selectWxFreeDepositIv;
    this.selectZfbFreeDepositBtn = selectZfbFreeDepositBtn;
    this.selectZfbFreeDepositIv = selectZfbFreeDepositIv;
    this.serviceFeeLayout = serviceFeeLayout;
    this.serviceFeeTv = serviceFeeTv;
    this.specPhoto = specPhoto;
    this.storeName = storeName;
    this.termNumber = termNumber;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.topView = topView;
    this.tvAddress = tvAddress;
    this.tvBatteryType = tvBatteryType;
    this.tvCarNum = tvCarNum;
    this.tvCarNumber = tvCarNumber;
    this.tvCheckMenuName = tvCheckMenuName;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvMenuTs = tvMenuTs;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvShopName = tvShopName;
    this.tvTs = tvTs;
    this.twoColleagueBtn = twoColleagueBtn;
    this.twoColleagueIv = twoColleagueIv;
    this.twoFriendBtn = twoFriendBtn;
    this.twoFriendIv = twoFriendIv;
    this.twoRelativesBtn = twoRelativesBtn;
    this.twoRelativesIv = twoRelativesIv;
    this.userPrivacyTv = userPrivacyTv;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, the same object inflate produced; the
   * NestedScrollView in rootView lies inside it and is not this value.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent and the
   * caller places it; with no parent, LayoutInflater does not build layout params for the root
   * element's layout attributes.
   */
  @NonNull
  public static ActivityConfirmvehicleorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_confirmvehicleorder and binds the result; the caller owns the
   * returned binding and its root, and this method keeps no reference to parent.
   */
  @NonNull
  public static ActivityConfirmvehicleorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is used only to
    // build layout params, and the explicit addView below does the attaching. As a result, the
    // root handed to bind is the inflated RelativeLayout itself, not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_confirmvehicleorder, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding every listed id. If an id exists
   * but belongs to a different class, its cast throws ClassCastException. findViewById searches
   * the view and its descendants and returns the first match, so a duplicated id binds whichever
   * copy is found first.
   */
  @NonNull
  public static ActivityConfirmvehicleorderBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first one missing ends the search with its id.
    int id;
    // The labeled block acts as a shared error branch: each failed lookup breaks out of it,
    // skipping the constructor call and reaching the throw below, while success returns from
    // inside the block. The label and the later String missingId share a name without clashing,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is set before each lookup so that, when a break runs, it holds the id that failed. For
      // example, with cl_my absent, the break after its lookup leaves id equal to R.id.cl_my, and
      // cl_upload and every later id are never looked up.
      id = R.id.WX_click;
      LinearLayout WXClick = (LinearLayout) view.findViewById(id);
      if (WXClick == null) {
        break missingId;
      }

      id = R.id.WX_SelectorImageView;
      ImageView WXSelectorImageView = (ImageView) view.findViewById(id);
      if (WXSelectorImageView == null) {
        break missingId;
      }

      id = R.id.ZFB_click;
      LinearLayout ZFBClick = (LinearLayout) view.findViewById(id);
      if (ZFBClick == null) {
        break missingId;
      }

      id = R.id.ZFB_SelectorImageView;
      ImageView ZFBSelectorImageView = (ImageView) view.findViewById(id);
      if (ZFBSelectorImageView == null) {
        break missingId;
      }

      id = R.id.add_contacts_layout;
      LinearLayout addContactsLayout = (LinearLayout) view.findViewById(id);
      if (addContactsLayout == null) {
        break missingId;
      }

      id = R.id.allPrice;
      TextView allPrice = (TextView) view.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = (Toolbar) view.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) view.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = (ConstraintLayout) view.findViewById(id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.cl_menu_title;
      ConstraintLayout clMenuTitle = (ConstraintLayout) view.findViewById(id);
      if (clMenuTitle == null) {
        break missingId;
      }

      id = R.id.cl_my;
      ConstraintLayout clMy = (ConstraintLayout) view.findViewById(id);
      if (clMy == null) {
        break missingId;
      }

      id = R.id.cl_upload;
      ConstraintLayout clUpload = (ConstraintLayout) view.findViewById(id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = (TextView) view.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = (TextView) view.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = (TextView) view.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.deposit_layout;
      LinearLayout depositLayout = (LinearLayout) view.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      // Each emergency contact view must be AppCompatEditText or a subclass of it; a plain
      // EditText in the layout would fail this cast with ClassCastException rather than the
      // missing-view error.
      id = R.id.emergencyContactorOneName;
      AppCompatEditText emergencyContactorOneName = (AppCompatEditText) view.findViewById(id);
      if (emergencyContactorOneName == null) {
        break missingId;
      }

      id = R.id.emergencyContactorOnePhone;
      AppCompatEditText emergencyContactorOnePhone = (AppCompatEditText) view.findViewById(id);
      if (emergencyContactorOnePhone == null) {
        break missingId;
      }

      id = R.id.emergencyContactorTwoName;
      AppCompatEditText emergencyContactorTwoName = (AppCompatEditText) view.findViewById(id);
      if (emergencyContactorTwoName == null) {
        break missingId;
      }

      id = R.id.emergencyContactorTwoPhone;
      AppCompatEditText emergencyContactorTwoPhone = (AppCompatEditText) view.findViewById(id);
      if (emergencyContactorTwoPhone == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) view.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelect_btn;
      FrameLayout ivSelectBtn = (FrameLayout) view.findViewById(id);
      if (ivSelectBtn == null) {
        break missingId;
      }

      id = R.id.li_agree;
      LinearLayout liAgree = (LinearLayout) view.findViewById(id);
      if (liAgree == null) {
        break missingId;
      }

      id = R.id.li_menu;
      LinearLayout liMenu = (LinearLayout) view.findViewById(id);
      if (liMenu == null) {
        break missingId;
      }

      id = R.id.li_navigation;
      LinearLayout liNavigation = (LinearLayout) view.findViewById(id);
      if (liNavigation == null) {
        break missingId;
      }

      id = R.id.mayilian_layout;
      LinearLayout mayilianLayout = (LinearLayout) view.findViewById(id);
      if (mayilianLayout == null) {
        break missingId;
      }

      id = R.id.one_colleague_btn;
      LinearLayout oneColleagueBtn = (LinearLayout) view.findViewById(id);
      if (oneColleagueBtn == null) {
        break missingId;
      }

      id = R.id.one_colleague_iv;
      ImageView oneColleagueIv = (ImageView) view.findViewById(id);
      if (oneColleagueIv == null) {
        break missingId;
      }

      id = R.id.one_friend_btn;
      LinearLayout oneFriendBtn = (LinearLayout) view.findViewById(id);
      if (oneFriendBtn == null) {
        break missingId;
      }

      id = R.id.one_friend_iv;
      ImageView oneFriendIv = (ImageView) view.findViewById(id);
      if (oneFriendIv == null) {
        break missingId;
      }

      id = R.id.one_relatives_btn;
      LinearLayout oneRelativesBtn = (LinearLayout) view.findViewById(id);
      if (oneRelativesBtn == null) {
        break missingId;
      }

      id = R.id.one_relatives_iv;
      ImageView oneRelativesIv = (ImageView) view.findViewById(id);
      if (oneRelativesIv == null) {
        break missingId;
      }

      id = R.id.packagePrice;
      TextView packagePrice = (TextView) view.findViewById(id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.paymentPrice;
      TextView paymentPrice = (TextView) view.findViewById(id);
      if (paymentPrice == null) {
        break missingId;
      }

      // root_view is an ordinary child id and not the view passed in; the two must be different
      // views, since one is cast to NestedScrollView and the other to RelativeLayout.
      id = R.id.root_view;
      NestedScrollView rootView = (NestedScrollView) view.findViewById(id);
      if (rootView == null) {
        break missingId;
      }

      id = R.id.selectDeposit;
      TextView selectDeposit = (TextView) view.findViewById(id);
      if (selectDeposit == null) {
        break missingId;
      }

      id = R.id.select_deposit_btn;
      LinearLayout selectDepositBtn = (LinearLayout) view.findViewById(id);
      if (selectDepositBtn == null) {
        break missingId;
      }

      id = R.id.select_deposit_iv;
      ImageView selectDepositIv = (ImageView) view.findViewById(id);
      if (selectDepositIv == null) {
        break missingId;
      }

      id = R.id.select_wx_free_deposit_btn;
      LinearLayout selectWxFreeDepositBtn = (LinearLayout) view.findViewById(id);
      if (selectWxFreeDepositBtn == null) {
        break missingId;
      }

      id = R.id.select_wx_free_deposit_iv;
      ImageView selectWxFreeDepositIv = (ImageView) view.findViewById(id);
      if (selectWxFreeDepositIv == null) {
        break missingId;
      }

      id = R.id.select_zfb_free_deposit_btn;
      LinearLayout selectZfbFreeDepositBtn = (LinearLayout) view.findViewById(id);
      if (selectZfbFreeDepositBtn == null) {
        break missingId;
      }

      id = R.id.select_zfb_free_deposit_iv;
      ImageView selectZfbFreeDepositIv = (ImageView) view.findViewById(id);
      if (selectZfbFreeDepositIv == null) {
        break missingId;
      }

      id = R.id.serviceFee_layout;
      LinearLayout serviceFeeLayout = (LinearLayout) view.findViewById(id);
      if (serviceFeeLayout == null) {
        break missingId;
      }

      id = R.id.serviceFee_tv;
      TextView serviceFeeTv = (TextView) view.findViewById(id);
      if (serviceFeeTv == null) {
        break missingId;
      }

      id = R.id.specPhoto;
      ImageView specPhoto = (ImageView) view.findViewById(id);
      if (specPhoto == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = (TextView) view.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.term_number;
      TextView termNumber = (TextView) view.findViewById(id);
      if (termNumber == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) view.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) view.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // No cast here, because findViewById already returns View, so only absence can make this
      // step fail, not the widget's class.
      id = R.id.top_view;
      View topView = view.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) view.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_battery_type;
      TextView tvBatteryType = (TextView) view.findViewById(id);
      if (tvBatteryType == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = (TextView) view.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = (TextView) view.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_check_menu_name;
      TextView tvCheckMenuName = (TextView) view.findViewById(id);
      if (tvCheckMenuName == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) view.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) view.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_menu_ts;
      TextView tvMenuTs = (TextView) view.findViewById(id);
      if (tvMenuTs == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) view.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) view.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) view.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_ts;
      TextView tvTs = (TextView) view.findViewById(id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.two_colleague_btn;
      LinearLayout twoColleagueBtn = (LinearLayout) view.findViewById(id);
      if (twoColleagueBtn == null) {
        break missingId;
      }

      id = R.id.two_colleague_iv;
      ImageView twoColleagueIv = (ImageView) view.findViewById(id);
      if (twoColleagueIv == null) {
        break missingId;
      }

      id = R.id.two_friend_btn;
      LinearLayout twoFriendBtn = (LinearLayout) view.findViewById(id);
      if (twoFriendBtn == null) {
        break missingId;
      }

      id = R.id.two_friend_iv;
      ImageView twoFriendIv = (ImageView) view.findViewById(id);
      if (twoFriendIv == null) {
        break missingId;
      }

      id = R.id.two_relatives_btn;
      LinearLayout twoRelativesBtn = (LinearLayout) view.findViewById(id);
      if (twoRelativesBtn == null) {
        break missingId;
      }

      id = R.id.two_relatives_iv;
      ImageView twoRelativesIv = (ImageView) view.findViewById(id);
      if (twoRelativesIv == null) {
        break missingId;
      }

      id = R.id.user_privacy_tv;
      TextView userPrivacyTv = (TextView) view.findViewById(id);
      if (userPrivacyTv == null) {
        break missingId;
      }

      // v_line and v_line2 are the last lookups, so a missing one is reported only when every
      // earlier id was found.
      id = R.id.v_line;
      View vLine = view.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = view.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of view to RelativeLayout happens here,
      // after all child searches, so a wrong root type shows up as ClassCastException only once
      // all ids are present; with an id missing, the NullPointerException below comes first.
      return new ActivityConfirmvehicleorderBinding((RelativeLayout) view, WXClick,
          WXSelectorImageView, ZFBClick, ZFBSelectorImageView, addContactsLayout, allPrice,
          appToolbar, bottomLayout, clDetails, clMenuTitle, clMy, clUpload, commitBtn, couponTv,
          deposit, depositLayout, emergencyContactorOneName, emergencyContactorOnePhone,
          emergencyContactorTwoName, emergencyContactorTwoPhone, ivSelect, ivSelectBtn, liAgree,
          liMenu, liNavigation, mayilianLayout, oneColleagueBtn, oneColleagueIv, oneFriendBtn,
          oneFriendIv, oneRelativesBtn, oneRelativesIv, packagePrice, paymentPrice, rootView,
          selectDeposit, selectDepositBtn, selectDepositIv, selectWxFreeDepositBtn,
          selectWxFreeDepositIv, selectZfbFreeDepositBtn, selectZfbFreeDepositIv, serviceFeeLayout,
          serviceFeeTv, specPhoto, storeName, termNumber, titleLayout, titleText, topView,
          tvAddress, tvBatteryType, tvCarNum, tvCarNumber, tvCheckMenuName, tvDay, tvDistance,
          tvMenuTs, tvMoney, tvNum, tvShopName, tvTs, twoColleagueBtn, twoColleagueIv, twoFriendBtn,
          twoFriendIv, twoRelativesBtn, twoRelativesIv, userPrivacyTv, vLine, vLine2);
    }
    // getResourceName gives the full "package:type/entry" form. A missing WX_click, for example,
    // is reported as "Missing required view with ID: com.velvelix.app:id/WX_click". When
    // several views are missing, only the first one in lookup order is named.
    String missingId = view.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; the message carries the resource name
    // rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
