/*
 * Binds the item_selectcoupon_layout views: a RelativeLayout root with twelve required children.
 * Most are text views, alongside a check image, a rule toggle group with its own image and text,
 * and two inner LinearLayouts. Inflation goes through bind, which looks up all twelve IDs in turn
 * and creates the holder only if none is missing.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemSelectcouponLayoutBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot. The public rootView field is a LinearLayout child
   * found by R.id.root_view, so the two differ in both identity and type.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLimit;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rule;

  @NonNull
  public final ImageView selectCheck;

  @NonNull
  public final LinearLayout switchRuleBtn;

  @NonNull
  public final ImageView switchRuleIv;

  @NonNull
  public final TextView switchRuleTv;

  @NonNull
  public final TextView useTime;

  /**
   * Parameters follow the order of lookups in bind, with the outer root first. The arguments are
   * positional and many share the TextView type, so reordering them here or in the call swaps
   * fields without a compile error.
   */
  private ItemSelectcouponLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView amount, @NonNull TextView amountLimit, @NonNull LinearLayout bottomView,
      @NonNull TextView name, @NonNull TextView number, @NonNull LinearLayout rootView,
      @NonNull TextView rule, @NonNull ImageView selectCheck, @NonNull LinearLayout switchRuleBtn,
      @NonNull ImageView switchRuleIv, @NonNull TextView switchRuleTv, @NonNull TextView useTime) {
    this.rootView_ = rootView_;
    this.amount = amount;
    this.amountLimit = amountLimit;
    this.bottomView = bottomView;
    this.name = name;
    this.number = number;
    this.rootView = rootView;
    this.rule = rule;
    this.selectCheck = selectCheck;
    this.switchRuleBtn = switchRuleBtn;
    this.switchRuleIv = switchRuleIv;
    this.switchRuleTv = switchRuleTv;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSelectcouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectcouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to get its layout params. Attachment is done by
    // addView below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_selectcoupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectcouponLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      // This ID is written amountLimit in camelCase, unlike the snake_case IDs around it. The
      // lookup needs the exact name used in the layout.
      id = R.id.amountLimit;
      TextView amountLimit = rootView.findViewById(id);
      if (amountLimit == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.select_check;
      ImageView selectCheck = rootView.findViewById(id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.switch_rule_btn;
      LinearLayout switchRuleBtn = rootView.findViewById(id);
      if (switchRuleBtn == null) {
        break missingId;
      }

      id = R.id.switch_rule_iv;
      ImageView switchRuleIv = rootView.findViewById(id);
      if (switchRuleIv == null) {
        break missingId;
      }

      id = R.id.switch_rule_tv;
      TextView switchRuleTv = rootView.findViewById(id);
      if (switchRuleTv == null) {
        break missingId;
      }

      id = R.id.useTime;
      TextView useTime = rootView.findViewById(id);
      if (useTime == null) {
        break missingId;
      }

      // The unchecked cast needs the bound view to be a RelativeLayout. A LinearLayout root would
      // throw ClassCastException here, even after all lookups had passed.
      return new ItemSelectcouponLayoutBinding((RelativeLayout) rootView, amount, amountLimit,
          bottomView, name, number, rootView_, rule, selectCheck, switchRuleBtn, switchRuleIv,
          switchRuleTv, useTime);
    }
    // Example: if switch_rule_iv is absent, every earlier lookup has passed and id was last set to
    // R.id.switch_rule_iv, so the exception message ends with id/switch_rule_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
