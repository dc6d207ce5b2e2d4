/*
 * Binds the activity_scanqrcode layout, rooted at a RelativeLayout, to fields for a toolbar, a
 * DecoratedBarcodeView from the journeyapps barcode scanner library, a scan-light image, two
 * LinearLayouts and a title TextView. Inflation calls bind, which looks up the six children in
 * order. bind builds the binding only when all of them are present, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velvelix.app.R;

public final class ActivityScanqrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final ImageView ivScanLight;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final LinearLayout llHandeInput;

  @NonNull
  public final TextView titleText;

  private ActivityScanqrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull DecoratedBarcodeView dbvCustom,
      @NonNull ImageView ivScanLight, @NonNull LinearLayout llFlashlight,
      @NonNull LinearLayout llHandeInput, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.dbvCustom = dbvCustom;
    this.ivScanLight = ivScanLight;
    this.llFlashlight = llFlashlight;
    this.llHandeInput = llHandeInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; addView attaches it only when requested, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_scanqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanqrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup leaves it on the failing child when a break exits this
    // block.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.dbv_custom;
      // findViewById casts its result to the declared type, so the element with id dbv_custom must
      // be a DecoratedBarcodeView or a subclass. Any other type throws ClassCastException here,
      // not the missing-view error.
      DecoratedBarcodeView dbvCustom = rootView.findViewById(R.id.dbv_custom);
      if (dbvCustom == null) {
        break missingId;
      }

      id = R.id.ivScanLight;
      ImageView ivScanLight = rootView.findViewById(R.id.ivScanLight);
      if (ivScanLight == null) {
        break missingId;
      }

      id = R.id.llFlashlight;
      LinearLayout llFlashlight = rootView.findViewById(R.id.llFlashlight);
      if (llFlashlight == null) {
        break missingId;
      }

      id = R.id.llHandeInput;
      LinearLayout llHandeInput = rootView.findViewById(R.id.llHandeInput);
      if (llHandeInput == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityScanqrcodeBinding((RelativeLayout) rootView, appToolbar, dbvCustom,
          ivScanLight, llFlashlight, llHandeInput, titleText);
    }
    // Example: if title_text is the only child missing, id is R.id.title_text here and the message
    // ends with its package:id/title_text resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
