/*
 * Binds the activity_buy_wire_details layout to thirty typed, non-null fields so callers reach its
 * views without their own lookups. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up each view by id in a fixed order and calls the private constructor only when
 * every lookup succeeded. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that resource, so no instance holds a null field; the root must be a
 * LinearLayout and comes back through getRoot.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityBuyWireDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that class; a layout whose
   * root is some other class fails with ClassCastException in bind, not here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Its declared class is the class
   * bind asks findViewById for, so a view with the right id but an incompatible class fails in
   * bind.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liOrder;

  @NonNull
  public final LinearLayout liPayType;

  @NonNull
  public final LinearLayout liRefundPrice;

  @NonNull
  public final LinearLayout liRefundTime;

  @NonNull
  public final LinearLayout liTime;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCabinet;

  @NonNull
  public final TextView tvLineNum;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayHint;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundTime;

  /**
   * Held as a LinearLayout rather than a TextView, matching the class bind looks it up as, so only
   * LinearLayout members are reachable through it.
   */
  @NonNull
  public final LinearLayout tvScan;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind; the same holds for
   * vZero below.
   */
  @NonNull
  public final View vView;

  @NonNull
  public final View vZero;

  /**
   * Only stores references. It is private and called only from bind after all thirty lookups have
   * passed, which is what lets every field be marked NonNull.
   */
  private ActivityBuyWireDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout liBottom, @NonNull LinearLayout liOrder,
      @NonNull LinearLayout liPayType, @NonNull LinearLayout liRefundPrice,
      @NonNull LinearLayout liRefundTime, @NonNull LinearLayout liTime, @NonNull TextView tvApply,
      @NonNull TextView tvCabinet, @NonNull TextView tvLineNum, @NonNull TextView tvOnePrice,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderCode, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPayHint, @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvRefundTime, @NonNull LinearLayout tvScan,
      @NonNull TextView tvShop, @NonNull TextView tvShopPrice, @NonNull TextView tvSite,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View vView,
      @NonNull View vZero) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.liBottom = liBottom;
    this.liOrder = liOrder;
    this.liPayType = liPayType;
    this.liRefundPrice = liRefundPrice;
    this.liRefundTime = liRefundTime;
    this.liTime = liTime;
    this.tvApply = tvApply;
    this.tvCabinet = tvCabinet;
    this.tvLineNum = tvLineNum;
    this.tvOnePrice = tvOnePrice;
    this.tvOrder = tvOrder;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderTime = tvOrderTime;
    this.tvPayHint = tvPayHint;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundTime = tvRefundTime;
    this.tvScan = tvScan;
    this.tvShop = tvShop;
    this.tvShopPrice = tvShopPrice;
    this.tvSite = tvSite;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vView = vView;
    this.vZero = vZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyWireDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a parent and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyWireDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so it can build the root's layout parameters, while
    // false keeps the inflater from adding the root. The addView below does the adding instead,
    // and it throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_buy_wire_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view. findViewById searches the root and its descendants, so the
   * bound views may sit at any depth, and each call builds a new binding object.
   */
  @NonNull
  public static ActivityBuyWireDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The only normal exit from the block is the return at its end, so the code after it runs only
    // on failure. Because each id is set just before its lookup, the lookup order decides which
    // view is reported when several are absent.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(R.id.li_bottom);
      if (liBottom == null) {
        break missingId;
      }

      // For example, if app_toolbar and li_bottom exist but li_order does not, the break leaves id
      // equal to R.id.li_order, and the views after it are never looked up.
      id = R.id.li_order;
      LinearLayout liOrder = rootView.findViewById(R.id.li_order);
      if (liOrder == null) {
        break missingId;
      }

      id = R.id.li_pay_type;
      LinearLayout liPayType = rootView.findViewById(R.id.li_pay_type);
      if (liPayType == null) {
        break missingId;
      }

      id = R.id.li_refund_price;
      LinearLayout liRefundPrice = rootView.findViewById(R.id.li_refund_price);
      if (liRefundPrice == null) {
        break missingId;
      }

      id = R.id.li_refund_time;
      LinearLayout liRefundTime = rootView.findViewById(R.id.li_refund_time);
      if (liRefundTime == null) {
        break missingId;
      }

      id = R.id.li_time;
      LinearLayout liTime = rootView.findViewById(R.id.li_time);
      if (liTime == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(R.id.tv_apply);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cabinet;
      TextView tvCabinet = rootView.findViewById(R.id.tv_cabinet);
      if (tvCabinet == null) {
        break missingId;
      }

      id = R.id.tv_line_num;
      TextView tvLineNum = rootView.findViewById(R.id.tv_line_num);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      TextView tvOnePrice = rootView.findViewById(R.id.tv_one_price);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(R.id.tv_order_code);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint;
      TextView tvPayHint = rootView.findViewById(R.id.tv_pay_hint);
      if (tvPayHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(R.id.tv_pay_price);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(R.id.tv_refund);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = rootView.findViewById(R.id.tv_refund_price);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(R.id.tv_refund_time);
      if (tvRefundTime == null) {
        break missingId;
      }

      // Looked up as LinearLayout, so the view with this id must be a LinearLayout or a subclass,
      // or this assignment throws ClassCastException.
      id = R.id.tv_scan;
      LinearLayout tvScan = rootView.findViewById(R.id.tv_scan);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      TextView tvShopPrice = rootView.findViewById(R.id.tv_shop_price);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(R.id.tv_site);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_view;
      View vView = rootView.findViewById(R.id.v_view);
      if (vView == null) {
        break missingId;
      }

      id = R.id.v_zero;
      View vZero = rootView.findViewById(R.id.v_zero);
      if (vZero == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a missing child is reported
      // before a root of the wrong class would be.
      return new ActivityBuyWireDetailsBinding((LinearLayout) rootView, appToolbar, liBottom,
          liOrder, liPayType, liRefundPrice, liRefundTime, liTime, tvApply, tvCabinet, tvLineNum,
          tvOnePrice, tvOrder, tvOrderCode, tvOrderTime, tvPayHint, tvPayPrice, tvPayTime, tvPayType,
          tvPrice, tvRefund, tvRefundPrice, tvRefundTime, tvScan, tvShop, tvShopPrice, tvSite,
          tvStatus, tvTime, vView, vZero);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // ends in something like id/li_order rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
