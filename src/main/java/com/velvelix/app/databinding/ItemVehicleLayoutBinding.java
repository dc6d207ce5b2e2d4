/*
 * Gives typed, null-checked access to the child views of the item_vehicle_layout resource, so
 * callers can reach them without repeated lookups. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only if every one is found. The first missing id stops the search and is reported in a
 * NullPointerException. getRoot returns the outer view given to bind, while the public rootView
 * field is a separate child found by the id root_view.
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

public final class ItemVehicleLayoutBinding implements ViewBinding {
  /**
   * Outer view handed to bind and returned by getRoot; kept apart from the public rootView field,
   * which holds the child with id root_view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RecyclerView rcShop;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout storeBtn;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTag;

  private ItemVehicleLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView distance,
      @NonNull RecyclerView rcShop, @NonNull LinearLayout rootView, @NonNull LinearLayout storeBtn,
      @NonNull TextView storeName, @NonNull TextView tvAddress, @NonNull TextView tvTag) {
    this.rootView_ = rootView_;
    this.distance = distance;
    this.rcShop = rcShop;
    this.rootView = rootView;
    this.storeBtn = storeBtn;
    this.storeName = storeName;
    this.tvAddress = tvAddress;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML have no container to be
    // resolved against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView, so a true attachToParent with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was not
    // found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.rc_shop;
      RecyclerView rcShop = rootView.findViewById(id);
      if (rcShop == null) {
        break missingId;
      }

      // findViewById also checks the passed view itself, so if the outer view carried the id
      // root_view, both root references would be the same object.
      id = R.id.root_view;
      LinearLayout innerRootView = rootView.findViewById(id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.store_btn;
      LinearLayout storeBtn = rootView.findViewById(id);
      if (storeBtn == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemVehicleLayoutBinding((LinearLayout) rootView, distance, rcShop, innerRootView,
          storeBtn, storeName, tvAddress, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
