/*
 * Holds typed references to the eleven required children of item_vehicleorderlist_layout and its
 * outer LinearLayout. Either inflate overload creates the view tree and calls bind. bind looks up
 * each id in the order the constructor takes them, and the first null lookup aborts with a
 * NullPointerException naming that id. The outer view returned by getRoot is stored apart from the
 * public rootView field, which is the child found by root_view. specPhoto is typed as the app's
 * RoundImageView, so the layout must declare that widget, not a plain ImageView, for the field to
 * hold it.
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

public final class ItemVehicleorderlistLayoutBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot, distinct from the public rootView child field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView actualPayAmount;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView leaseTime;

  @NonNull
  public final TextView orderStatus;

  /**
   * Child looked up by the id root_view, not the outer view; callers wanting the whole item should
   * use getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView specName;

  @NonNull
  public final RoundImageView specPhoto;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvYuan;

  private ItemVehicleorderlistLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView actualPayAmount, @NonNull TextView createTime, @NonNull TextView leaseTime,
      @NonNull TextView orderStatus, @NonNull LinearLayout rootView, @NonNull TextView specName,
      @NonNull RoundImageView specPhoto, @NonNull TextView tvDetails, @NonNull TextView tvPay,
      @NonNull TextView tvReturn, @NonNull TextView tvYuan) {
    this.rootView_ = rootView_;
    this.actualPayAmount = actualPayAmount;
    this.createTime = createTime;
    this.leaseTime = leaseTime;
    this.orderStatus = orderStatus;
    this.rootView = rootView;
    this.specName = specName;
    this.specPhoto = specPhoto;
    this.tvDetails = tvDetails;
    this.tvPay = tvPay;
    this.tvReturn = tvReturn;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVehicleorderlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is free to be added
    // wherever the caller chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleorderlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added by hand, and a
    // null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vehicleorderlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleorderlistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any of the eleven null checks jump straight to the error path, carrying
    // the failing id in id.
    missingId: {
      id = R.id.actualPayAmount;
      TextView actualPayAmount = rootView.findViewById(id);
      if (actualPayAmount == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.leaseTime;
      TextView leaseTime = rootView.findViewById(id);
      if (leaseTime == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      // findViewById also tests the outer view itself, so an outer view with id root_view would be
      // returned here as well.
      id = R.id.root_view;
      LinearLayout innerRootView = rootView.findViewById(id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.specPhoto;
      // The assignment relies on findViewById's generic return type; if the view with id specPhoto
      // is a different class, a ClassCastException is thrown here.
      RoundImageView specPhoto = rootView.findViewById(id);
      if (specPhoto == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // The outer view must be a LinearLayout or this cast throws ClassCastException.
      return new ItemVehicleorderlistLayoutBinding((LinearLayout) rootView, actualPayAmount,
          createTime, leaseTime, orderStatus, innerRootView, specName, specPhoto, tvDetails, tvPay,
          tvReturn, tvYuan);
    }
    // Converts the numeric id into its full resource name for the message, so a missing tv_yuan is
    // reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
