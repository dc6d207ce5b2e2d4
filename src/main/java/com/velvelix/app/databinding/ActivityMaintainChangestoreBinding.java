/*
 * Holds typed references into R.layout.activity_maintain_changestore: a RelativeLayout tree
 * containing a Toolbar, a RecyclerView, text and image views, a LinearLayout and a plain View.
 * Both inflate methods delegate to bind, which resolves nine IDs in a fixed order. bind then
 * either constructs the binding or throws an exception naming the first absent ID. Because the
 * fields are final and assigned once, binding a different tree means calling bind again to get a
 * new instance.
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

public final class ActivityMaintainChangestoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any view class under
   * top_view.
   */
  @NonNull
  public final View topView;

  private ActivityMaintainChangestoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull Toolbar appToolbar, @NonNull TextView distance,
      @NonNull ImageView photo, @NonNull RecyclerView recyclerView, @NonNull TextView storeName,
      @NonNull TextView titleText, @NonNull LinearLayout topLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.address = address;
    this.appToolbar = appToolbar;
    this.distance = distance;
    this.photo = photo;
    this.recyclerView = recyclerView;
    this.storeName = storeName;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainChangestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainChangestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching, if requested, is done manually and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_maintain_changestore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainChangestoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For instance, if title_text is missing, the first six
    // lookups succeed and the seventh returns null. id is left as R.id.title_text, and top_layout
    // and top_view are never searched.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = (Toolbar) rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = (TextView) rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      // There is no cast here, matching the View field, so absence is the only way this step can
      // fail.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // even when every child was found.
      return new ActivityMaintainChangestoreBinding((RelativeLayout) rootView, address, appToolbar,
          distance, photo, recyclerView, storeName, titleText, topLayout, topView);
    }
    // Reached only through a break. The message ends with the resource name stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
