/*
 * Wraps the view tree of R.layout.fragment_invitationdetails, a LinearLayout root, and exposes ten
 * required descendants, including a RecyclerView and a SmartRefreshLayout, as final fields. Both
 * inflate overloads feed the inflated root to bind, which checks each id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each field refers to a view inside the tree passed to bind, so a newly inflated tree needs a new
 * binding.
 */
public final class FragmentInvitationdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certifiedNumber;

  @NonNull
  public final TextView cumulativeBtn;

  @NonNull
  public final TextView lastMonthBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectTypeIv;

  @NonNull
  public final LinearLayout selectTypeLayout;

  @NonNull
  public final TextView selectTypeTv;

  /**
   * Only found and type-checked here; refresh behaviour is left to whoever holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView thisMonthBtn;

  @NonNull
  public final TextView totalNumber;

  /**
   * Private, so an instance exists only after bind has found every view; construction itself just
   * copies the references.
   */
  private FragmentInvitationdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certifiedNumber, @NonNull TextView cumulativeBtn,
      @NonNull TextView lastMonthBtn, @NonNull RecyclerView recyclerView,
      @NonNull ImageView selectTypeIv, @NonNull LinearLayout selectTypeLayout,
      @NonNull TextView selectTypeTv, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull TextView thisMonthBtn, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.certifiedNumber = certifiedNumber;
    this.cumulativeBtn = cumulativeBtn;
    this.lastMonthBtn = lastMonthBtn;
    this.recyclerView = recyclerView;
    this.selectTypeIv = selectTypeIv;
    this.selectTypeLayout = selectTypeLayout;
    this.selectTypeTv = selectTypeTv;
    this.smartrefreshlayout = smartrefreshlayout;
    this.thisMonthBtn = thisMonthBtn;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-derived layout
    // parameters and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's LinearLayout rather than the
    // parent. When attachToParent is true, parent must be non-null for the addView call that
    // follows.
    View root = inflater.inflate(R.layout.fragment_invitationdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failure here leaves the inflated root already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationdetailsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null. If both certified_number and
    // total_number were missing, only certified_number would be reported.
    missingId: {
      id = R.id.certified_number;
      TextView certifiedNumber = rootView.findViewById(id);
      if (certifiedNumber == null) {
        break missingId;
      }

      id = R.id.cumulative_btn;
      TextView cumulativeBtn = rootView.findViewById(id);
      if (cumulativeBtn == null) {
        break missingId;
      }

      id = R.id.last_month_btn;
      TextView lastMonthBtn = rootView.findViewById(id);
      if (lastMonthBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_type_iv;
      ImageView selectTypeIv = rootView.findViewById(id);
      if (selectTypeIv == null) {
        break missingId;
      }

      id = R.id.select_type_layout;
      LinearLayout selectTypeLayout = rootView.findViewById(id);
      if (selectTypeLayout == null) {
        break missingId;
      }

      id = R.id.select_type_tv;
      TextView selectTypeTv = rootView.findViewById(id);
      if (selectTypeTv == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = rootView.findViewById(id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.this_month_btn;
      TextView thisMonthBtn = rootView.findViewById(id);
      if (thisMonthBtn == null) {
        break missingId;
      }

      // Last check. Passing it means all ten views exist with compatible types.
      id = R.id.total_number;
      TextView totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      // Argument order must match the constructor, because most arguments are TextViews and a swap
      // would compile unnoticed.
      return new FragmentInvitationdetailsBinding((LinearLayout) rootView, certifiedNumber,
          cumulativeBtn, lastMonthBtn, recyclerView, selectTypeIv, selectTypeLayout, selectTypeTv,
          smartrefreshlayout, thisMonthBtn, totalNumber);
    }
    // id still holds the failed lookup's value, and getResourceName expands it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
