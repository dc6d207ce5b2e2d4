/*
 * Binds the fragment_me layout, whose root is a RelativeLayout, to twenty-one typed child
 * references plus the root. Either inflate overload reads the layout and passes its root to bind.
 * bind looks up each child by ID in the fixed order shown, and builds the object through the
 * private constructor only when all of them are found. The references are final and set once. The
 * binding keeps no other state and never reads, listens to or changes the views it holds.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.RoundImageView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ImageView attestation;

  @NonNull
  public final LinearLayout myBatteryBtn;

  @NonNull
  public final LinearLayout myCouponBtn;

  @NonNull
  public final ImageView myMessageBtn;

  @NonNull
  public final ImageView mySettingBtn;

  @NonNull
  public final LinearLayout myVehicleBtn;

  @NonNull
  public final LinearLayout myWalletBtn;

  @NonNull
  public final TextView packageDayNumber;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageNumber;

  @NonNull
  public final TextView packageTips;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain View, so bind accepts any view class under status_bar_view without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView unlockBalance;

  @NonNull
  public final TextView userCouponsNum;

  /**
   * Typed as the app's RoundImageView. bind casts to it, so the user_img element must be of that
   * class or a subclass.
   */
  @NonNull
  public final RoundImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userinfoView;

  private FragmentMeBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull ImageView attestation, @NonNull LinearLayout myBatteryBtn,
      @NonNull LinearLayout myCouponBtn, @NonNull ImageView myMessageBtn,
      @NonNull ImageView mySettingBtn, @NonNull LinearLayout myVehicleBtn,
      @NonNull LinearLayout myWalletBtn, @NonNull TextView packageDayNumber,
      @NonNull TextView packageName, @NonNull TextView packageNumber, @NonNull TextView packageTips,
      @NonNull TextView phone, @NonNull RecyclerView recyclerView, @NonNull View statusBarView,
      @NonNull ImageView topIv, @NonNull TextView unlockBalance, @NonNull TextView userCouponsNum,
      @NonNull RoundImageView userImg, @NonNull TextView userName,
      @NonNull LinearLayout userinfoView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.attestation = attestation;
    this.myBatteryBtn = myBatteryBtn;
    this.myCouponBtn = myCouponBtn;
    this.myMessageBtn = myMessageBtn;
    this.mySettingBtn = mySettingBtn;
    this.myVehicleBtn = myVehicleBtn;
    this.myWalletBtn = myWalletBtn;
    this.packageDayNumber = packageDayNumber;
    this.packageName = packageName;
    this.packageNumber = packageNumber;
    this.packageTips = packageTips;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.topIv = topIv;
    this.unlockBalance = unlockBalance;
    this.userCouponsNum = userCouponsNum;
    this.userImg = userImg;
    this.userName = userName;
    this.userinfoView = userinfoView;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the root's real
   * class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view, not parent, as the result handed to bind, while a
    // non-null parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The block ends in the return when every view is found. Any break skips that return and falls
    // through to the throw, with id still naming the lookup that failed.
    missingId: {
      id = R.id.app_toolbar;
      // A view that exists under an ID but has another class makes its cast throw
      // ClassCastException instead of reaching the null check.
      Toolbar appToolbar = (Toolbar) rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.attestation;
      ImageView attestation = (ImageView) rootView.findViewById(id);
      if (attestation == null) {
        break missingId;
      }

      id = R.id.my_battery_btn;
      LinearLayout myBatteryBtn = (LinearLayout) rootView.findViewById(id);
      if (myBatteryBtn == null) {
        break missingId;
      }

      // Lookups stop at the first missing view. If both my_coupon_btn and phone are absent, the
      // break here fires first, so only my_coupon_btn is reported.
      id = R.id.my_coupon_btn;
      LinearLayout myCouponBtn = (LinearLayout) rootView.findViewById(id);
      if (myCouponBtn == null) {
        break missingId;
      }

      id = R.id.my_message_btn;
      ImageView myMessageBtn = (ImageView) rootView.findViewById(id);
      if (myMessageBtn == null) {
        break missingId;
      }

      id = R.id.my_setting_btn;
      ImageView mySettingBtn = (ImageView) rootView.findViewById(id);
      if (mySettingBtn == null) {
        break missingId;
      }

      id = R.id.my_vehicle_btn;
      LinearLayout myVehicleBtn = (LinearLayout) rootView.findViewById(id);
      if (myVehicleBtn == null) {
        break missingId;
      }

      id = R.id.my_wallet_btn;
      LinearLayout myWalletBtn = (LinearLayout) rootView.findViewById(id);
      if (myWalletBtn == null) {
        break missingId;
      }

      id = R.id.package_day_number;
      TextView packageDayNumber = (TextView) rootView.findViewById(id);
      if (packageDayNumber == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = (TextView) rootView.findViewById(id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.package_number;
      TextView packageNumber = (TextView) rootView.findViewById(id);
      if (packageNumber == null) {
        break missingId;
      }

      id = R.id.package_tips;
      TextView packageTips = (TextView) rootView.findViewById(id);
      if (packageTips == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = (ImageView) rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.unlockBalance;
      TextView unlockBalance = (TextView) rootView.findViewById(id);
      if (unlockBalance == null) {
        break missingId;
      }

      id = R.id.userCouponsNum;
      TextView userCouponsNum = (TextView) rootView.findViewById(id);
      if (userCouponsNum == null) {
        break missingId;
      }

      id = R.id.user_img;
      RoundImageView userImg = (RoundImageView) rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userinfo_view;
      LinearLayout userinfoView = (LinearLayout) rootView.findViewById(id);
      if (userinfoView == null) {
        break missingId;
      }

      // rootView is cast last, after all twenty-one lookups. A root that is not a RelativeLayout
      // is therefore reported only once every child has been found.
      return new FragmentMeBinding((RelativeLayout) rootView, appToolbar, attestation,
          myBatteryBtn, myCouponBtn, myMessageBtn, mySettingBtn, myVehicleBtn, myWalletBtn,
          packageDayNumber, packageName, packageNumber, packageTips, phone, recyclerView,
          statusBarView, topIv, unlockBalance, userCouponsNum, userImg, userName, userinfoView);
    }
    // getResourceName turns the numeric ID into its full resource name, including package, type
    // and entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
