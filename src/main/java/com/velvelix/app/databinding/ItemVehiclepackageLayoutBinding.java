/*
 * Binds item_vehiclepackage_layout, exposing three TextViews and an inner LinearLayout found by
 * root_view, alongside the outer LinearLayout kept for getRoot. inflate creates the tree and calls
 * bind. bind checks packageName, packagePrice, packagePricePerDay and root_view in turn and
 * returns a holder only when all four exist. Otherwise it throws a NullPointerException carrying
 * the first missing id's resource name.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemVehiclepackageLayoutBinding implements ViewBinding {
  /**
   * Outer view passed to bind; the public rootView field is a different child unless the outer
   * view itself has the id root_view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView packagePricePerDay;

  @NonNull
  public final LinearLayout rootView;

  private ItemVehiclepackageLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView packageName, @NonNull TextView packagePrice,
      @NonNull TextView packagePricePerDay, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
    this.packagePricePerDay = packagePricePerDay;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVehiclepackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehiclepackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional manual addView; passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vehiclepackage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehiclepackageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id naming the view that failed, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.packageName;
      TextView packageName = rootView.findViewById(id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.packagePrice;
      TextView packagePrice = rootView.findViewById(id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.packagePricePerDay;
      TextView packagePricePerDay = rootView.findViewById(id);
      if (packagePricePerDay == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout innerRootView = rootView.findViewById(id);
      if (innerRootView == null) {
        break missingId;
      }

      // Casting the outer view requires the layout's top element to be a LinearLayout.
      return new ItemVehiclepackageLayoutBinding((LinearLayout) rootView, packageName, packagePrice,
          packagePricePerDay, innerRootView);
    }
    // id here is always the last id assigned before the break, i.e. the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
