/*
 * Binds the views of the vehicle-details screen layout to typed final fields, covering a toolbar,
 * a ConvenientBanner, a TabLayout, a NestedScrollView and the text, image and linear-layout views
 * around them. inflate builds the tree from R.layout.activity_vehicledetails and hands it to bind.
 * bind looks up twenty-four IDs in a fixed order and calls the private constructor only when every
 * one is found; the first missing ID ends the lookups and is reported in a NullPointerException.
 * The layout root and the view with ID root_view are always distinct objects in a successful bind.
 * The root is held in rootView_, while the public rootView field holds the scroll view.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.velvelix.app.R;
import com.velvelix.app.widget.convenientbanner.ConvenientBanner;

public final class ActivityVehicledetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final TextView bannerIndicator;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout callPhoneBtn;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView detailPhotos;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView lowestPrice;

  @NonNull
  public final LinearLayout navigationBtn;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final ImageView paramPhotos;

  @NonNull
  public final ImageView rentProcess;

  /**
   * View with ID root_view, found inside the tree. It cannot be the object getRoot returns,
   * because that one must cast to LinearLayout and a NestedScrollView is not one.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView siteBtn;

  @NonNull
  public final TextView specName;

  @NonNull
  public final TextView storeAdress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView surplusNum;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type, such as
   * TextView and LinearLayout, so swapping two would still compile but wire fields to the wrong
   * views. rootView_ (first) is the layout root; rootView (fifteenth) is the scroll view.
   */
  private ActivityVehicledetailsBinding(@NonNull LinearLayout rootView_,
      @NonNull Toolbar appToolbar, @NonNull ConvenientBanner banner,
      @NonNull TextView bannerIndicator, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout callPhoneBtn, @NonNull TextView commitBtn,
      @NonNull ImageView detailPhotos, @NonNull TextView distance, @NonNull TextView lowestPrice,
      @NonNull LinearLayout navigationBtn, @NonNull TextView openTime,
      @NonNull ImageView paramPhotos, @NonNull ImageView rentProcess,
      @NonNull NestedScrollView rootView, @NonNull TextView siteBtn, @NonNull TextView specName,
      @NonNull TextView storeAdress, @NonNull TextView storeName, @NonNull TextView surplusNum,
      @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull LinearLayout tab3,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText) {
    this.rootView_ = rootView_;
    this.appToolbar = appToolbar;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.bottomLayout = bottomLayout;
    this.callPhoneBtn = callPhoneBtn;
    this.commitBtn = commitBtn;
    this.detailPhotos = detailPhotos;
    this.distance = distance;
    this.lowestPrice = lowestPrice;
    this.navigationBtn = navigationBtn;
    this.openTime = openTime;
    this.paramPhotos = paramPhotos;
    this.rentProcess = rentProcess;
    this.rootView = rootView;
    this.siteBtn = siteBtn;
    this.specName = specName;
    this.storeAdress = storeAdress;
    this.storeName = storeName;
    this.surplusNum = surplusNum;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, not the public rootView scroll view.
    return rootView_;
  }

  @NonNull
  public static ActivityVehicledetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params from a container; the
    // caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicledetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so LayoutInflater returns the new view rather than the parent,
    // which is what bind needs. Layout params are still taken from parent when one is given.
    View root = inflater.inflate(R.layout.activity_vehicledetails, parent, false);
    // Attaching by hand; a true attachToParent therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicledetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup jumps to the throw with id set to the missing view's ID.
    // Checks run in the order written, so if both banner and title_text are missing, only banner
    // is reported and the later lookups never run.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      TextView bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.call_phone_btn;
      LinearLayout callPhoneBtn = rootView.findViewById(id);
      if (callPhoneBtn == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.detailPhotos;
      ImageView detailPhotos = rootView.findViewById(id);
      if (detailPhotos == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.lowestPrice;
      TextView lowestPrice = rootView.findViewById(id);
      if (lowestPrice == null) {
        break missingId;
      }

      id = R.id.navigation_btn;
      LinearLayout navigationBtn = rootView.findViewById(id);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.openTime;
      TextView openTime = rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.paramPhotos;
      ImageView paramPhotos = rootView.findViewById(id);
      if (paramPhotos == null) {
        break missingId;
      }

      id = R.id.rentProcess;
      ImageView rentProcess = rootView.findViewById(id);
      if (rentProcess == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The parameter rootView already names the layout root, so this local takes another name.
      // findViewById still searches the whole tree under that root and finds root_view at any
      // depth.
      NestedScrollView scrollRootView = rootView.findViewById(id);
      if (scrollRootView == null) {
        break missingId;
      }

      id = R.id.site_btn;
      TextView siteBtn = rootView.findViewById(id);
      if (siteBtn == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.storeAdress;
      TextView storeAdress = rootView.findViewById(id);
      if (storeAdress == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.surplusNum;
      TextView surplusNum = rootView.findViewById(id);
      if (surplusNum == null) {
        break missingId;
      }

      id = R.id.tab_1;
      LinearLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      LinearLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      LinearLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. The cast requires the layout root to
      // be a LinearLayout, and it fills rootView_. scrollRootView fills the public rootView slot.
      return new ActivityVehicledetailsBinding((LinearLayout) rootView, appToolbar, banner,
          bannerIndicator, bottomLayout, callPhoneBtn, commitBtn, detailPhotos, distance,
          lowestPrice, navigationBtn, openTime, paramPhotos, rentProcess, scrollRootView, siteBtn,
          specName, storeAdress, storeName, surplusNum, tab1, tab2, tab3, tabLayout, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
