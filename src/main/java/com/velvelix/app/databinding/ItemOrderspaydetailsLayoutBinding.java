/*
 * Binds an item_orderspaydetails_layout view tree to ten typed fields, eight TextViews and two
 * nested LinearLayouts (deposit_layout and discountAmount_layout). inflate creates the tree,
 * optionally attaches it, and passes it to bind. bind checks each required ID in turn and throws a
 * NullPointerException naming the first missing one, or builds the binding. Unlike the other
 * bindings here, the root field is simply named rootView, since the layout has no root_view child
 * to clash with.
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

public final class ItemOrderspaydetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargeTypeName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deposit;

  /**
   * Container found under R.id.deposit_layout, held apart from the deposit TextView so callers can
   * act on the row as a whole.
   */
  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final LinearLayout discountAmountLayout;

  /**
   * TextView bound to R.id.id. Inside bind the name id is already the int holding the current
   * lookup ID, so the view's local there is id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView typeName;

  private ItemOrderspaydetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargeTypeName, @NonNull TextView createTime, @NonNull TextView deposit,
      @NonNull LinearLayout depositLayout, @NonNull TextView discountAmount,
      @NonNull LinearLayout discountAmountLayout, @NonNull TextView id, @NonNull TextView payment,
      @NonNull TextView price, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.chargeTypeName = chargeTypeName;
    this.createTime = createTime;
    this.deposit = deposit;
    this.depositLayout = depositLayout;
    this.discountAmount = discountAmount;
    this.discountAmountLayout = discountAmountLayout;
    this.id = id;
    this.payment = payment;
    this.price = price;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderspaydetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderspaydetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to derive layout params; attachment is done separately
    // below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_orderspaydetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderspaydetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the constructor takes its arguments, and id is reassigned before
    // each one so the failure branch can report it.
    missingId: {
      id = R.id.chargeType_name;
      TextView chargeTypeName = rootView.findViewById(id);
      if (chargeTypeName == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.deposit_layout;
      LinearLayout depositLayout = rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      TextView discountAmount = rootView.findViewById(id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discountAmount_layout;
      LinearLayout discountAmountLayout = rootView.findViewById(id);
      if (discountAmountLayout == null) {
        break missingId;
      }

      // Here id is reassigned to R.id.id itself; if that view is missing, the message ends in
      // id/id.
      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The constructor takes ten view arguments in a fixed order after the root; the local id_
      // fills the id field.
      return new ItemOrderspaydetailsLayoutBinding((LinearLayout) rootView, chargeTypeName,
          createTime, deposit, depositLayout, discountAmount, discountAmountLayout, id_, payment,
          price, typeName);
    }
    // Resolves the failing ID to its resource name, for example com.velvelix.app:id/price when the
    // price view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
