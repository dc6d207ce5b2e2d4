/*
 * Binds the activity_liquidated_damages layout, whose root is a LinearLayoutCompat, to twenty-five
 * required child views: a toolbar, a ConstraintLayout, two RecyclerViews, twenty TextViews and one
 * plain View. inflate loads the layout and optionally attaches it to a parent, then delegates to
 * bind. bind walks the ids in a fixed order and breaks out at the first one it cannot find. A
 * caller therefore receives either a binding with every field non-null or a NullPointerException
 * naming the missing id. The fields are public and final, so callers read views directly from the
 * binding instead of calling findViewById again.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

/**
 * Instances are immutable holders of view references. Every field is assigned in the private
 * constructor, which is reached only after bind has found all twenty-five children.
 */
public final class ActivityLiquidatedDamagesBinding implements ViewBinding {
  /**
   * The root is typed LinearLayoutCompat rather than LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ConstraintLayout clDetails;

  /**
   * This field is declared as a TextView. Any TextView subclass carrying the ed_remark id, such as
   * an EditText, is accepted by bind.
   */
  @NonNull
  public final TextView edRemark;

  /**
   * The two RecyclerViews are bound with no adapter or layout manager. Setting those is left to
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rcOrder;

  @NonNull
  public final RecyclerView reImage;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCarLosePunish;

  @NonNull
  public final TextView tvCashPledge;

  @NonNull
  public final TextView tvDeprecition;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvImageTs;

  @NonNull
  public final TextView tvLosePunish;

  @NonNull
  public final TextView tvMaintain;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherText;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvPunish;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvTrailCar;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvViolate;

  /**
   * This is a plain View, so any view class with the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * The parameter order must match the argument order at the constructor call in bind. Many
   * parameters share the TextView type, so swapping two of them would still compile but would bind
   * the wrong views.
   */
  private ActivityLiquidatedDamagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Toolbar appToolbar, @NonNull ConstraintLayout clDetails, @NonNull TextView edRemark,
      @NonNull RecyclerView rcOrder, @NonNull RecyclerView reImage, @NonNull TextView tvAll,
      @NonNull TextView tvAllMoney, @NonNull TextView tvCarLosePunish,
      @NonNull TextView tvCashPledge, @NonNull TextView tvDeprecition, @NonNull TextView tvImage,
      @NonNull TextView tvImageTs, @NonNull TextView tvLosePunish, @NonNull TextView tvMaintain,
      @NonNull TextView tvOrder, @NonNull TextView tvOther, @NonNull TextView tvOtherText,
      @NonNull TextView tvOverdue, @NonNull TextView tvPunish, @NonNull TextView tvRemark,
      @NonNull TextView tvRent, @NonNull TextView tvTrailCar, @NonNull TextView tvTs,
      @NonNull TextView tvViolate, @NonNull View vLine) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clDetails = clDetails;
    this.edRemark = edRemark;
    this.rcOrder = rcOrder;
    this.reImage = reImage;
    this.tvAll = tvAll;
    this.tvAllMoney = tvAllMoney;
    this.tvCarLosePunish = tvCarLosePunish;
    this.tvCashPledge = tvCashPledge;
    this.tvDeprecition = tvDeprecition;
    this.tvImage = tvImage;
    this.tvImageTs = tvImageTs;
    this.tvLosePunish = tvLosePunish;
    this.tvMaintain = tvMaintain;
    this.tvOrder = tvOrder;
    this.tvOther = tvOther;
    this.tvOtherText = tvOtherText;
    this.tvOverdue = tvOverdue;
    this.tvPunish = tvPunish;
    this.tvRemark = tvRemark;
    this.tvRent = tvRent;
    this.tvTrailCar = tvTrailCar;
    this.tvTs = tvTs;
    this.tvViolate = tvViolate;
    this.vLine = vLine;
  }

  /**
   * This narrows the ViewBinding return type to LinearLayoutCompat, so callers can use that root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiquidatedDamagesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form for setting the activity content. With no parent, the root gets no layout
    // params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiquidatedDamagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot stays false so that inflate returns
    // the layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_liquidated_damages, parent, false);
    // When this flag is true, parent must be non-null. Otherwise addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiquidatedDamagesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks run in declaration order, and the first null result breaks out of the block. With
    // twenty-five lookups, only the earliest missing id is ever reported, even if several are
    // absent.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = rootView.findViewById(id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      // findViewById searches rootView and its descendants depth first. If two views share
      // ed_remark, the first one reached in that walk is bound.
      TextView edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.rc_order;
      // The generic lookup casts to RecyclerView on assignment. A different view class with this
      // id fails here with a ClassCastException, not with the missing-view message.
      RecyclerView rcOrder = rootView.findViewById(id);
      if (rcOrder == null) {
        break missingId;
      }

      id = R.id.re_image;
      RecyclerView reImage = rootView.findViewById(id);
      if (reImage == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_car_lose_punish;
      TextView tvCarLosePunish = rootView.findViewById(id);
      if (tvCarLosePunish == null) {
        break missingId;
      }

      id = R.id.tv_cash_pledge;
      TextView tvCashPledge = rootView.findViewById(id);
      if (tvCashPledge == null) {
        break missingId;
      }

      id = R.id.tv_deprecition;
      TextView tvDeprecition = rootView.findViewById(id);
      if (tvDeprecition == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_image_ts;
      TextView tvImageTs = rootView.findViewById(id);
      if (tvImageTs == null) {
        break missingId;
      }

      id = R.id.tv_lose_punish;
      TextView tvLosePunish = rootView.findViewById(id);
      if (tvLosePunish == null) {
        break missingId;
      }

      id = R.id.tv_maintain;
      TextView tvMaintain = rootView.findViewById(id);
      if (tvMaintain == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_other_text;
      TextView tvOtherText = rootView.findViewById(id);
      if (tvOtherText == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = rootView.findViewById(id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_punish;
      TextView tvPunish = rootView.findViewById(id);
      if (tvPunish == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_trail_car;
      TextView tvTrailCar = rootView.findViewById(id);
      if (tvTrailCar == null) {
        break missingId;
      }

      id = R.id.tv_ts;
      TextView tvTs = rootView.findViewById(id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tv_violate;
      TextView tvViolate = rootView.findViewById(id);
      if (tvViolate == null) {
        break missingId;
      }

      id = R.id.v_line;
      // This is the last lookup. Passing it means the whole id list was found.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast to
      // LinearLayoutCompat throws a ClassCastException if the layout's root is a different class.
      return new ActivityLiquidatedDamagesBinding((LinearLayoutCompat) rootView, appToolbar,
          clDetails, edRemark, rcOrder, reImage, tvAll, tvAllMoney, tvCarLosePunish, tvCashPledge,
          tvDeprecition, tvImage, tvImageTs, tvLosePunish, tvMaintain, tvOrder, tvOther,
          tvOtherText, tvOverdue, tvPunish, tvRemark, tvRent, tvTrailCar, tvTs, tvViolate, vLine);
    }
    // id still holds the failed lookup's id. For example, if tv_rent is the first absent view, the
    // message ends with the resource name of R.id.tv_rent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
