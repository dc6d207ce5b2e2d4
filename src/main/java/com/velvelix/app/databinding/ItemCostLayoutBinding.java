/*
 * Binds the item_cost_layout resource to typed fields: inflate builds the view tree and passes it
 * to bind, which looks up four TextViews and a RoundImageView by id and keeps them with the
 * LinearLayout root in an immutable holder, throwing on the first id not found.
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
import com.velvelix.app.widget.RoundImageView;

public final class ItemCostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  /**
   * Typed as the app's RoundImageView; bind assigns the view found under R.id.img to that type, so
   * the layout must declare that class or a subclass for this id, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  private ItemCostLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryName,
      @NonNull RoundImageView img, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.img = img;
    this.name = name;
    this.num = num;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent would call
    // addView on null.
    View root = inflater.inflate(R.layout.item_cost_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // Checks run in field order; with both img and num missing, the message names img.
      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Built only after every lookup returned non-null, so all public fields are non-null.
      return new ItemCostLayoutBinding((LinearLayout) rootView, categoryName, img, name, num, price);
    }
    // The exception carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
