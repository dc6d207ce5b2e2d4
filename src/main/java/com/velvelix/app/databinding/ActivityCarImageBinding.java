/*
 * Binds the activity_car_image layout's thirteen views to typed, non-null fields under a
 * ConstraintLayout root: a toolbar plus four ConstraintLayout, four RecyclerView and four TextView
 * fields whose names carry Bottom, Left, Right and Top. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each view by id in a fixed order and calls the private
 * constructor only when every lookup returned a view. The first null result stops the lookups and
 * becomes a NullPointerException naming that id, so a binding never holds a null field.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityCarImageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that class; getRoot returns this
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Each of the four RecyclerView fields is final and set once. bind requires a RecyclerView at
   * its id, so a view of another class with that id throws ClassCastException during lookup.
   */
  @NonNull
  public final RecyclerView rcBottom;

  @NonNull
  public final RecyclerView rcLeft;

  @NonNull
  public final RecyclerView rcRight;

  @NonNull
  public final RecyclerView rcTop;

  @NonNull
  public final TextView tvNumBottom;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvNumRight;

  @NonNull
  public final TextView tvNumTop;

  private ActivityCarImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull ConstraintLayout clTop, @NonNull RecyclerView rcBottom,
      @NonNull RecyclerView rcLeft, @NonNull RecyclerView rcRight, @NonNull RecyclerView rcTop,
      @NonNull TextView tvNumBottom, @NonNull TextView tvNumLeft, @NonNull TextView tvNumRight,
      @NonNull TextView tvNumTop) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clBottom = clBottom;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clTop = clTop;
    this.rcBottom = rcBottom;
    this.rcLeft = rcLeft;
    this.rcRight = rcRight;
    this.rcTop = rcTop;
    this.tvNumBottom = tvNumBottom;
    this.tvNumLeft = tvNumLeft;
    this.tvNumRight = tvNumRight;
    this.tvNumTop = tvNumTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters. Attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The return at the end of this block is the only normal exit. The lines after it run only
    // when a lookup breaks out, with id already set to the view that was not found.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(R.id.cl_bottom);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = rootView.findViewById(R.id.cl_left);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = rootView.findViewById(R.id.cl_right);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      // For example, if all four ConstraintLayout views exist but rc_bottom does not, the break
      // leaves id at R.id.rc_bottom, and rc_left through tv_num_top are not looked up.
      id = R.id.rc_bottom;
      RecyclerView rcBottom = rootView.findViewById(R.id.rc_bottom);
      if (rcBottom == null) {
        break missingId;
      }

      id = R.id.rc_left;
      RecyclerView rcLeft = rootView.findViewById(R.id.rc_left);
      if (rcLeft == null) {
        break missingId;
      }

      id = R.id.rc_right;
      RecyclerView rcRight = rootView.findViewById(R.id.rc_right);
      if (rcRight == null) {
        break missingId;
      }

      id = R.id.rc_top;
      RecyclerView rcTop = rootView.findViewById(R.id.rc_top);
      if (rcTop == null) {
        break missingId;
      }

      id = R.id.tv_num_bottom;
      TextView tvNumBottom = rootView.findViewById(R.id.tv_num_bottom);
      if (tvNumBottom == null) {
        break missingId;
      }

      id = R.id.tv_num_left;
      TextView tvNumLeft = rootView.findViewById(R.id.tv_num_left);
      if (tvNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_num_right;
      TextView tvNumRight = rootView.findViewById(R.id.tv_num_right);
      if (tvNumRight == null) {
        break missingId;
      }

      id = R.id.tv_num_top;
      TextView tvNumTop = rootView.findViewById(R.id.tv_num_top);
      if (tvNumTop == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast happens here, after the
      // children are checked.
      return new ActivityCarImageBinding((ConstraintLayout) rootView, appToolbar, clBottom, clLeft,
          clRight, clTop, rcBottom, rcLeft, rcRight, rcTop, tvNumBottom, tvNumLeft, tvNumRight,
          tvNumTop);
    }
    // getResourceName gives the package:type/entry name, so the message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
