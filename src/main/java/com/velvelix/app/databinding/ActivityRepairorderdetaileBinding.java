/*
 * Gives typed, non-null references to the views with IDs in the activity_repairorderdetaile
 * layout, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * build the view tree and hand its root to bind, and a caller that already has an inflated tree
 * can call bind directly. bind looks up every view in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name. Only when all are found does it pass them
 * to the private constructor, which just stores them. getRoot returns the outer RelativeLayout,
 * which is the view a caller attaches to a window or parent.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

/**
 * Implements ViewBinding, so generic code can hold this binding and call getRoot without knowing
 * which layout it came from.
 */
public final class ActivityRepairorderdetaileBinding implements ViewBinding {
  /**
   * This is the outer root of the layout and is returned by getRoot. The trailing underscore keeps
   * it apart from the public rootView field, which is a NestedScrollView child with ID root_view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView carSn;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final LinearLayout costLayout;

  /**
   * Holds the view only. No adapter or layout manager is set here, so the list shows no items
   * until the caller supplies them; the same holds for partsRecyclerview.
   */
  @NonNull
  public final RecyclerView costRecyclerview;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView evaluationDesc;

  @NonNull
  public final LinearLayout evaluationLayout;

  @NonNull
  public final RatingBar evaluationScore;

  @NonNull
  public final TextView faultDesc;

  @NonNull
  public final TextView faultName;

  @NonNull
  public final ImageView imgOrVideo1Img;

  @NonNull
  public final FrameLayout imgOrVideo1Layout;

  @NonNull
  public final ImageView imgOrVideo1Player;

  @NonNull
  public final ImageView imgOrVideo2Img;

  @NonNull
  public final FrameLayout imgOrVideo2Layout;

  @NonNull
  public final ImageView imgOrVideo2Player;

  @NonNull
  public final LinearLayout imgOrVideoAllLayout;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final LinearLayout partsLayout;

  @NonNull
  public final RecyclerView partsRecyclerview;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView repairAmount;

  @NonNull
  public final TextView repairTime;

  /**
   * This is the child found by ID root_view, not the layout root; use getRoot for the outer
   * RelativeLayout.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as plain View, so a view of any class that carries ID top_view is accepted without a
   * cast failure.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDjTime;

  @NonNull
  public final TextView tvPartsName;

  @NonNull
  public final TextView tvPartsNum;

  @NonNull
  public final TextView tvPartsPrice;

  @NonNull
  public final TextView tvPartsState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The argument order in bind's constructor call must match this parameter order
   * exactly. Many parameters share the TextView type, so a swap would still compile.
   */
  private ActivityRepairorderdetaileBinding(@NonNull RelativeLayout rootView_,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout bottomLayout, @NonNull TextView cancel,
      @NonNull TextView carSn, @NonNull TextView commitBtn, @NonNull LinearLayout costLayout,
      @NonNull RecyclerView costRecyclerview, @NonNull TextView customer,
      @NonNull TextView customerPhone, @NonNull TextView discountAmount, @NonNull TextView distance,
      @NonNull TextView evaluationDesc, @NonNull LinearLayout evaluationLayout,
      @NonNull RatingBar evaluationScore, @NonNull TextView faultDesc, @NonNull TextView faultName,
      @NonNull ImageView imgOrVideo1Img, @NonNull FrameLayout imgOrVideo1Layout,
      @NonNull ImageView imgOrVideo1Player, @NonNull ImageView imgOrVideo2Img,
      @NonNull FrameLayout imgOrVideo2Layout, @NonNull ImageView imgOrVideo2Player,
      @NonNull LinearLayout imgOrVideoAllLayout, @NonNull TextView orderAmount,
      @NonNull TextView orderTime, @NonNull LinearLayout partsLayout,
      @NonNull RecyclerView partsRecyclerview, @NonNull TextView phone,
      @NonNull TextView repairAmount, @NonNull TextView repairTime,
      @NonNull NestedScrollView rootView, @NonNull TextView storeAddress,
      @NonNull TextView storeName, @NonNull TextView titleText, @NonNull LinearLayout topLayout,
      @NonNull View topView, @NonNull TextView tvDjTime, @NonNull TextView tvPartsName,
      @NonNull TextView tvPartsNum, @NonNull TextView tvPartsPrice, @NonNull TextView tvPartsState,
      @NonNull TextView tvTime) {
    // These are plain assignments with no checks. The @NonNull markers are annotations only and
    // are not enforced here.
    this.rootView_ = rootView_;
    this.appToolbar = appToolbar;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.carSn = carSn;
    this.commitBtn = commitBtn;
    this.costLayout = costLayout;
    this.costRecyclerview = costRecyclerview;
    this.customer = customer;
    this.customerPhone = customerPhone;
    this.discountAmount = discountAmount;
    this.distance = distance;
    this.evaluationDesc = evaluationDesc;
    this.evaluationLayout = evaluationLayout;
    this.evaluationScore = evaluationScore;
    this.faultDesc = faultDesc;
    this.faultName = faultName;
    this.imgOrVideo1Img = imgOrVideo1Img;
    this.imgOrVideo1Layout = imgOrVideo1Layout;
    this.imgOrVideo1Player = imgOrVideo1Player;
    this.imgOrVideo2Img = imgOrVideo2Img;
    this.imgOrVideo2Layout = imgOrVideo2Layout;
    this.imgOrVideo2Player = imgOrVideo2Player;
    this.imgOrVideoAllLayout = imgOrVideoAllLayout;
    this.orderAmount = orderAmount;
    this.orderTime = orderTime;
    this.partsLayout = partsLayout;
    this.partsRecyclerview = partsRecyclerview;
    this.phone = phone;
    this.repairAmount = repairAmount;
    this.repairTime = repairTime;
    this.rootView = rootView;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topView = topView;
    this.tvDjTime = tvDjTime;
    this.tvPartsName = tvPartsName;
    this.tvPartsNum = tvPartsNum;
    this.tvPartsPrice = tvPartsPrice;
    this.tvPartsState = tvPartsState;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same object that was passed to bind, now typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRepairorderdetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairorderdetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the layout root. Passing parent still lets the
    // inflater build LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.activity_repairorderdetaile, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation, so passing attachToParent as true requires a
      // non-null parent.
      parent.addView(root);
    }
    // Whether or not the tree was attached, it goes through the same lookups as a tree a caller
    // passes to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityRepairorderdetaileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A labelled block used as a jump: any break skips the constructor call and lands on the throw
    // below, with id still set to the lookup that failed. For example, if cost_recyclerview is
    // absent, the lookups from app_toolbar through cost_layout succeed, id becomes
    // R.id.cost_recyclerview, and the exception names that resource; the later views are never
    // searched.
    missingId: {
      id = R.id.app_toolbar;
      // findViewById searches rootView itself and all its descendants and returns the first match.
      // The result is cast to the variable's type, so a view of another class with this ID throws
      // ClassCastException instead of breaking out of the block.
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.carSn;
      TextView carSn = rootView.findViewById(id);
      if (carSn == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.cost_layout;
      LinearLayout costLayout = rootView.findViewById(id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.cost_recyclerview;
      RecyclerView costRecyclerview = rootView.findViewById(id);
      if (costRecyclerview == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = rootView.findViewById(id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      TextView discountAmount = rootView.findViewById(id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.evaluationDesc;
      TextView evaluationDesc = rootView.findViewById(id);
      if (evaluationDesc == null) {
        break missingId;
      }

      id = R.id.evaluation_layout;
      LinearLayout evaluationLayout = rootView.findViewById(id);
      if (evaluationLayout == null) {
        break missingId;
      }

      id = R.id.evaluationScore;
      RatingBar evaluationScore = rootView.findViewById(id);
      if (evaluationScore == null) {
        break missingId;
      }

      id = R.id.faultDesc;
      TextView faultDesc = rootView.findViewById(id);
      if (faultDesc == null) {
        break missingId;
      }

      id = R.id.faultName;
      TextView faultName = rootView.findViewById(id);
      if (faultName == null) {
        break missingId;
      }

      id = R.id.img_or_video_1_img;
      ImageView imgOrVideo1Img = rootView.findViewById(id);
      if (imgOrVideo1Img == null) {
        break missingId;
      }

      id = R.id.img_or_video_1_layout;
      FrameLayout imgOrVideo1Layout = rootView.findViewById(id);
      if (imgOrVideo1Layout == null) {
        break missingId;
      }

      id = R.id.img_or_video_1_player;
      ImageView imgOrVideo1Player = rootView.findViewById(id);
      if (imgOrVideo1Player == null) {
        break missingId;
      }

      id = R.id.img_or_video_2_img;
      ImageView imgOrVideo2Img = rootView.findViewById(id);
      if (imgOrVideo2Img == null) {
        break missingId;
      }

      id = R.id.img_or_video_2_layout;
      FrameLayout imgOrVideo2Layout = rootView.findViewById(id);
      if (imgOrVideo2Layout == null) {
        break missingId;
      }

      id = R.id.img_or_video_2_player;
      ImageView imgOrVideo2Player = rootView.findViewById(id);
      if (imgOrVideo2Player == null) {
        break missingId;
      }

      id = R.id.img_or_video_all_layout;
      LinearLayout imgOrVideoAllLayout = rootView.findViewById(id);
      if (imgOrVideoAllLayout == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.parts_layout;
      LinearLayout partsLayout = rootView.findViewById(id);
      if (partsLayout == null) {
        break missingId;
      }

      id = R.id.parts_recyclerview;
      RecyclerView partsRecyclerview = rootView.findViewById(id);
      if (partsRecyclerview == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.repairAmount;
      TextView repairAmount = rootView.findViewById(id);
      if (repairAmount == null) {
        break missingId;
      }

      id = R.id.repairTime;
      TextView repairTime = rootView.findViewById(id);
      if (repairTime == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter already uses the name rootView; this value becomes
      // the public rootView field.
      NestedScrollView rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_dj_time;
      TextView tvDjTime = rootView.findViewById(id);
      if (tvDjTime == null) {
        break missingId;
      }

      id = R.id.tv_parts_name;
      TextView tvPartsName = rootView.findViewById(id);
      if (tvPartsName == null) {
        break missingId;
      }

      id = R.id.tv_parts_num;
      TextView tvPartsNum = rootView.findViewById(id);
      if (tvPartsNum == null) {
        break missingId;
      }

      id = R.id.tv_parts_price;
      TextView tvPartsPrice = rootView.findViewById(id);
      if (tvPartsPrice == null) {
        break missingId;
      }

      id = R.id.tv_parts_state;
      TextView tvPartsState = rootView.findViewById(id);
      if (tvPartsState == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, control falls through to the constructor call.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the root given to bind to
      // be a RelativeLayout. Because the cast runs after the lookups, a missing view is reported
      // before a wrong root type.
      return new ActivityRepairorderdetaileBinding((RelativeLayout) rootView, appToolbar,
          bottomLayout, cancel, carSn, commitBtn, costLayout, costRecyclerview, customer,
          customerPhone, discountAmount, distance, evaluationDesc, evaluationLayout, evaluationScore,
          faultDesc, faultName, imgOrVideo1Img, imgOrVideo1Layout, imgOrVideo1Player,
          imgOrVideo2Img, imgOrVideo2Layout, imgOrVideo2Player, imgOrVideoAllLayout, orderAmount,
          orderTime, partsLayout, partsRecyclerview, phone, repairAmount, repairTime, rootView2,
          storeAddress, storeName, titleText, topLayout, topView, tvDjTime, tvPartsName, tvPartsNum,
          tvPartsPrice, tvPartsState, tvTime);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed, so the message
    // points to one layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
