/*
 * Holds typed references to the views of the item_couponcenter_layout layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, which
 * finds each required child by id, casts the top view to RelativeLayout and hands everything to
 * the private constructor. A missing child stops binding with an exception naming that id, so a
 * returned instance has every field set. No other state is kept.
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

public final class ItemCouponcenterLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is a different object from the public rootView
   * field, which is a LinearLayout child found by the id root_view.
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
  public final TextView itemBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rule;

  @NonNull
  public final LinearLayout switchRuleBtn;

  @NonNull
  public final ImageView switchRuleIv;

  @NonNull
  public final TextView switchRuleTv;

  @NonNull
  public final TextView useTime;

  private ItemCouponcenterLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView amount,
      @NonNull TextView amountLimit, @NonNull LinearLayout bottomView, @NonNull TextView itemBtn,
      @NonNull TextView name, @NonNull TextView number, @NonNull LinearLayout rootView,
      @NonNull TextView rule, @NonNull LinearLayout switchRuleBtn, @NonNull ImageView switchRuleIv,
      @NonNull TextView switchRuleTv, @NonNull TextView useTime) {
    this.root = root;
    this.amount = amount;
    this.amountLimit = amountLimit;
    this.bottomView = bottomView;
    this.itemBtn = itemBtn;
    this.name = name;
    this.number = number;
    this.rootView = rootView;
    this.rule = rule;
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
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the three-argument form supplies them when a parent is known.
   */
  @NonNull
  public static ItemCouponcenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponcenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and attaching happens by hand below, so attachToParent true with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_couponcenter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and search the given view and its descendants; each assignment
   * casts to the local's type, so a view of another class under an id raises ClassCastException
   * instead of the missing-view error. The root itself must be a RelativeLayout or the final cast
   * fails.
   */
  @NonNull
  public static ItemCouponcenterLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.item_btn;
      TextView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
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
      // Trailing underscore because the parameter already uses the name rootView; this is the
      // inner view with id root_view, not the root passed in.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = rootView.findViewById(id);
      if (rule == null) {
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

      return new ItemCouponcenterLayoutBinding((RelativeLayout) rootView, amount, amountLimit,
          bottomView, itemBtn, name, number, rootView_, rule, switchRuleBtn, switchRuleIv,
          switchRuleTv, useTime);
    }
    // Turns the id left by the break into its qualified resource name, such as one ending in
    // id/amount when the first lookup fails, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
