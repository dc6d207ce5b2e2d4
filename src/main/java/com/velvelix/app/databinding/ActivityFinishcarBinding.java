/*
 * Binds the activity_finishcar layout, rooted at a LinearLayout, to six typed views: a toolbar,
 * the commitBtn, storeAddress and storeName TextViews, and two ImageViews. inflate creates the
 * tree and delegates to bind. bind requires all six IDs and either returns an immutable binding or
 * throws NullPointerException naming the first missing one.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityFinishcarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is assigned from bind's cast argument, so a root that is not a
   * LinearLayout fails with ClassCastException once every ID has been found.
   */
  private final LinearLayout rootView;

  public final Toolbar appToolbar;

  public final TextView commitBtn;

  public final ImageView qrCodeIv;

  public final TextView storeAddress;

  public final ImageView storeImg;

  public final TextView storeName;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ActivityFinishcarBinding(LinearLayout rootView, Toolbar appToolbar, TextView commitBtn,
      ImageView qrCodeIv, TextView storeAddress, ImageView storeImg, TextView storeName) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commitBtn = commitBtn;
    this.qrCodeIv = qrCodeIv;
    this.storeAddress = storeAddress;
    this.storeImg = storeImg;
    this.storeName = storeName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFinishcarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView gives the same attachment, but the
   * returned view stays the layout root that bind expects.
   */
  public static ActivityFinishcarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finishcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFinishcarBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        break missingId;
      }

      // Lookups stop at the first null, so views after it are never searched, and the error
      // reports one missing ID at a time.
      id = R.id.qr_code_iv;
      ImageView qrCodeIv = rootView.findViewById(R.id.qr_code_iv);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = rootView.findViewById(R.id.store_address);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_img;
      ImageView storeImg = rootView.findViewById(R.id.store_img);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(R.id.store_name);
      if (storeName == null) {
        break missingId;
      }

      return new ActivityFinishcarBinding((LinearLayout) rootView, appToolbar, commitBtn, qrCodeIv,
          storeAddress, storeImg, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
