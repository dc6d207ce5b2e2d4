/*
 * Inflates the coupon-center layout and binds a Toolbar, two TextView and LinearLayout pairs, and
 * a RecyclerView into final fields. Every inflate path goes through bind, which checks the six ids
 * in a fixed order and throws on the first absent one. A binding returned from any path therefore
 * holds only non-null views under one LinearLayout root.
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

public final class ActivityCouponcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView channel;

  @NonNull
  public final LinearLayout channelBtn;

  @NonNull
  public final TextView province;

  @NonNull
  public final LinearLayout provinceBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCouponcenterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView channel, @NonNull LinearLayout channelBtn, @NonNull TextView province,
      @NonNull LinearLayout provinceBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.channel = channel;
    this.channelBtn = channelBtn;
    this.province = province;
    this.provinceBtn = provinceBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the root is attached by hand
    // below, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_couponcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponcenterBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // The lookups run in field order, so when several views are absent only the first is reported;
    // with both channel and recyclerView gone, the message names channel.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = rootView.findViewById(id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.channel_btn;
      LinearLayout channelBtn = rootView.findViewById(id);
      if (channelBtn == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      id = R.id.province_btn;
      LinearLayout provinceBtn = rootView.findViewById(id);
      if (provinceBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivityCouponcenterBinding((LinearLayout) rootView, appToolbar, channel,
          channelBtn, province, provinceBtn, recyclerView);
    }
    // getResourceName turns the integer id back into a readable name, so the exception names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
