/*
 * Gives typed access to the views of R.layout.activity_maintain_address: an address TextView, a
 * Toolbar, two ImageViews and a MapView. Inflation and binding follow one path, from inflate to
 * bind to the private constructor. bind refuses to build an instance unless all five IDs resolve
 * under the given root, which must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;

public final class ActivityMaintainAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ImageView imLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView myLocationBtn;

  private ActivityMaintainAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull Toolbar appToolbar, @NonNull ImageView imLocation,
      @NonNull MapView map, @NonNull ImageView myLocationBtn) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.appToolbar = appToolbar;
    this.imLocation = imLocation;
    this.map = map;
    this.myLocationBtn = myLocationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is a separate
    // step so that the returned binding always wraps this new root.
    View root = inflater.inflate(R.layout.activity_maintain_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null exits the block with id still holding that
    // view's ID. If the map ID is bound to a view of another class, it fails at its cast rather
    // than with the missing-view error.
    missingId: {
      id = R.id.address_text;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = (Toolbar) rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.im_location;
      ImageView imLocation = (ImageView) rootView.findViewById(id);
      if (imLocation == null) {
        break missingId;
      }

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

      // All five views were found, so the root cast to LinearLayout is the last check before
      // construction.
      return new ActivityMaintainAddressBinding((LinearLayout) rootView, addressText, appToolbar,
          imLocation, map, myLocationBtn);
    }
    // The thrown NullPointerException names the first absent ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
