/*
 * Wraps the activity_screenresultdetails layout, whose root is a RelativeLayout, and exposes
 * thirteen looked-up children plus the root itself as non-null fields. inflate inflates the layout
 * and calls bind. bind checks the children by id one after another and stops at the first missing
 * one with a NullPointerException that names it. The root is held twice, in the private field read
 * by getRoot and in the public rootView field, and bind passes the same object for both.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.convenientbanner.ConvenientBanner;

public final class ActivityScreenresultdetailsBinding implements ViewBinding {
  /**
   * The public field below takes the plain name rootView, so this one carries the underscore.
   * After bind, both refer to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ConvenientBanner Banner;

  @NonNull
  public final TextView address;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RecyclerView ebikeRecyclerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout navigation;

  /**
   * This field is not found by id. bind fills it with the root view itself, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout siteLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as plain View, so any widget the layout places under top_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final LinearLayout vehicleLayout;

  @NonNull
  public final RecyclerView vehicleRecyclerView;

  private ActivityScreenresultdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner Banner, @NonNull TextView address, @NonNull Toolbar appToolbar,
      @NonNull TextView distance, @NonNull RecyclerView ebikeRecyclerView, @NonNull TextView name,
      @NonNull LinearLayout navigation, @NonNull RelativeLayout rootView_,
      @NonNull LinearLayout siteLayout, @NonNull TextView titleText,
      @NonNull LinearLayout topLayout, @NonNull View topView, @NonNull LinearLayout vehicleLayout,
      @NonNull RecyclerView vehicleRecyclerView) {
    // The parameter names are crossed with the field names: parameter rootView goes to rootView_
    // and parameter rootView_ goes to rootView. bind passes the same object in both places, so the
    // crossing makes no difference to the result.
    this.rootView_ = rootView;
    this.Banner = Banner;
    this.address = address;
    this.appToolbar = appToolbar;
    this.distance = distance;
    this.ebikeRecyclerView = ebikeRecyclerView;
    this.name = name;
    this.navigation = navigation;
    this.rootView = rootView_;
    this.siteLayout = siteLayout;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topView = topView;
    this.vehicleLayout = vehicleLayout;
    this.vehicleRecyclerView = vehicleRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityScreenresultdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenresultdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets bind receive the RelativeLayout root
    // itself. attachToParent true then adds it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_screenresultdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenresultdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants and returns the first match, so if an
      // id is repeated in the layout, the copy found first is the one bound.
      id = R.id.Banner;
      ConvenientBanner Banner = rootView.findViewById(id);
      if (Banner == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.ebike_recyclerView;
      RecyclerView ebikeRecyclerView = rootView.findViewById(id);
      if (ebikeRecyclerView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // This cast runs partway through, after navigation is found and before site_layout is looked
      // up. A root that is not a RelativeLayout therefore fails here with ClassCastException, not
      // at the constructor call.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.site_layout;
      LinearLayout siteLayout = rootView.findViewById(id);
      if (siteLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vehicle_layout;
      LinearLayout vehicleLayout = rootView.findViewById(id);
      if (vehicleLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_recyclerView;
      RecyclerView vehicleRecyclerView = rootView.findViewById(id);
      if (vehicleRecyclerView == null) {
        break missingId;
      }

      return new ActivityScreenresultdetailsBinding((RelativeLayout) rootView, Banner, address,
          appToolbar, distance, ebikeRecyclerView, name, navigation, rootView_, siteLayout,
          titleText, topLayout, topView, vehicleLayout, vehicleRecyclerView);
    }
    // id still holds the last value assigned before the break. For example, a missing distance
    // view reports the distance name, not Banner's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
