/*
 * Gives typed access to the views of the item_couponlist_layout layout. Either inflate overload
 * creates the tree and calls bind, which looks up thirteen children by id in a fixed order, casts
 * the top view to RelativeLayout and builds the instance through the private constructor. The
 * first child not found ends binding with an exception carrying that child's resource name, so no
 * partly filled instance is ever returned. Fields are final and set once.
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

public final class ItemCouponlistLayoutBinding implements ViewBinding {
  /**
   * Top view handed back by getRoot; the public rootView field below is a separate LinearLayout
   * located inside it by the id root_view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLimit;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rule;

  /**
   * Image child found by the id status_iv; binding fails if the layout lacks it.
   */
  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final LinearLayout switchRuleBtn;

  @NonNull
  public final ImageView switchRuleIv;

  @NonNull
  public final TextView switchRuleTv;

  @NonNull
  public final TextView useTime;

  private ItemCouponlistLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView amount,
      @NonNull TextView amountLimit, @NonNull LinearLayout bottomView, @NonNull TextView btn,
      @NonNull TextView name, @NonNull TextView number, @NonNull LinearLayout rootView,
      @NonNull TextView rule, @NonNull ImageView statusIv, @NonNull LinearLayout switchRuleBtn,
      @NonNull ImageView switchRuleIv, @NonNull TextView switchRuleTv, @NonNull TextView useTime) {
    this.root = root;
    this.amount = amount;
    this.amountLimit = amountLimit;
    this.bottomView = bottomView;
    this.btn = btn;
    this.name = name;
    this.number = number;
    this.rootView = rootView;
    this.rule = rule;
    this.statusIv = statusIv;
    this.switchRuleBtn = switchRuleBtn;
    this.switchRuleIv = switchRuleIv;
    this.switchRuleTv = switchRuleTv;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent and no attaching, so the inflated root carries no layout params from any
   * container until one is added.
   */
  @NonNull
  public static ItemCouponlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create matching layout params while attachToRoot false
    // keeps the view detached; addView below attaches it only on request, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_couponlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the root and its descendants and is cast on assignment, so a view
   * of an unexpected class under a listed id throws ClassCastException rather than reaching the
   * missing-view path; a root that is not a RelativeLayout fails at the final cast.
   */
  @NonNull
  public static ItemCouponlistLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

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

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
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
      // Suffixed with an underscore to avoid clashing with the parameter; refers to the child with
      // id root_view.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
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

      return new ItemCouponlistLayoutBinding((RelativeLayout) rootView, amount, amountLimit,
          bottomView, btn, name, number, rootView_, rule, statusIv, switchRuleBtn, switchRuleIv,
          switchRuleTv, useTime);
    }
    // Only reached through a break, with id holding the lookup that returned null; getResourceName
    // gives a qualified name such as one ending in id/status_iv, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
