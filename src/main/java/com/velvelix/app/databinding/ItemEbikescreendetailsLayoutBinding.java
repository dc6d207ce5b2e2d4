/*
 * Gives typed access to the views of the item_ebikescreendetails_layout layout, whose root is a
 * LinearLayout. Both inflate forms create the tree and call bind, which finds five children by id
 * in order and builds the instance, or throws with the resource name of the first child that is
 * missing. All fields are final and set once.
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

public final class ItemEbikescreendetailsLayoutBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; not the same object as the rootView field, which is a
   * LinearLayout child found by root_view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView availableNumber;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView notAvailableNumber;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ueSn;

  private ItemEbikescreendetailsLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView availableNumber, @NonNull TextView model,
      @NonNull TextView notAvailableNumber, @NonNull LinearLayout rootView,
      @NonNull TextView ueSn) {
    this.root = root;
    this.availableNumber = availableNumber;
    this.model = model;
    this.notAvailableNumber = notAvailableNumber;
    this.rootView = rootView;
    this.ueSn = ueSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the root receives no layout params from a container.
   */
  @NonNull
  public static ItemEbikescreendetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbikescreendetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when asked for, happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ebikescreendetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants and is cast to the local's type; a
   * mismatched class under an id throws ClassCastException, and a root that is not a LinearLayout
   * fails at the final cast.
   */
  @NonNull
  public static ItemEbikescreendetailsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.available_number;
      TextView availableNumber = rootView.findViewById(id);
      if (availableNumber == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.not_available_number;
      TextView notAvailableNumber = rootView.findViewById(id);
      if (notAvailableNumber == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Underscore suffix avoids the parameter name; this is the inner child with id root_view.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.ueSn;
      TextView ueSn = rootView.findViewById(id);
      if (ueSn == null) {
        break missingId;
      }

      return new ItemEbikescreendetailsLayoutBinding((LinearLayout) rootView, availableNumber,
          model, notAvailableNumber, rootView_, ueSn);
    }
    // Reached only via a break, so id holds the first failed lookup; for instance a missing ueSn
    // yields a name ending in id/ueSn in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
