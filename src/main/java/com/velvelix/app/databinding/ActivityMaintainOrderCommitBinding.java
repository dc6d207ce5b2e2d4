/*
 * Binds the views of the activity_maintain_order_commit layout to typed final fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or calls bind directly on a root that is already
 * inflated. bind looks up each required child by its resource id in a fixed order. It builds the
 * instance only when every lookup succeeds; otherwise it throws with the name of the first missing
 * id. Once built, the instance holds no other state and its fields never change.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

/**
 * Instances come only from bind, since the constructor is private; each field is final and set
 * once from the views bind found.
 */
public final class ActivityMaintainOrderCommitBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same RelativeLayout object as the public rootView field, because bind
   * passes one cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatEditText codevehicleEt;

  @NonNull
  public final ImageView codevehicleQrCode;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView etNum;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout manBtn;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final TextView myAddressTv;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText remarksEt;

  @NonNull
  public final LinearLayout repairInstructionsBtn;

  @NonNull
  public final RelativeLayout rlLocationBtn;

  @NonNull
  public final RecyclerView rlUpload;

  /**
   * Public handle on the layout root, identical to what getRoot returns; bind supplies the cast
   * root view here rather than a separate lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout serviceProcessBtn;

  @NonNull
  public final LinearLayout siteLayout;

  @NonNull
  public final TextView storeAddressTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout wasteRecyclingBtn;

  @NonNull
  public final LinearLayout womanBtn;

  @NonNull
  public final ImageView womanIv;

  /**
   * Takes the views in the same order bind passes them; the first and the twentieth arguments both
   * receive the root.
   */
  private ActivityMaintainOrderCommitBinding(@NonNull RelativeLayout rootView_,
      @NonNull Toolbar appToolbar, @NonNull ConstraintLayout clBottom,
      @NonNull AppCompatEditText codevehicleEt, @NonNull ImageView codevehicleQrCode,
      @NonNull TextView commitBtn, @NonNull TextView distance, @NonNull TextView etNum,
      @NonNull ImageView iv, @NonNull LinearLayout manBtn, @NonNull ImageView manIv,
      @NonNull TextView myAddressTv, @NonNull AppCompatEditText nameEt,
      @NonNull AppCompatEditText phoneEt, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText remarksEt, @NonNull LinearLayout repairInstructionsBtn,
      @NonNull RelativeLayout rlLocationBtn, @NonNull RecyclerView rlUpload,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout serviceProcessBtn,
      @NonNull LinearLayout siteLayout, @NonNull TextView storeAddressTv,
      @NonNull TextView storeNameTv, @NonNull TextView titleText, @NonNull LinearLayout topLayout,
      @NonNull View topView, @NonNull TextView tvPrice, @NonNull LinearLayout wasteRecyclingBtn,
      @NonNull LinearLayout womanBtn, @NonNull ImageView womanIv) {
    this.rootView_ = rootView_;
    this.appToolbar = appToolbar;
    this.clBottom = clBottom;
    this.codevehicleEt = codevehicleEt;
    this.codevehicleQrCode = codevehicleQrCode;
    this.commitBtn = commitBtn;
    this.distance = distance;
    this.etNum = etNum;
    this.iv = iv;
    this.manBtn = manBtn;
    this.manIv = manIv;
    this.myAddressTv = myAddressTv;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.recyclerView = recyclerView;
    this.remarksEt = remarksEt;
    this.repairInstructionsBtn = repairInstructionsBtn;
    this.rlLocationBtn = rlLocationBtn;
    this.rlUpload = rlUpload;
    this.rootView = rootView;
    this.serviceProcessBtn = serviceProcessBtn;
    this.siteLayout = siteLayout;
    this.storeAddressTv = storeAddressTv;
    this.storeNameTv = storeNameTv;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topView = topView;
    this.tvPrice = tvPrice;
    this.wasteRecyclingBtn = wasteRecyclingBtn;
    this.womanBtn = womanBtn;
    this.womanIv = womanIv;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMaintainOrderCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must then place getRoot
    // into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainOrderCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, because LayoutInflater.inflate
    // returns the parent instead of the inflated root when it attaches, and bind needs the
    // layout's own root. Passing the parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.activity_maintain_order_commit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen in bind, so inflating and binding an existing view share the same
    // missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainOrderCommitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the code after the block reports it.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error path, and the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.app_toolbar;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id; a view of another type raises ClassCastException at this assignment instead of
      // yielding null.
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.codevehicle_et;
      AppCompatEditText codevehicleEt = rootView.findViewById(id);
      if (codevehicleEt == null) {
        break missingId;
      }

      id = R.id.codevehicle_qr_code;
      ImageView codevehicleQrCode = rootView.findViewById(id);
      if (codevehicleQrCode == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.etNum;
      TextView etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.man_btn;
      LinearLayout manBtn = rootView.findViewById(id);
      if (manBtn == null) {
        break missingId;
      }

      id = R.id.man_iv;
      ImageView manIv = rootView.findViewById(id);
      if (manIv == null) {
        break missingId;
      }

      id = R.id.my_address_tv;
      TextView myAddressTv = rootView.findViewById(id);
      if (myAddressTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      AppCompatEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      AppCompatEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remarks_et;
      AppCompatEditText remarksEt = rootView.findViewById(id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.repairInstructions_btn;
      LinearLayout repairInstructionsBtn = rootView.findViewById(id);
      if (repairInstructionsBtn == null) {
        break missingId;
      }

      id = R.id.rl_location_btn;
      RelativeLayout rlLocationBtn = rootView.findViewById(id);
      if (rlLocationBtn == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RecyclerView rlUpload = rootView.findViewById(id);
      if (rlUpload == null) {
        break missingId;
      }

      // Casts the root instead of looking it up: rootView itself must be a RelativeLayout, or a
      // ClassCastException is thrown here before the remaining lookups run.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.serviceProcess_btn;
      LinearLayout serviceProcessBtn = rootView.findViewById(id);
      if (serviceProcessBtn == null) {
        break missingId;
      }

      id = R.id.site_layout;
      LinearLayout siteLayout = rootView.findViewById(id);
      if (siteLayout == null) {
        break missingId;
      }

      id = R.id.store_address_tv;
      TextView storeAddressTv = rootView.findViewById(id);
      if (storeAddressTv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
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

      // Looked up as a plain View, so a view of any type with this id passes the check.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.wasteRecycling_btn;
      LinearLayout wasteRecyclingBtn = rootView.findViewById(id);
      if (wasteRecyclingBtn == null) {
        break missingId;
      }

      id = R.id.woman_btn;
      LinearLayout womanBtn = rootView.findViewById(id);
      if (womanBtn == null) {
        break missingId;
      }

      id = R.id.woman_iv;
      ImageView womanIv = rootView.findViewById(id);
      if (womanIv == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; rootView_ fills both the root slot and the
      // rootView field.
      return new ActivityMaintainOrderCommitBinding(rootView_, appToolbar, clBottom,
          codevehicleEt, codevehicleQrCode, commitBtn, distance, etNum, iv, manBtn, manIv,
          myAddressTv, nameEt, phoneEt, recyclerView, remarksEt, repairInstructionsBtn,
          rlLocationBtn, rlUpload, rootView_, serviceProcessBtn, siteLayout, storeAddressTv,
          storeNameTv, titleText, topLayout, topView, tvPrice, wasteRecyclingBtn, womanBtn,
          womanIv);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example
    // com.velvelix.app:id/tv_price when that lookup failed, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent, and the
    // failure surfaces as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
