/*
 * Gives typed access to the activity_mappoilatitude layout, including a MapView from the
 * com.amap.api.maps library. inflate builds the tree and hands its root to bind, which checks five
 * child ids in order and either builds the object around the LinearLayout root or throws naming
 * the first id not found.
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

public final class ActivityMappoilatitudeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView confirmButton;

  /**
   * Typed as com.amap.api.maps.MapView, so the view at the map id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView myLocationBtn;

  private ActivityMappoilatitudeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull Toolbar appToolbar, @NonNull TextView confirmButton,
      @NonNull MapView map, @NonNull ImageView myLocationBtn) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.appToolbar = appToolbar;
    this.confirmButton = confirmButton;
    this.map = map;
    this.myLocationBtn = myLocationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMappoilatitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMappoilatitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only sets LayoutParams; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mappoilatitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMappoilatitudeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // address_text is checked first, so a layout missing both it and map reports address_text.
      id = R.id.address_text;
      TextView addressText = rootView.findViewById(R.id.address_text);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      ImageView myLocationBtn = rootView.findViewById(R.id.my_location_btn);
      if (myLocationBtn == null) {
        break missingId;
      }

      // Every lookup passed; the cast to LinearLayout throws ClassCastException if the layout's
      // root is another class.
      return new ActivityMappoilatitudeBinding((LinearLayout) rootView, addressText, appToolbar,
          confirmButton, map, myLocationBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind returns non-null or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
