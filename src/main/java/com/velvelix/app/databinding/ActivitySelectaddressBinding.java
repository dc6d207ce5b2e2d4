/*
 * Wraps the activity_selectaddress layout and hands callers nine required children as non-null
 * fields: a Toolbar, a RecyclerView, five TextViews and two LinearLayouts. inflate creates the
 * views from R.layout.activity_selectaddress and passes the root to bind. bind resolves the ids in
 * constructor-parameter order and builds the instance only when all of them resolve. Every field
 * of an instance is therefore set, and the only changing state is the local id inside bind.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivitySelectaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView currentLocationTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as a TextView, so any TextView subclass under relocation_btn passes the assignment in
   * bind.
   */
  @NonNull
  public final TextView relocationBtn;

  @NonNull
  public final LinearLayout searchAddress;

  @NonNull
  public final TextView searchBtn;

  /**
   * Typed as LinearLayout, unlike the TextView-typed relocationBtn and searchBtn, so the widget
   * under select_current_btn must be a LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout selectCurrentBtn;

  @NonNull
  public final TextView titleText;

  private ActivitySelectaddressBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull TextView city,
      @NonNull TextView currentLocationTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView relocationBtn, @NonNull LinearLayout searchAddress,
      @NonNull TextView searchBtn, @NonNull LinearLayout selectCurrentBtn,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.city = city;
    this.currentLocationTv = currentLocationTv;
    this.recyclerView = recyclerView;
    this.relocationBtn = relocationBtn;
    this.searchAddress = searchAddress;
    this.searchBtn = searchBtn;
    this.selectCurrentBtn = selectCurrentBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that place the root themselves. Without a parent, the XML root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selectaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was just added to parent, so both paths
    // produce the same binding.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectaddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The nine lookups stop at the first null. A layout lacking both city and title_text reports
    // city, because city is checked second.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.current_location_tv;
      TextView currentLocationTv = rootView.findViewById(id);
      if (currentLocationTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relocation_btn;
      TextView relocationBtn = rootView.findViewById(id);
      if (relocationBtn == null) {
        break missingId;
      }

      id = R.id.search_address;
      LinearLayout searchAddress = rootView.findViewById(id);
      if (searchAddress == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.select_current_btn;
      LinearLayout selectCurrentBtn = rootView.findViewById(id);
      if (selectCurrentBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivitySelectaddressBinding((LinearLayout) rootView, appToolbar, city,
          currentLocationTv, recyclerView, relocationBtn, searchAddress, searchBtn,
          selectCurrentBtn, titleText);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource. Every
    // id assigned above comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
