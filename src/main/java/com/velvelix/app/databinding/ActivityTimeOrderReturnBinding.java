/*
 * Inflates activity_time_order_return, or binds an existing root, and resolves the toolbar, three
 * LinearLayout sections, a run of text views and a background View by ID into public final fields.
 * The two inflate overloads funnel into bind, which looks each view up in a fixed order inside a
 * labeled block and calls the private constructor only if all are found. A missing view makes bind
 * throw a NullPointerException naming the first ID it failed on, so an instance never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityTimeOrderReturnBinding implements ViewBinding {
  /**
   * Root of the inflated tree, passed through bind and returned by getRoot; it is not looked up by
   * ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liGz;

  @NonNull
  public final LinearLayout liRent;

  /**
   * Like the other TextView fields marked nullable here, it is never null in an instance from
   * bind, because bind throws before construction when it is missing.
   */
  @Nullable
  public final TextView startMin;

  @Nullable
  public final TextView tvAllMoney;

  @Nullable
  public final TextView tvBatteryLose;

  @Nullable
  public final TextView tvBigMoney;

  @Nullable
  public final TextView tvCabinetLose;

  @Nullable
  public final TextView tvConfirm;

  @Nullable
  public final TextView tvDispatch;

  @Nullable
  public final TextView tvEndTime;

  @Nullable
  public final TextView tvMoney;

  @Nullable
  public final TextView tvRent;

  @Nullable
  public final TextView tvStartMoney;

  @Nullable
  public final TextView tvStartTime;

  @Nullable
  public final TextView tvTime;

  @Nullable
  public final TextView tvTimeMin;

  @Nullable
  public final TextView tvTimeMoney;

  /**
   * Held as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Private and called only by bind, so every argument has passed a null check before arriving.
   */
  private ActivityTimeOrderReturnBinding(@NonNull LinearLayout rootView,
      @Nullable Toolbar appToolbar, @NonNull LinearLayout liBottom, @NonNull LinearLayout liGz,
      @NonNull LinearLayout liRent, @Nullable TextView startMin, @Nullable TextView tvAllMoney,
      @Nullable TextView tvBatteryLose, @Nullable TextView tvBigMoney,
      @Nullable TextView tvCabinetLose, @Nullable TextView tvConfirm,
      @Nullable TextView tvDispatch, @Nullable TextView tvEndTime, @Nullable TextView tvMoney,
      @Nullable TextView tvRent, @Nullable TextView tvStartMoney, @Nullable TextView tvStartTime,
      @Nullable TextView tvTime, @Nullable TextView tvTimeMin, @Nullable TextView tvTimeMoney,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.liBottom = liBottom;
    this.liGz = liGz;
    this.liRent = liRent;
    this.startMin = startMin;
    this.tvAllMoney = tvAllMoney;
    this.tvBatteryLose = tvBatteryLose;
    this.tvBigMoney = tvBigMoney;
    this.tvCabinetLose = tvCabinetLose;
    this.tvConfirm = tvConfirm;
    this.tvDispatch = tvDispatch;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvRent = tvRent;
    this.tvStartMoney = tvStartMoney;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTimeMin = tvTimeMin;
    this.tvTimeMoney = tvTimeMoney;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the return value is the inflated root rather
    // than parent; attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_time_order_return, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null, before any view
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeOrderReturnBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; it is the only state that survives a break out of the block.
    int id;
    // Each null check jumps to the end of this block; the return inside is reached only when all
    // lookups succeed.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(R.id.li_bottom);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.li_gz;
      LinearLayout liGz = rootView.findViewById(R.id.li_gz);
      if (liGz == null) {
        break missingId;
      }

      id = R.id.li_rent;
      LinearLayout liRent = rootView.findViewById(R.id.li_rent);
      if (liRent == null) {
        break missingId;
      }

      // Under the stop-at-first-miss rule, if start_min and tv_rent were both absent, id is
      // R.id.start_min at the break and tv_rent is never searched.
      id = R.id.start_min;
      TextView startMin = rootView.findViewById(R.id.start_min);
      if (startMin == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(R.id.tv_all_money);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_battery_lose;
      TextView tvBatteryLose = rootView.findViewById(R.id.tv_battery_lose);
      if (tvBatteryLose == null) {
        break missingId;
      }

      id = R.id.tv_big_money;
      TextView tvBigMoney = rootView.findViewById(R.id.tv_big_money);
      if (tvBigMoney == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_lose;
      TextView tvCabinetLose = rootView.findViewById(R.id.tv_cabinet_lose);
      if (tvCabinetLose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView tvDispatch = rootView.findViewById(R.id.tv_dispatch);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(R.id.tv_rent);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_start_money;
      TextView tvStartMoney = rootView.findViewById(R.id.tv_start_money);
      if (tvStartMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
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

      // Casts the root to LinearLayout, so a layout whose root is another type throws
      // ClassCastException even after every lookup passed.
      return new ActivityTimeOrderReturnBinding((LinearLayout) rootView, appToolbar, liBottom,
          liGz, liRent, startMin, tvAllMoney, tvBatteryLose, tvBigMoney, tvCabinetLose, tvConfirm,
          tvDispatch, tvEndTime, tvMoney, tvRent, tvStartMoney, tvStartTime, tvTime, tvTimeMin,
          tvTimeMoney, vBg);
    }
    // getResourceName gives the full package:type/entry name for id, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces at bind time as a NullPointerException rather than later, when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
