/*
 * Gives typed access to the views of the activity_repairordercommit layout so callers avoid
 * repeated findViewById lookups and casts. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated root to bind; both paths end in bind. bind fetches
 * every required child by id and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first id it could not find. Each reference is final and set
 * once, so a binding stays tied to the single view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

/**
 * Exposes each child view as a public final field, so other code reads views straight off the
 * binding instead of looking them up.
 */
public final class ActivityRepairordercommitBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same object here as it does for the public rootView field, so
   * the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Toolbar appToolbar;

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
  public final ImageView iv1;

  @NonNull
  public final ImageView iv1Player;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv2Player;

  @NonNull
  public final LinearLayout locationBtn;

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

  /**
   * Holds the layout's root, the same instance that getRoot returns, because bind passes the cast
   * root view for this argument too.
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
   * Typed only as View, so callers can use just the base View methods on it unless they cast it
   * first.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final LinearLayout wasteRecyclingBtn;

  @NonNull
  public final LinearLayout womanBtn;

  @NonNull
  public final ImageView womanIv;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already passed its null check.
   */
  private ActivityRepairordercommitBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull AppCompatEditText codevehicleEt,
      @NonNull ImageView codevehicleQrCode, @NonNull TextView commitBtn, @NonNull TextView distance,
      @NonNull TextView etNum, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull ImageView iv1Player, @NonNull ImageView iv2, @NonNull ImageView iv2Player,
      @NonNull LinearLayout locationBtn, @NonNull LinearLayout manBtn, @NonNull ImageView manIv,
      @NonNull TextView myAddressTv, @NonNull AppCompatEditText nameEt,
      @NonNull AppCompatEditText phoneEt, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText remarksEt, @NonNull LinearLayout repairInstructionsBtn,
      @NonNull RelativeLayout rootView2, @NonNull LinearLayout serviceProcessBtn,
      @NonNull LinearLayout siteLayout, @NonNull TextView storeAddressTv,
      @NonNull TextView storeNameTv, @NonNull TextView titleText, @NonNull LinearLayout topLayout,
      @NonNull View topView, @NonNull LinearLayout wasteRecyclingBtn, @NonNull LinearLayout womanBtn,
      @NonNull ImageView womanIv) {
    this.rootView_ = rootView;
    this.appToolbar = appToolbar;
    this.codevehicleEt = codevehicleEt;
    this.codevehicleQrCode = codevehicleQrCode;
    this.commitBtn = commitBtn;
    this.distance = distance;
    this.etNum = etNum;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv1Player = iv1Player;
    this.iv2 = iv2;
    this.iv2Player = iv2Player;
    this.locationBtn = locationBtn;
    this.manBtn = manBtn;
    this.manIv = manIv;
    this.myAddressTv = myAddressTv;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.recyclerView = recyclerView;
    this.remarksEt = remarksEt;
    this.repairInstructionsBtn = repairInstructionsBtn;
    this.rootView = rootView2;
    this.serviceProcessBtn = serviceProcessBtn;
    this.siteLayout = siteLayout;
    this.storeAddressTv = storeAddressTv;
    this.storeNameTv = storeNameTv;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topView = topView;
    this.wasteRecyclingBtn = wasteRecyclingBtn;
    this.womanBtn = womanBtn;
    this.womanIv = womanIv;
  }

  /**
   * Returns the RelativeLayout that bind received, for example to hand to setContentView after
   * inflating.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRepairordercommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method then calls addView on
   * it.
   */
  @NonNull
  public static ActivityRepairordercommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given. This makes inflate return the
    // layout's own root rather than the parent, and bind needs that root. The parent is still used
    // to build matching layout params.
    View root = inflater.inflate(R.layout.activity_repairordercommit, parent, false);
    if (attachToParent) {
      // Attaches the root by hand only after inflation, which gives the same tree as inflating
      // with attach set to true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose tree contains the layout's ids, but the root itself must be a
   * RelativeLayout. Otherwise the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityRepairordercommitBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on failure it still holds the id of the view that came back
    // null. The error message uses that id.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw. A
    // missing view therefore stops the method at the first gap in lookup order. For example, if
    // app_toolbar is present but codevehicle_et is absent, the block exits on the second check and
    // the message names codevehicle_et.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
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

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv1_player;
      ImageView iv1Player = rootView.findViewById(id);
      if (iv1Player == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv2_player;
      ImageView iv2Player = rootView.findViewById(id);
      if (iv2Player == null) {
        break missingId;
      }

      id = R.id.location_btn;
      LinearLayout locationBtn = rootView.findViewById(id);
      if (locationBtn == null) {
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

      // Casts the root itself rather than looking it up, so a root of the wrong type only fails
      // here, after the earlier lookups have already passed.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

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

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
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

      // Reached only when every lookup found its view. The same root is passed twice, once for the
      // private field behind getRoot and once for the public rootView field.
      return new ActivityRepairordercommitBinding((RelativeLayout) rootView, appToolbar,
          codevehicleEt, codevehicleQrCode, commitBtn, distance, etNum, iv, iv1, iv1Player, iv2,
          iv2Player, locationBtn, manBtn, manIv, myAddressTv, nameEt, phoneEt, recyclerView,
          remarksEt, repairInstructionsBtn, rootView2, serviceProcessBtn, siteLayout,
          storeAddressTv, storeNameTv, titleText, topLayout, topView, wasteRecyclingBtn, womanBtn,
          womanIv);
    }
    // Turns the numeric id into its full resource name, such as the package, type and entry, so
    // the exception shows which view was missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
