/*
 * Binds the item_buy_wire_history resource to typed fields: inflate builds the view tree and
 * passes it to bind, which resolves four LinearLayout rows and nine TextViews by id and keeps them
 * with the root in an immutable holder. Every field is required; bind stops at the first id it
 * cannot find and throws, so no partly filled binding is built. The root cast assumes the layout's
 * top-level view is a LinearLayout.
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

public final class ItemBuyWireHistoryBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liCabinet;

  @NonNull
  public final LinearLayout liGetTime;

  @NonNull
  public final LinearLayout liRefundTime;

  @NonNull
  public final LinearLayout liScan;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCabinet;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvLineNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; all thirteen child
   * views plus the root arrive non-null.
   */
  private ItemBuyWireHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liCabinet, @NonNull LinearLayout liGetTime,
      @NonNull LinearLayout liRefundTime, @NonNull LinearLayout liScan, @NonNull TextView tvApply,
      @NonNull TextView tvCabinet, @NonNull TextView tvGetTime, @NonNull TextView tvLineNum,
      @NonNull TextView tvOrder, @NonNull TextView tvPrice, @NonNull TextView tvRefundTime,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.liCabinet = liCabinet;
    this.liGetTime = liGetTime;
    this.liRefundTime = liRefundTime;
    this.liScan = liScan;
    this.tvApply = tvApply;
    this.tvCabinet = tvCabinet;
    this.tvGetTime = tvGetTime;
    this.tvLineNum = tvLineNum;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvRefundTime = tvRefundTime;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyWireHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyWireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_wire_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyWireHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed; for
      // example, if tv_order is missing, id equals R.id.tv_order when the block exits.
      id = R.id.li_cabinet;
      LinearLayout liCabinet = rootView.findViewById(id);
      if (liCabinet == null) {
        break missingId;
      }

      id = R.id.li_get_time;
      LinearLayout liGetTime = rootView.findViewById(id);
      if (liGetTime == null) {
        break missingId;
      }

      id = R.id.li_refund_time;
      LinearLayout liRefundTime = rootView.findViewById(id);
      if (liRefundTime == null) {
        break missingId;
      }

      id = R.id.li_scan;
      LinearLayout liScan = rootView.findViewById(id);
      if (liScan == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cabinet;
      TextView tvCabinet = rootView.findViewById(id);
      if (tvCabinet == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_line_num;
      TextView tvLineNum = rootView.findViewById(id);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; a root that is not a
      // LinearLayout throws ClassCastException here instead.
      return new ItemBuyWireHistoryBinding((LinearLayout) rootView, liCabinet, liGetTime,
          liRefundTime, liScan, tvApply, tvCabinet, tvGetTime, tvLineNum, tvOrder, tvPrice,
          tvRefundTime, tvShopName, tvStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the throw
    // reports only the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
