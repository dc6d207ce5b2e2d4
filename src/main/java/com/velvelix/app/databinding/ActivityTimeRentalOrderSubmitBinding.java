/*
 * Binds the views of one LinearLayout-rooted layout to typed final fields, by the same
 * inflate-then-bind path as ActivityTimeRentalOrderDetailsBinding. bind looks up 13 ids in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Otherwise it builds
 * the instance through the private constructor, so every field holds a non-null view.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityTimeRentalOrderSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appTitle;

  @NonNull
  public final LinearLayout liName;

  @NonNull
  public final LinearLayout liSubmit;

  /**
   * reMenu is the only RecyclerView here; a view with the re_menu id but another class fails the
   * typed assignment in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView reMenu;

  @NonNull
  public final TextView startMin;

  @NonNull
  public final TextView tvBigMoney;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStartMoney;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTimeMin;

  @NonNull
  public final TextView tvTimeMoney;

  /**
   * vBg and vBlack are plain Views, so their lookups fail only through absence; the v_bg id is
   * also bound by the details binding, within its own root.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vBlack;

  /**
   * Several adjacent parameters share the TextView or View type, so the argument order in bind's
   * final call must match this list; a swap would still compile.
   */
  private ActivityTimeRentalOrderSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appTitle, @NonNull LinearLayout liName, @NonNull LinearLayout liSubmit,
      @NonNull RecyclerView reMenu, @NonNull TextView startMin, @NonNull TextView tvBigMoney,
      @NonNull TextView tvDistance, @NonNull TextView tvStartMoney, @NonNull TextView tvStoreName,
      @NonNull TextView tvTimeMin, @NonNull TextView tvTimeMoney, @NonNull View vBg,
      @NonNull View vBlack) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.liName = liName;
    this.liSubmit = liSubmit;
    this.reMenu = reMenu;
    this.startMin = startMin;
    this.tvBigMoney = tvBigMoney;
    this.tvDistance = tvDistance;
    this.tvStartMoney = tvStartMoney;
    this.tvStoreName = tvStoreName;
    this.tvTimeMin = tvTimeMin;
    this.tvTimeMoney = tvTimeMoney;
    this.vBg = vBg;
    this.vBlack = vBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeRentalOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeRentalOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; attachToParent
    // true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_time_rental_order_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeRentalOrderSubmitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; the first
    // absence in this order is the only one reported.
    missingId: {
      id = R.id.app_title;
      LinearLayout appTitle = rootView.findViewById(R.id.app_title);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.li_name;
      LinearLayout liName = rootView.findViewById(R.id.li_name);
      if (liName == null) {
        break missingId;
      }

      id = R.id.li_submit;
      LinearLayout liSubmit = rootView.findViewById(R.id.li_submit);
      if (liSubmit == null) {
        break missingId;
      }

      id = R.id.re_menu;
      RecyclerView reMenu = rootView.findViewById(R.id.re_menu);
      if (reMenu == null) {
        break missingId;
      }

      id = R.id.start_min;
      TextView startMin = rootView.findViewById(R.id.start_min);
      if (startMin == null) {
        break missingId;
      }

      id = R.id.tv_big_money;
      TextView tvBigMoney = rootView.findViewById(R.id.tv_big_money);
      if (tvBigMoney == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_start_money;
      TextView tvStartMoney = rootView.findViewById(R.id.tv_start_money);
      if (tvStartMoney == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time_min;
      TextView tvTimeMin = rootView.findViewById(R.id.tv_time_min);
      if (tvTimeMin == null) {
        break missingId;
      }

      id = R.id.tv_time_money;
      TextView tvTimeMoney = rootView.findViewById(R.id.tv_time_money);
      if (tvTimeMoney == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(R.id.v_bg);
      if (vBg == null) {
        break missingId;
      }

      // Last lookup: if only v_black is missing, the twelve earlier views were found and are
      // dropped, and the message names v_black.
      id = R.id.v_black;
      View vBlack = rootView.findViewById(R.id.v_black);
      if (vBlack == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all 13 lookups have succeeded.
      return new ActivityTimeRentalOrderSubmitBinding((LinearLayout) rootView, appTitle, liName,
          liSubmit, reMenu, startMin, tvBigMoney, tvDistance, tvStartMoney, tvStoreName, tvTimeMin,
          tvTimeMoney, vBg, vBlack);
    }
    // Turns the recorded id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
