/*
 * Binds the main screen layout, R.layout.activity_main, to typed fields: four LinearLayout tab
 * containers, an ImageView and TextView pair for each of home, me, repair and vehicle, and a
 * FrameLayout held as mainContainer. Callers either use one of the two inflate methods or call
 * bind on an existing tree, and both routes end in bind. bind checks every required ID before it
 * constructs the object. The FrameLayout root is returned by getRoot, and all fields are final and
 * assigned exactly once by the private constructor.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as FrameLayout rather than as View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnTab1;

  @NonNull
  public final LinearLayout btnTab2;

  @NonNull
  public final LinearLayout btnTab3;

  @NonNull
  public final LinearLayout btnTab4;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ImageView meIv;

  @NonNull
  public final TextView meTv;

  @NonNull
  public final ImageView repairIv;

  @NonNull
  public final TextView repairTv;

  @NonNull
  public final ImageView vehicleIv;

  @NonNull
  public final TextView vehicleTv;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnTab1,
      @NonNull LinearLayout btnTab2, @NonNull LinearLayout btnTab3, @NonNull LinearLayout btnTab4,
      @NonNull ImageView homeIv, @NonNull TextView homeTv, @NonNull FrameLayout mainContainer,
      @NonNull ImageView meIv, @NonNull TextView meTv, @NonNull ImageView repairIv,
      @NonNull TextView repairTv, @NonNull ImageView vehicleIv, @NonNull TextView vehicleTv) {
    this.rootView = rootView;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.homeIv = homeIv;
    this.homeTv = homeTv;
    this.mainContainer = mainContainer;
    this.meIv = meIv;
    this.meTv = meTv;
    this.repairIv = repairIv;
    this.repairTv = repairTv;
    this.vehicleIv = vehicleIv;
    this.vehicleTv = vehicleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root element are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not by the inflater, so bind always receives the
    // inflated root itself. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID whose lookup
    // returned null. For example, if home_tv is absent, the four tab lookups and home_iv pass, the
    // sixth lookup returns null, and the remaining seven are never attempted.
    missingId: {
      id = R.id.btn_tab1;
      LinearLayout btnTab1 = (LinearLayout) rootView.findViewById(id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab2;
      LinearLayout btnTab2 = (LinearLayout) rootView.findViewById(id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab3;
      LinearLayout btnTab3 = (LinearLayout) rootView.findViewById(id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btn_tab4;
      LinearLayout btnTab4 = (LinearLayout) rootView.findViewById(id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = (ImageView) rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = (TextView) rootView.findViewById(id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = (FrameLayout) rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.me_iv;
      ImageView meIv = (ImageView) rootView.findViewById(id);
      if (meIv == null) {
        break missingId;
      }

      id = R.id.me_tv;
      TextView meTv = (TextView) rootView.findViewById(id);
      if (meTv == null) {
        break missingId;
      }

      id = R.id.repair_iv;
      ImageView repairIv = (ImageView) rootView.findViewById(id);
      if (repairIv == null) {
        break missingId;
      }

      id = R.id.repair_tv;
      TextView repairTv = (TextView) rootView.findViewById(id);
      if (repairTv == null) {
        break missingId;
      }

      id = R.id.vehicle_iv;
      ImageView vehicleIv = (ImageView) rootView.findViewById(id);
      if (vehicleIv == null) {
        break missingId;
      }

      id = R.id.vehicle_tv;
      TextView vehicleTv = (TextView) rootView.findViewById(id);
      if (vehicleTv == null) {
        break missingId;
      }

      // Runs only when all thirteen views were found. The cast requires the bound root to be a
      // FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, btnTab1, btnTab2, btnTab3, btnTab4,
          homeIv, homeTv, mainContainer, meIv, meTv, repairIv, repairTv, vehicleIv, vehicleTv);
    }
    // Runs only after a break. The exception carries the resource name rather than the raw
    // integer, so the failing ID can be read from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
