/*
 * Wraps a view tree inflated from the dialog_markerswindow_layout layout and exposes eight
 * required children through typed final fields: five text views, one image view and two
 * LinearLayouts, dialogScanCodeBtn and navigationBtn, under a LinearLayout root. The inflate
 * overloads create the tree and pass its root to bind. bind resolves every id in a fixed order and
 * calls the private constructor only after all of them are found. Any absent id stops the sequence
 * and raises an exception naming it, so a constructed binding never carries a null view.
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
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class DialogMarkerswindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView available48Count;

  @NonNull
  public final LinearLayout dialogScanCodeBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout navigationBtn;

  @NonNull
  public final ImageView returnBatteryIv;

  @NonNull
  public final TextView returnBatteryTv;

  @NonNull
  public final TextView tvNum;

  private DialogMarkerswindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView available48Count,
      @NonNull LinearLayout dialogScanCodeBtn, @NonNull TextView name,
      @NonNull LinearLayout navigationBtn, @NonNull ImageView returnBatteryIv,
      @NonNull TextView returnBatteryTv, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.address = address;
    this.available48Count = available48Count;
    this.dialogScanCodeBtn = dialogScanCodeBtn;
    this.name = name;
    this.navigationBtn = navigationBtn;
    this.returnBatteryIv = returnBatteryIv;
    this.returnBatteryTv = returnBatteryTv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkerswindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkerswindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_markerswindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkerswindowLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The lookups run in field order and stop at the first null, so when several ids are absent
    // only the earliest is reported. For example, with both name and tv_num gone, the message
    // cites R.id.name.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.available48Count;
      TextView available48Count = rootView.findViewById(id);
      if (available48Count == null) {
        break missingId;
      }

      id = R.id.dialog_scan_code_btn;
      // findViewById casts to the type the variable declares, so a view with this id that is not a
      // LinearLayout raises ClassCastException here instead of returning null.
      LinearLayout dialogScanCodeBtn = rootView.findViewById(id);
      if (dialogScanCodeBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation_btn;
      LinearLayout navigationBtn = rootView.findViewById(id);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.return_battery_iv;
      ImageView returnBatteryIv = rootView.findViewById(id);
      if (returnBatteryIv == null) {
        break missingId;
      }

      id = R.id.return_battery_tv;
      TextView returnBatteryTv = rootView.findViewById(id);
      if (returnBatteryTv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views. The root cast also requires
      // the layout's top element to be a LinearLayout.
      return new DialogMarkerswindowLayoutBinding((LinearLayout) rootView, address,
          available48Count, dialogScanCodeBtn, name, navigationBtn, returnBatteryIv,
          returnBatteryTv, tvNum);
    }
    // Runs only through break, with id still holding the lookup that failed. getResourceName turns
    // that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
