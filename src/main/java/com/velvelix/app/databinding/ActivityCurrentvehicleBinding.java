/*
 * Inflates the current-vehicle layout and binds eight required views under a RelativeLayout root,
 * among them an AMap MapView and a RoundImageView. Both inflate overloads funnel into bind. bind
 * finds each id in a fixed order and either returns a binding with every field non-null or throws
 * naming the first absent view. The binding only holds references and calls no method on any view
 * it finds.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.widget.RoundImageView;

public final class ActivityCurrentvehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RoundImageView img;

  /**
   * bind only locates the MapView and calls none of its methods, so any lifecycle calls it needs
   * must come from the code holding this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextView specName;

  @NonNull
  public final TextView updateTime;

  private ActivityCurrentvehicleBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull Toolbar appToolbar, @NonNull TextView distance, @NonNull RoundImageView img,
      @NonNull MapView map, @NonNull ImageView navigation, @NonNull TextView specName,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.address = address;
    this.appToolbar = appToolbar;
    this.distance = distance;
    this.img = img;
    this.map = map;
    this.navigation = navigation;
    this.specName = specName;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentvehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentvehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that bind gets the layout's root rather than the parent; attaching
    // happens below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_currentvehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentvehicleBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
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

      id = R.id.img;
      // RoundImageView is the app's own widget class; a plain ImageView under this id would fail
      // the generic cast with ClassCastException rather than reach the null check.
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navigation;
      ImageView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      // All eight lookups succeeded; casting to RelativeLayout requires the layout's root to be of
      // that type, else ClassCastException.
      return new ActivityCurrentvehicleBinding((RelativeLayout) rootView, address, appToolbar,
          distance, img, map, navigation, specName, updateTime);
    }
    // Only reached via a break, with id set to the failed lookup, so the message names exactly
    // that view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
