/*
 * Binds the fragment_vehicle layout, a LinearLayout root, to twenty-two typed child views, among
 * them an AMap MapView and a SmartRefreshLayout. The inflate overloads create the view tree and
 * pass its root to bind. bind searches for each child by ID in the order shown and stops at the
 * first one that is absent; otherwise it builds the object through the private constructor. The
 * fields are public and final, so callers use the views directly. No method here forwards
 * lifecycle calls to the MapView or touches any view after construction.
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

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentVehicleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView currentLocationTv;

  @NonNull
  public final LinearLayout liMenu;

  @NonNull
  public final LinearLayout liTag;

  @NonNull
  public final LinearLayout locationBtn;

  /**
   * The AMap MapView from the layout. The binding only holds this reference and never calls
   * onCreate, onResume or onDestroy on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView myLocationBtn;

  @NonNull
  public final RelativeLayout reCost;

  @NonNull
  public final RelativeLayout reFlow;

  @NonNull
  public final RelativeLayout reKf;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final LinearLayout scanCodeBtn;

  @NonNull
  public final TextView scanCodeTv;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Declared as a plain View, so any view class under status_bar_view is accepted without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSite;

  /**
   * Private and reached only from bind. It takes twenty-three arguments, root first, followed by
   * the children in the same order as the lookups.
   */
  private FragmentVehicleBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView currentLocationTv, @NonNull LinearLayout liMenu,
      @NonNull LinearLayout liTag, @NonNull LinearLayout locationBtn, @NonNull MapView map,
      @NonNull ImageView myLocationBtn, @NonNull RelativeLayout reCost,
      @NonNull RelativeLayout reFlow, @NonNull RelativeLayout reKf,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCar,
      @NonNull LinearLayout scanCodeBtn, @NonNull TextView scanCodeTv,
      @NonNull ImageView searchBtn, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull View statusBarView, @NonNull TextView tvCar, @NonNull TextView tvCount,
      @NonNull TextView tvDay, @NonNull TextView tvDistance, @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.currentLocationTv = currentLocationTv;
    this.liMenu = liMenu;
    this.liTag = liTag;
    this.locationBtn = locationBtn;
    this.map = map;
    this.myLocationBtn = myLocationBtn;
    this.reCost = reCost;
    this.reFlow = reFlow;
    this.reKf = reKf;
    this.recyclerView = recyclerView;
    this.rlCar = rlCar;
    this.scanCodeBtn = scanCodeBtn;
    this.scanCodeTv = scanCodeTv;
    this.searchBtn = searchBtn;
    this.smartrefreshlayout = smartrefreshlayout;
    this.statusBarView = statusBarView;
    this.tvCar = tvCar;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvSite = tvSite;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the inflated view, rather than parent, as the root given to bind.
    // A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A successful pass ends in the return inside this block. Any break jumps past it to the
    // throw, with id holding the ID of the view that was not found.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = (Toolbar) rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.current_location_tv;
      TextView currentLocationTv = (TextView) rootView.findViewById(id);
      if (currentLocationTv == null) {
        break missingId;
      }

      id = R.id.li_menu;
      LinearLayout liMenu = (LinearLayout) rootView.findViewById(id);
      if (liMenu == null) {
        break missingId;
      }

      id = R.id.li_tag;
      LinearLayout liTag = (LinearLayout) rootView.findViewById(id);
      if (liTag == null) {
        break missingId;
      }

      id = R.id.location_btn;
      LinearLayout locationBtn = (LinearLayout) rootView.findViewById(id);
      if (locationBtn == null) {
        break missingId;
      }

      // The map is found like any other child. If the element under map is not this MapView class,
      // the cast throws ClassCastException instead of the NullPointerException below.
      id = R.id.map;
      MapView map = (MapView) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      ImageView myLocationBtn = (ImageView) rootView.findViewById(id);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.re_cost;
      RelativeLayout reCost = (RelativeLayout) rootView.findViewById(id);
      if (reCost == null) {
        break missingId;
      }

      id = R.id.re_flow;
      RelativeLayout reFlow = (RelativeLayout) rootView.findViewById(id);
      if (reFlow == null) {
        break missingId;
      }

      id = R.id.re_kf;
      RelativeLayout reKf = (RelativeLayout) rootView.findViewById(id);
      if (reKf == null) {
        break missingId;
      }

      // Lookup order sets which failure is reported. If both re_kf and recyclerView are missing,
      // the break at re_kf fires first and recyclerView is never searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_car;
      RelativeLayout rlCar = (RelativeLayout) rootView.findViewById(id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.scan_code_btn;
      LinearLayout scanCodeBtn = (LinearLayout) rootView.findViewById(id);
      if (scanCodeBtn == null) {
        break missingId;
      }

      id = R.id.scan_code_tv;
      TextView scanCodeTv = (TextView) rootView.findViewById(id);
      if (scanCodeTv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = (ImageView) rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = (TextView) rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = (TextView) rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      // The root is cast only after all twenty-two lookups succeed. A non-LinearLayout root is
      // therefore reported as ClassCastException and only when every child exists.
      return new FragmentVehicleBinding((LinearLayout) rootView, appToolbar, currentLocationTv,
          liMenu, liTag, locationBtn, map, myLocationBtn, reCost, reFlow, reKf, recyclerView, rlCar,
          scanCodeBtn, scanCodeTv, searchBtn, smartrefreshlayout, statusBarView, tvCar, tvCount,
          tvDay, tvDistance, tvSite);
    }
    // For a missing tv_day, id still holds R.id.tv_day, so the message ends with that entry's full
    // resource name. tv_distance and tv_site are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
