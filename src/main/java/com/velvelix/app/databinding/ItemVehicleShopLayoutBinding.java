/*
 * Gives typed access to the four child views of item_vehicle_shop_layout plus its LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds lowestPrice, photo, specName and
 * surplusNum in that order and constructs the holder only when all four exist; otherwise it
 * throws, naming the first missing id. Here getRoot and the private rootView field are the same
 * outer view, as this class has no separate root_view child.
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

public final class ItemVehicleShopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lowestPrice;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView specName;

  @NonNull
  public final TextView surplusNum;

  private ItemVehicleShopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lowestPrice, @NonNull ImageView photo, @NonNull TextView specName,
      @NonNull TextView surplusNum) {
    this.rootView = rootView;
    this.lowestPrice = lowestPrice;
    this.photo = photo;
    this.specName = specName;
    this.surplusNum = surplusNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_vehicle_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleShopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if both photo and specName were absent, only photo would
    // be reported, because the block exits at the first null.
    missingId: {
      id = R.id.lowestPrice;
      TextView lowestPrice = rootView.findViewById(id);
      if (lowestPrice == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.surplusNum;
      TextView surplusNum = rootView.findViewById(id);
      if (surplusNum == null) {
        break missingId;
      }

      // The outer view is cast to LinearLayout, so a layout whose top element is of another type
      // fails with ClassCastException instead of the missing-view error.
      return new ItemVehicleShopLayoutBinding((LinearLayout) rootView, lowestPrice, photo, specName,
          surplusNum);
    }
    // Reached only through a break, so id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
