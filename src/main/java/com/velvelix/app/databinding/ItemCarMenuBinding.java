/*
 * Binds the item_car_menu resource to typed fields: inflate builds the view tree and passes it to
 * bind, which takes the root itself as liMenu and looks up four TextViews by id, throwing on the
 * first one missing.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemCarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind sets it from the root view rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout liMenu;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMoney;

  private ItemCarMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liMenu,
      @NonNull TextView tvCount, @NonNull TextView tvDay, @NonNull TextView tvMenuName,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.liMenu = liMenu;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvMenuName = tvMenuName;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarMenuBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // No id is checked for liMenu, so it can never be the reported missing view; a
      // non-LinearLayout root throws ClassCastException here, before id is assigned.
      LinearLayout liMenu = (LinearLayout) rootView;

      // Lookup order sets which id is reported: with tv_day and tv_money both absent, the message
      // names tv_day.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as liMenu, so both fields point to the
      // same view.
      return new ItemCarMenuBinding((LinearLayout) rootView, liMenu, tvCount, tvDay, tvMenuName,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
