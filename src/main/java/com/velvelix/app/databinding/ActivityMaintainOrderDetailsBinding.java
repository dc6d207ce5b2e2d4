/*
 * Gives typed, non-null access to the views of the activity_maintain_order_details layout, so
 * callers use fields instead of doing their own lookups. Both inflate overloads inflate that
 * layout and hand its root to bind, and bind can also be called on a tree that is already
 * inflated. bind looks up 42 child ids in a fixed order and builds the object only when every one
 * is found; otherwise it throws with the resource name of the first id it could not find. getRoot
 * returns the outer RelativeLayout, while the public rootView field holds a separate
 * NestedScrollView found by the root_view id.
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
 * Every field is final and set once by the private constructor, so an instance keeps the same view
 * references for its whole life and does not follow views that are later removed or replaced in
 * the tree.
 */
public final class ActivityMaintainOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is the same object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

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

  /**
   * Two groups of three fields, numbered 1 and 2, share one shape: a FrameLayout plus two
   * ImageView fields, each looked up by its own id.
   */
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
  public final LinearLayout liStatus;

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
   * A child NestedScrollView under the root_view id, not the view getRoot returns; its name
   * matches bind's parameter, which is why bind holds it in the local rootView_.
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
   * Typed as plain View, so bind accepts whatever view class the layout puts at top_view.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvDjTime;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the TextView
   * type, so swapping two of them in bind's call still compiles yet binds each field to the wrong
   * view; the argument order there must match this list.
   */
  private ActivityMaintainOrderDetailsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout bottomLayout, @NonNull TextView cancel,
      @NonNull TextView carSn, @NonNull TextView commitBtn, @NonNull LinearLayout costLayout,
      @NonNull RecyclerView costRecyclerview, @NonNull TextView customer,
      @NonNull TextView customerPhone, @NonNull TextView discountAmount, @NonNull TextView distance,
      @NonNull TextView evaluationDesc, @NonNull LinearLayout evaluationLayout,
      @NonNull RatingBar evaluationScore, @NonNull TextView faultDesc,
      @NonNull TextView faultName, @NonNull ImageView imgOrVideo1Img,
      @NonNull FrameLayout imgOrVideo1Layout, @NonNull ImageView imgOrVideo1Player,
      @NonNull ImageView imgOrVideo2Img, @NonNull FrameLayout imgOrVideo2Layout,
      @NonNull ImageView imgOrVideo2Player, @NonNull LinearLayout imgOrVideoAllLayout,
      @NonNull LinearLayout liStatus, @NonNull TextView orderAmount, @NonNull TextView orderTime,
      @NonNull LinearLayout partsLayout, @NonNull RecyclerView partsRecyclerview,
      @NonNull TextView phone, @NonNull TextView repairAmount, @NonNull TextView repairTime,
      @NonNull NestedScrollView rootView, @NonNull TextView storeAddress,
      @NonNull TextView storeName, @NonNull TextView titleText, @NonNull LinearLayout topLayout,
      @NonNull View topView, @NonNull TextView tvAcceptTime, @NonNull TextView tvDjTime,
      @NonNull TextView tvOrderCode, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    // No null checks here; the non-null contract rests on bind having checked every view first.
    this.rootLayout = rootLayout;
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
    this.liStatus = liStatus;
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
    this.tvAcceptTime = tvAcceptTime;
    this.tvDjTime = tvDjTime;
    this.tvOrderCode = tvOrderCode;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the layout_ attributes
   * on the XML root are not applied until the view is added to a parent.
   */
  @NonNull
  public static ActivityMaintainOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a non-null parent is used only to build the root's
    // LayoutParams, and attaching happens in the explicit addView below. Passing attachToParent as
    // true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_maintain_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when bind throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout whose tree holds every id below; findViewById
   * checks rootView itself and its descendants. Returns a non-null binding or throws, never null.
   */
  @NonNull
  public static ActivityMaintainOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the failing id;
      // placed after the null check it would report the previous id instead.
      id = R.id.app_toolbar;
      // findViewById infers its return type from this assignment, so a view of another class at
      // this id throws ClassCastException here rather than reaching the missing-view path.
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.carSn;
      TextView carSn = rootView.findViewById(R.id.carSn);
      if (carSn == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        break missingId;
      }

      // Checks stop at the first miss: if both cost_layout and parts_layout are absent, the break
      // happens here with id equal to R.id.cost_layout, and the message names only cost_layout.
      id = R.id.cost_layout;
      LinearLayout costLayout = rootView.findViewById(R.id.cost_layout);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.cost_recyclerview;
      RecyclerView costRecyclerview = rootView.findViewById(R.id.cost_recyclerview);
      if (costRecyclerview == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = rootView.findViewById(R.id.customer);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = rootView.findViewById(R.id.customerPhone);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      TextView discountAmount = rootView.findViewById(R.id.discountAmount);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.evaluationDesc;
      TextView evaluationDesc = rootView.findViewById(R.id.evaluationDesc);
      if (evaluationDesc == null) {
        break missingId;
      }

      id = R.id.evaluation_layout;
      LinearLayout evaluationLayout = rootView.findViewById(R.id.evaluation_layout);
      if (evaluationLayout == null) {
        break missingId;
      }

      id = R.id.evaluationScore;
      RatingBar evaluationScore = rootView.findViewById(R.id.evaluationScore);
      if (evaluationScore == null) {
        break missingId;
      }

      id = R.id.faultDesc;
      TextView faultDesc = rootView.findViewById(R.id.faultDesc);
      if (faultDesc == null) {
        break missingId;
      }

      id = R.id.faultName;
      TextView faultName = rootView.findViewById(R.id.faultName);
      if (faultName == null) {
        break missingId;
      }

      id = R.id.img_or_video_1_img;
      ImageView imgOrVideo1Img = rootView.findViewById(R.id.img_or_video_1_img);
      if (imgOrVideo1Img == null) {
        break missingId;
      }

      id = R.id.img_or_video_1_layout;
      FrameLayout imgOrVideo1Layout = rootView.findViewById(R.id.img_or_video_1_layout);
      if (imgOrVideo1Layout == null) {
        break missingId;
      }

      id = R.id.img_or_video_1_player;
      ImageView imgOrVideo1Player = rootView.findViewById(R.id.img_or_video_1_player);
      if (imgOrVideo1Player == null) {
        break missingId;
      }

      id = R.id.img_or_video_2_img;
      ImageView imgOrVideo2Img = rootView.findViewById(R.id.img_or_video_2_img);
      if (imgOrVideo2Img == null) {
        break missingId;
      }

      id = R.id.img_or_video_2_layout;
      FrameLayout imgOrVideo2Layout = rootView.findViewById(R.id.img_or_video_2_layout);
      if (imgOrVideo2Layout == null) {
        break missingId;
      }

      id = R.id.img_or_video_2_player;
      ImageView imgOrVideo2Player = rootView.findViewById(R.id.img_or_video_2_player);
      if (imgOrVideo2Player == null) {
        break missingId;
      }

      id = R.id.img_or_video_all_layout;
      LinearLayout imgOrVideoAllLayout = rootView.findViewById(R.id.img_or_video_all_layout);
      if (imgOrVideoAllLayout == null) {
        break missingId;
      }

      id = R.id.li_status;
      LinearLayout liStatus = rootView.findViewById(R.id.li_status);
      if (liStatus == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = rootView.findViewById(R.id.orderAmount);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = rootView.findViewById(R.id.orderTime);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.parts_layout;
      LinearLayout partsLayout = rootView.findViewById(R.id.parts_layout);
      if (partsLayout == null) {
        break missingId;
      }

      id = R.id.parts_recyclerview;
      RecyclerView partsRecyclerview = rootView.findViewById(R.id.parts_recyclerview);
      if (partsRecyclerview == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.repairAmount;
      TextView repairAmount = rootView.findViewById(R.id.repairAmount);
      if (repairAmount == null) {
        break missingId;
      }

      id = R.id.repairTime;
      TextView repairTime = rootView.findViewById(R.id.repairTime);
      if (repairTime == null) {
        break missingId;
      }

      // Named rootView_ because Java forbids a local that reuses the parameter name rootView in
      // the same method.
      id = R.id.root_view;
      NestedScrollView rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = rootView.findViewById(R.id.storeAddress);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(R.id.storeName);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      // Looked up as View, so a miss here can only mean the id is absent, never a class mismatch.
      id = R.id.top_view;
      View topView = rootView.findViewById(R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_accept_time;
      TextView tvAcceptTime = rootView.findViewById(R.id.tv_accept_time);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_dj_time;
      TextView tvDjTime = rootView.findViewById(R.id.tv_dj_time);
      if (tvDjTime == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(R.id.tv_order_code);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Last check; if only tv_time is missing, all 41 earlier lookups have run and id holds
      // R.id.tv_time when the block is left.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout; rootView_ goes into the rootView field, and the parameter becomes
      // rootLayout.
      return new ActivityMaintainOrderDetailsBinding((RelativeLayout) rootView, appToolbar,
          bottomLayout, cancel, carSn, commitBtn, costLayout, costRecyclerview, customer,
          customerPhone, discountAmount, distance, evaluationDesc, evaluationLayout, evaluationScore,
          faultDesc, faultName, imgOrVideo1Img, imgOrVideo1Layout, imgOrVideo1Player, imgOrVideo2Img,
          imgOrVideo2Layout, imgOrVideo2Player, imgOrVideoAllLayout, liStatus, orderAmount, orderTime,
          partsLayout, partsRecyclerview, phone, repairAmount, repairTime, rootView_, storeAddress,
          storeName, titleText, topLayout, topView, tvAcceptTime, tvDjTime, tvOrderCode, tvStatus,
          tvTime);
    }
    // The full resource name takes the form package:type/entry, e.g.
    // "com.velvelix.app:id/tv_time", which names the exact layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, since the block ends in a return. Throwing here is what keeps
    // bind from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
