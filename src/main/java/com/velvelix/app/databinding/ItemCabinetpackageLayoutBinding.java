/*
 * Binds the item_cabinetpackage_layout resource to typed fields: inflate builds the view tree and
 * hands it to bind, which resolves five child views by id and keeps them with the FrameLayout root
 * in an immutable holder, throwing on the first id it cannot find.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemCabinetpackageLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; the public rootView field is a different view, the
   * LinearLayout child with id root_view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView selectImag;

  private ItemCabinetpackageLayoutBinding(@NonNull FrameLayout rootView_, @NonNull TextView name,
      @NonNull TextView originalPrice, @NonNull TextView price, @NonNull LinearLayout rootView,
      @NonNull ImageView selectImag) {
    this.rootView_ = rootView_;
    this.name = name;
    this.originalPrice = originalPrice;
    this.price = price;
    this.rootView = rootView;
    this.selectImag = selectImag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCabinetpackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinetpackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, a null parent would
    // reach addView.
    View root = inflater.inflate(R.layout.item_cabinetpackage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinetpackageLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // original_price and price are separate views, each checked on its own; a layout carrying
      // only one of them fails bind.
      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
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

      id = R.id.selectImag;
      ImageView selectImag = rootView.findViewById(id);
      if (selectImag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, while rootLayout is the looked-up child; swapping them in
      // this call would make getRoot return the inner row.
      return new ItemCabinetpackageLayoutBinding((FrameLayout) rootView, name, originalPrice, price,
          rootLayout, selectImag);
    }
    // The message uses the full resource name, resolved from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
