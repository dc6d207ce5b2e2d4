/*
 * Binds the business-details list layout: a LinearLayout root, a Toolbar, a SmartRefreshLayout, a
 * RecyclerView, three tab LinearLayouts alongside three TextViews and three FrameLayouts, a
 * time-selection container with its text, and two total-amount TextViews. inflate creates the tree
 * from the layout resource and passes it to bind, while bind alone attaches to a tree that already
 * exists. bind looks up all sixteen ids in order and throws on the first absent one with its
 * resource name, so every public field of a returned instance is non-null.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBusinessdetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final FrameLayout allView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final FrameLayout incomeView;

  /**
   * The lookup assigns to RecyclerView, so the layout must declare a RecyclerView or subclass
   * under this id; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectTimeBtn;

  @NonNull
  public final TextView selectTimeTv;

  /**
   * Typed with the SmartRefreshLayout class from the com.scwang.smartrefresh library, so that
   * library must be on the classpath for this binding to load.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final LinearLayout tabAll;

  @NonNull
  public final LinearLayout tabIncome;

  @NonNull
  public final LinearLayout tabWithdrawal;

  @NonNull
  public final TextView totalInAmount;

  @NonNull
  public final TextView totalOutAmount;

  @NonNull
  public final TextView withdrawalTv;

  @NonNull
  public final FrameLayout withdrawalView;

  /**
   * Receives seventeen references in the same order bind passes them; since they are positional
   * and several share a type, swapping two TextView arguments would still compile but mislabel the
   * fields.
   */
  private ActivityBusinessdetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allTv, @NonNull FrameLayout allView, @NonNull Toolbar appToolbar,
      @NonNull TextView incomeTv, @NonNull FrameLayout incomeView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectTimeBtn,
      @NonNull TextView selectTimeTv, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull LinearLayout tabAll, @NonNull LinearLayout tabIncome,
      @NonNull LinearLayout tabWithdrawal, @NonNull TextView totalInAmount,
      @NonNull TextView totalOutAmount, @NonNull TextView withdrawalTv,
      @NonNull FrameLayout withdrawalView) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.allView = allView;
    this.appToolbar = appToolbar;
    this.incomeTv = incomeTv;
    this.incomeView = incomeView;
    this.recyclerView = recyclerView;
    this.selectTimeBtn = selectTimeBtn;
    this.selectTimeTv = selectTimeTv;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tabAll = tabAll;
    this.tabIncome = tabIncome;
    this.tabWithdrawal = tabWithdrawal;
    this.totalInAmount = totalInAmount;
    this.totalOutAmount = totalOutAmount;
    this.withdrawalTv = withdrawalTv;
    this.withdrawalView = withdrawalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessdetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is built detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessdetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed to false; parent only contributes layout parameters, and
    // any attaching happens on the following lines.
    View root = inflater.inflate(R.layout.activity_businessdetails_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessdetailsListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before calling findViewById, so breaking out leaves id pointing
    // at the first missing view in this sequence; later ids are not checked once one fails.
    missingId: {
      id = R.id.all_tv;
      TextView allTv = rootView.findViewById(R.id.all_tv);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.all_view;
      FrameLayout allView = rootView.findViewById(R.id.all_view);
      if (allView == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.income_tv;
      TextView incomeTv = rootView.findViewById(R.id.income_tv);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.income_view;
      FrameLayout incomeView = rootView.findViewById(R.id.income_view);
      if (incomeView == null) {
        break missingId;
      }

      // The id constant is recyclerView in camelCase, unlike most ids here; it must match the
      // layout entry exactly, or the lookup returns null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_time_btn;
      LinearLayout selectTimeBtn = rootView.findViewById(R.id.select_time_btn);
      if (selectTimeBtn == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = rootView.findViewById(R.id.select_time_tv);
      if (selectTimeTv == null) {
        break missingId;
      }

      // Mixed id styles aside, this id is all lowercase; a mismatch with the layout entry makes
      // findViewById return null and routes to the exception.
      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = rootView.findViewById(R.id.smartrefreshlayout);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tab_all;
      LinearLayout tabAll = rootView.findViewById(R.id.tab_all);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_income;
      LinearLayout tabIncome = rootView.findViewById(R.id.tab_income);
      if (tabIncome == null) {
        break missingId;
      }

      id = R.id.tab_withdrawal;
      LinearLayout tabWithdrawal = rootView.findViewById(R.id.tab_withdrawal);
      if (tabWithdrawal == null) {
        break missingId;
      }

      id = R.id.totalInAmount;
      TextView totalInAmount = rootView.findViewById(R.id.totalInAmount);
      if (totalInAmount == null) {
        break missingId;
      }

      id = R.id.totalOutAmount;
      TextView totalOutAmount = rootView.findViewById(R.id.totalOutAmount);
      if (totalOutAmount == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv;
      TextView withdrawalTv = rootView.findViewById(R.id.withdrawal_tv);
      if (withdrawalTv == null) {
        break missingId;
      }

      id = R.id.withdrawal_view;
      FrameLayout withdrawalView = rootView.findViewById(R.id.withdrawal_view);
      if (withdrawalView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here,
      // after all sixteen children were found.
      return new ActivityBusinessdetailsListBinding((LinearLayout) rootView, allTv, allView,
          appToolbar, incomeTv, incomeView, recyclerView, selectTimeBtn, selectTimeTv,
          smartrefreshlayout, tabAll, tabIncome, tabWithdrawal, totalInAmount, totalOutAmount,
          withdrawalTv, withdrawalView);
    }
    // getResourceName yields the full name for the saved id, so if only totalOutAmount were
    // absent, the message would end with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
