/*
 * Binds the item_batteryorderlist_layout resource to typed fields: inflate builds the view tree
 * and passes it to bind, which looks up five child views by id in a fixed order. It returns them
 * with the root in an immutable holder, or throws naming the first id not found.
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

public final class ItemBatteryorderlistLayoutBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; kept apart from the public rootView field, which is the child
   * found under R.id.root_view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Child LinearLayout with id root_view, not the binding's root; use getRoot for the inflated
   * top-level view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView states;

  @NonNull
  public final TextView time;

  private ItemBatteryorderlistLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView name,
      @NonNull TextView price, @NonNull LinearLayout rootView, @NonNull TextView states,
      @NonNull TextView time) {
    this.rootView_ = rootView_;
    this.name = name;
    this.price = price;
    this.rootView = rootView;
    this.states = states;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemBatteryorderlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryorderlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params; attachToParent true requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_batteryorderlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryorderlistLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing id is reported: if both price and
      // time are absent, the message names price.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.states;
      TextView states = rootView.findViewById(id);
      if (states == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemBatteryorderlistLayoutBinding((LinearLayout) rootView, name, price, rootLayout,
          states, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
