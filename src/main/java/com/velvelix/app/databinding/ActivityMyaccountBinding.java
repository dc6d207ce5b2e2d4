/*
 * Binds the activity_myaccount layout, a LinearLayout root with twelve named children: a toolbar,
 * a RecyclerView, one ImageView, four TextViews and five LinearLayouts. inflate produces the tree
 * and bind resolves every child by id. bind stops with a NullPointerException at the first id that
 * is absent, so an instance exists only when the layout contains all twelve. The fields are final
 * and set once, so they keep pointing at the views found at bind time.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityMyaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, the type bind assigns its lookup to. The element with id
   * all_business_details_btn must be a LinearLayout or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout allBusinessDetailsBtn;

  /**
   * Found by id all_money_iv and typed TextView, so that element must be a TextView or subclass.
   */
  @NonNull
  public final TextView allMoneyIv;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout businessDetailsBtn;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView frozenMoneyIv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final LinearLayout myBank;

  /**
   * Looked up by the camel-case id recyclerView, while most other ids here use underscores; bind
   * uses each id exactly as declared.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id test and required like every other field, so a layout without that id makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout test;

  /**
   * The only ImageView among the children. Its element, id view_money_iv, must be an ImageView or
   * subclass.
   */
  @NonNull
  public final ImageView viewMoneyIv;

  @NonNull
  public final LinearLayout viewMoneyLayout;

  /**
   * Private, with arguments in the same order bind passes them. That order must stay in step with
   * bind if a field is added or removed.
   */
  private ActivityMyaccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allBusinessDetailsBtn, @NonNull TextView allMoneyIv,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout businessDetailsBtn,
      @NonNull TextView commitBtn, @NonNull TextView frozenMoneyIv, @NonNull TextView moneyTv,
      @NonNull LinearLayout myBank, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout test, @NonNull ImageView viewMoneyIv,
      @NonNull LinearLayout viewMoneyLayout) {
    this.rootView = rootView;
    this.allBusinessDetailsBtn = allBusinessDetailsBtn;
    this.allMoneyIv = allMoneyIv;
    this.appToolbar = appToolbar;
    this.businessDetailsBtn = businessDetailsBtn;
    this.commitBtn = commitBtn;
    this.frozenMoneyIv = frozenMoneyIv;
    this.moneyTv = moneyTv;
    this.myBank = myBank;
    this.recyclerView = recyclerView;
    this.test = test;
    this.viewMoneyIv = viewMoneyIv;
    this.viewMoneyLayout = viewMoneyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes get no container to resolve against
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps the return value as the
    // inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_myaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyaccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in the order listed. With both money_tv and my_bank missing, for example,
      // the exception names money_tv, and the later lookups never run.
      id = R.id.all_business_details_btn;
      LinearLayout allBusinessDetailsBtn = rootView.findViewById(id);
      if (allBusinessDetailsBtn == null) {
        break missingId;
      }

      id = R.id.all_money_iv;
      TextView allMoneyIv = rootView.findViewById(id);
      if (allMoneyIv == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.business_details_btn;
      LinearLayout businessDetailsBtn = rootView.findViewById(id);
      if (businessDetailsBtn == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.frozen_money_iv;
      TextView frozenMoneyIv = rootView.findViewById(id);
      if (frozenMoneyIv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.my_bank;
      LinearLayout myBank = rootView.findViewById(id);
      if (myBank == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The typed lookup also checks the element's class, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.view_money_iv;
      ImageView viewMoneyIv = rootView.findViewById(id);
      if (viewMoneyIv == null) {
        break missingId;
      }

      id = R.id.view_money_layout;
      LinearLayout viewMoneyLayout = rootView.findViewById(id);
      if (viewMoneyLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityMyaccountBinding((LinearLayout) rootView, allBusinessDetailsBtn,
          allMoneyIv, appToolbar, businessDetailsBtn, commitBtn, frozenMoneyIv, moneyTv, myBank,
          recyclerView, test, viewMoneyIv, viewMoneyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.velvelix.app:id/view_money_layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
