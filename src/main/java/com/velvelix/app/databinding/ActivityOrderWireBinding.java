/*
 * Binds the views of the activity_order_wire layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds twenty child views by ID, checks each one, and passes them
 * with the root to the private constructor. The resulting object only holds references and never
 * reassigns them, so every field points at the same view for the object's lifetime.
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

public final class ActivityOrderWireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout liNoQu;

  @NonNull
  public final LinearLayout liQu;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyPrice;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvCabinetCode;

  @NonNull
  public final TextView tvCabinetCode2;

  @NonNull
  public final TextView tvCabinetNum;

  @NonNull
  public final TextView tvCabinetNum2;

  @NonNull
  public final TextView tvLineNum;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  @NonNull
  public final View vHint;

  @NonNull
  public final View vHint2;

  /**
   * Private, so bind is the only way to create a binding. It stores the references it is given and
   * does no checks, relying on bind having already rejected any null.
   */
  private ActivityOrderWireBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout liNoQu, @NonNull LinearLayout liQu,
      @NonNull TextView tvAllPrice, @NonNull TextView tvApply, @NonNull TextView tvApplyPrice,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvCabinetCode,
      @NonNull TextView tvCabinetCode2, @NonNull TextView tvCabinetNum,
      @NonNull TextView tvCabinetNum2, @NonNull TextView tvLineNum, @NonNull TextView tvOnePrice,
      @NonNull TextView tvPrice, @NonNull TextView tvShop, @NonNull TextView tvShopPrice,
      @NonNull TextView tvWx, @NonNull TextView tvZfb, @NonNull View vHint, @NonNull View vHint2) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.liNoQu = liNoQu;
    this.liQu = liQu;
    this.tvAllPrice = tvAllPrice;
    this.tvApply = tvApply;
    this.tvApplyPrice = tvApplyPrice;
    this.tvBuyPrice = tvBuyPrice;
    this.tvCabinetCode = tvCabinetCode;
    this.tvCabinetCode2 = tvCabinetCode2;
    this.tvCabinetNum = tvCabinetNum;
    this.tvCabinetNum2 = tvCabinetNum2;
    this.tvLineNum = tvLineNum;
    this.tvOnePrice = tvOnePrice;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
    this.tvShopPrice = tvShopPrice;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.vHint = vHint;
    this.vHint2 = vHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind, so changes made through it affect the
    // displayed views.
    return rootView;
  }

  @NonNull
  public static ActivityOrderWireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderWireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the root detached while the parent still supplies layout
    // parameters. Attaching is done below as a separate step, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_order_wire, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The root is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderWireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found. For example, if tv_line_num is absent,
    // the eleven lookups before it succeed, the twelfth breaks out, and the error names
    // tv_line_num.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.li_no_qu;
      LinearLayout liNoQu = rootView.findViewById(id);
      if (liNoQu == null) {
        break missingId;
      }

      id = R.id.li_qu;
      LinearLayout liQu = rootView.findViewById(id);
      if (liQu == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_price;
      TextView tvApplyPrice = rootView.findViewById(id);
      if (tvApplyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_code;
      TextView tvCabinetCode = rootView.findViewById(id);
      if (tvCabinetCode == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_code2;
      TextView tvCabinetCode2 = rootView.findViewById(id);
      if (tvCabinetCode2 == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_num;
      TextView tvCabinetNum = rootView.findViewById(id);
      if (tvCabinetNum == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_num2;
      TextView tvCabinetNum2 = rootView.findViewById(id);
      if (tvCabinetNum2 == null) {
        break missingId;
      }

      id = R.id.tv_line_num;
      TextView tvLineNum = rootView.findViewById(id);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      TextView tvOnePrice = rootView.findViewById(id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      TextView tvShopPrice = rootView.findViewById(id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = rootView.findViewById(id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.v_hint;
      View vHint = rootView.findViewById(id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.v_hint2;
      View vHint2 = rootView.findViewById(id);
      if (vHint2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityOrderWireBinding((LinearLayout) rootView, appToolbar, liNoQu, liQu,
          tvAllPrice, tvApply, tvApplyPrice, tvBuyPrice, tvCabinetCode, tvCabinetCode2, tvCabinetNum,
          tvCabinetNum2, tvLineNum, tvOnePrice, tvPrice, tvShop, tvShopPrice, tvWx, tvZfb, vHint,
          vHint2);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the message. This
    // lookup itself throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time, so code that holds a binding can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
