/*
 * Wraps the activity_searchaddress layout, turning its nine required children into non-null fields
 * on an object whose root is a LinearLayout. Callers either inflate the layout through an inflate
 * overload or pass an existing root to bind; both paths end in bind, which resolves every id
 * before building the instance. A missing child stops binding with a NullPointerException carrying
 * that view's resource name, so no partly filled instance is ever returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivitySearchaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView city;

  /**
   * This LinearLayout and the historyRecyclerview RecyclerView come from separate lookups, so the
   * layout must contain both historical_layout and history_recyclerview.
   */
  @NonNull
  public final LinearLayout historicalLayout;

  @NonNull
  public final RecyclerView historyRecyclerview;

  /**
   * This is a separate RecyclerView from historyRecyclerview, bound from the recyclerView id
   * instead of history_recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView screenClear;

  @NonNull
  public final AppCompatEditText screenEt;

  @NonNull
  public final LinearLayout searchAddress;

  @NonNull
  public final TextView titleText;

  private ActivitySearchaddressBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull TextView city,
      @NonNull LinearLayout historicalLayout, @NonNull RecyclerView historyRecyclerview,
      @NonNull RecyclerView recyclerView, @NonNull ImageView screenClear,
      @NonNull AppCompatEditText screenEt, @NonNull LinearLayout searchAddress,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.city = city;
    this.historicalLayout = historicalLayout;
    this.historyRecyclerview = historyRecyclerview;
    this.recyclerView = recyclerView;
    this.screenClear = screenClear;
    this.screenEt = screenEt;
    this.searchAddress = searchAddress;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container is touched and the caller is
    // responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_searchaddress, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate keeps root as the layout's own view. If inflate
      // had attached it too, this addView would throw IllegalStateException because the child
      // would already have a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchaddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so at the break id names the view just found missing.
    // For example, if only search_address is absent, the first seven lookups pass and
    // search_address is reported.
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

      id = R.id.historical_layout;
      LinearLayout historicalLayout = rootView.findViewById(id);
      if (historicalLayout == null) {
        break missingId;
      }

      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = rootView.findViewById(id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screen_clear;
      ImageView screenClear = rootView.findViewById(id);
      if (screenClear == null) {
        break missingId;
      }

      id = R.id.screen_et;
      AppCompatEditText screenEt = rootView.findViewById(id);
      if (screenEt == null) {
        break missingId;
      }

      id = R.id.search_address;
      LinearLayout searchAddress = rootView.findViewById(id);
      if (searchAddress == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children have been found.
      return new ActivitySearchaddressBinding((LinearLayout) rootView, appToolbar, city,
          historicalLayout, historyRecyclerview, recyclerView, screenClear, screenEt,
          searchAddress, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
