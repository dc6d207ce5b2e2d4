/*
 * Provides typed fields for the eleven required children of the item_deductiondetails_layout
 * layout plus its LinearLayout root. inflate builds the view tree and passes it to bind; bind
 * looks up each child by id in a fixed order and either returns a fully populated instance or
 * throws naming the first id not found. Nothing is stored besides these final view references.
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

public final class ItemDeductiondetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bizType;

  @NonNull
  public final ImageView chargeTypeIv;

  @NonNull
  public final TextView chargeTypeTv;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView freeType;

  /**
   * A view field named id; inside bind this name collides with the int that tracks the current
   * lookup, so the local copy there is called id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView price;

  private ItemDeductiondetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bizType, @NonNull ImageView chargeTypeIv, @NonNull TextView chargeTypeTv,
      @NonNull TextView createTime, @NonNull TextView deposit, @NonNull LinearLayout depositLayout,
      @NonNull TextView discountAmount, @NonNull TextView freeType, @NonNull TextView id,
      @NonNull TextView payment, @NonNull TextView price) {
    this.rootView = rootView;
    this.bizType = bizType;
    this.chargeTypeIv = chargeTypeIv;
    this.chargeTypeTv = chargeTypeTv;
    this.createTime = createTime;
    this.deposit = deposit;
    this.depositLayout = depositLayout;
    this.discountAmount = discountAmount;
    this.freeType = freeType;
    this.id = id;
    this.payment = payment;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching: the root is created without container layout params.
   */
  @NonNull
  public static ItemDeductiondetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeductiondetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added manually below; when attachToParent is true the
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deductiondetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root and its descendants, and each result is cast to the local's declared
   * type, so a view of another class under an id throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static ItemDeductiondetailsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.bizType;
      TextView bizType = rootView.findViewById(id);
      if (bizType == null) {
        break missingId;
      }

      id = R.id.chargeType_iv;
      ImageView chargeTypeIv = rootView.findViewById(id);
      if (chargeTypeIv == null) {
        break missingId;
      }

      id = R.id.chargeType_tv;
      TextView chargeTypeTv = rootView.findViewById(id);
      if (chargeTypeTv == null) {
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

      id = R.id.freeType;
      TextView freeType = rootView.findViewById(id);
      if (freeType == null) {
        break missingId;
      }

      // The int id is reassigned to R.id.id here; if the lookup fails it is this resource id that
      // the exception reports.
      id = R.id.id;
      // Underscore suffix avoids shadowing the int id that holds the current lookup.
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

      // The root must be a LinearLayout or this cast fails.
      return new ItemDeductiondetailsLayoutBinding((LinearLayout) rootView, bizType, chargeTypeIv,
          chargeTypeTv, createTime, deposit, depositLayout, discountAmount, freeType, id_, payment,
          price);
    }
    // For example, if chargeType_iv is absent, the break leaves id equal to R.id.chargeType_iv and
    // the message carries its qualified name ending in id/chargeType_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
