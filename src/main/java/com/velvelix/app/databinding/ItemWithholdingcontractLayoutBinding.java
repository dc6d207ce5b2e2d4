/*
 * Holds typed references to the thirteen required children of item_withholdingcontract_layout,
 * including a nested RecyclerView and a LinearLayout named statusBtn, under a LinearLayout root.
 * The inflate overloads build the tree and hand it to bind. bind looks up each id in the order the
 * constructor takes them and constructs the holder only when every one is found. The first missing
 * id is turned into its resource name and thrown in a NullPointerException. Here the private
 * rootView and getRoot refer to the same outer view, since this layout exposes no separate
 * root_view child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemWithholdingcontractLayoutBinding implements ViewBinding {
  /**
   * Outer view passed to bind; it is the only root reference this class holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView freeType;

  @NonNull
  public final TextView ifShowActivePay;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payServeMoney;

  /**
   * A nested list inside the item; its adapter and layout manager are not set here and must be
   * supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sort;

  /**
   * A LinearLayout rather than a button, so any click listener is set on it directly by the
   * caller.
   */
  @NonNull
  public final LinearLayout statusBtn;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvPayTime;

  private ItemWithholdingcontractLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deposit, @NonNull TextView discountAmount, @NonNull TextView freeType,
      @NonNull TextView ifShowActivePay, @NonNull TextView payMoney,
      @NonNull TextView payServeMoney, @NonNull RecyclerView recyclerView, @NonNull TextView sort,
      @NonNull LinearLayout statusBtn, @NonNull ImageView statusIv, @NonNull TextView statusTv,
      @NonNull TextView time, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.deposit = deposit;
    this.discountAmount = discountAmount;
    this.freeType = freeType;
    this.ifShowActivePay = ifShowActivePay;
    this.payMoney = payMoney;
    this.payServeMoney = payServeMoney;
    this.recyclerView = recyclerView;
    this.sort = sort;
    this.statusBtn = statusBtn;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.time = time;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithholdingcontractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithholdingcontractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_withholdingcontract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithholdingcontractLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first lookup that returns null jumps past the constructor call with id
    // still set to that view's id.
    missingId: {
      id = R.id.deposit;
      TextView deposit = rootView.findViewById(id);
      if (deposit == null) {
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

      id = R.id.ifShowActivePay;
      TextView ifShowActivePay = rootView.findViewById(id);
      if (ifShowActivePay == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      // The resource id pay_serve_Money keeps its mixed case, while the field uses payServeMoney,
      // so a renamed id must be changed in both places.
      id = R.id.pay_serve_Money;
      TextView payServeMoney = rootView.findViewById(id);
      if (payServeMoney == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so this finds the nested RecyclerView by its id
      // wherever it sits in the item.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.status_btn;
      LinearLayout statusBtn = rootView.findViewById(id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      // The outer view must be a LinearLayout or this cast throws ClassCastException.
      return new ItemWithholdingcontractLayoutBinding((LinearLayout) rootView, deposit,
          discountAmount, freeType, ifShowActivePay, payMoney, payServeMoney, recyclerView, sort,
          statusBtn, statusIv, statusTv, time, tvPayTime);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // com.velvelix.app:id/tv_pay_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
