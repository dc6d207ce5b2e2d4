/*
 * Binds the change-store layout, whose root is a RelativeLayout, to ten typed child fields, among
 * them a RecyclerView and two layout containers. inflate builds R.layout.activity_changestore
 * detached, optionally adds it to a parent, then calls bind. bind resolves the ten IDs in a fixed
 * order and constructs the binding only when all of them exist; otherwise it throws, naming the
 * first ID that was absent.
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

public final class ActivityChangestoreBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView collect;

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

  @NonNull
  public final View topView;

  /**
   * Private; only bind builds instances, from views it has already null-checked.
   */
  private ActivityChangestoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull Toolbar appToolbar, @NonNull TextView collect, @NonNull TextView distance,
      @NonNull ImageView photo, @NonNull RecyclerView recyclerView, @NonNull TextView storeName,
      @NonNull TextView titleText, @NonNull LinearLayout topLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.address = address;
    this.appToolbar = appToolbar;
    this.collect = collect;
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
  public static ActivityChangestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the RelativeLayout root; with
    // true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.activity_changestore, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangestoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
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

      id = R.id.collect;
      TextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Cast to RecyclerView at this assignment, so a different widget carrying the recyclerView
      // ID throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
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
      // Declared as a plain View, so any widget type with top_view passes; only a missing view
      // fails.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast throws ClassCastException if the root handed to bind
      // is not a RelativeLayout.
      return new ActivityChangestoreBinding((RelativeLayout) rootView, address, appToolbar, collect,
          distance, photo, recyclerView, storeName, titleText, topLayout, topView);
    }
    // For example, if only address and app_toolbar were found, id is R.id.collect and the message
    // names collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
