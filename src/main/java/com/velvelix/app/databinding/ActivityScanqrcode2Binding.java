/*
 * Binds the activity_scanqrcode2 layout, whose root is a RelativeLayout, to fields for a toolbar,
 * a scan-light image, two LinearLayouts, a FrameLayout and a title TextView. Both inflate methods
 * end in bind, which finds each child in turn and fails on the first one missing. The FrameLayout
 * scanQrRim is exposed as a container that callers fill or size themselves.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityScanqrcode2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ImageView ivScanLight;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final LinearLayout llHandeInput;

  @NonNull
  public final FrameLayout scanQrRim;

  @NonNull
  public final TextView titleText;

  private ActivityScanqrcode2Binding(@NonNull RelativeLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull ImageView ivScanLight, @NonNull LinearLayout llFlashlight,
      @NonNull LinearLayout llHandeInput, @NonNull FrameLayout scanQrRim,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivScanLight = ivScanLight;
    this.llFlashlight = llFlashlight;
    this.llHandeInput = llHandeInput;
    this.scanQrRim = scanQrRim;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanqrcode2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanqrcode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the parent's params apply without adding the
    // view twice. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanqrcode2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanqrcode2Binding bind(@NonNull View rootView) {
    int id;
    // Because id is written before each lookup, a break out of this block carries the first
    // unresolved id. If llFlashlight is absent, for example, the error names llFlashlight even
    // though ivScanLight was found.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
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

      id = R.id.scan_qr_rim;
      FrameLayout scanQrRim = rootView.findViewById(R.id.scan_qr_rim);
      if (scanQrRim == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // Unlike several other bindings, this one casts the root to RelativeLayout, which must match
      // the root element of the layout.
      return new ActivityScanqrcode2Binding((RelativeLayout) rootView, appToolbar, ivScanLight,
          llFlashlight, llHandeInput, scanQrRim, titleText);
    }
    // The id is resolved to its package:id/name string only on failure, so successful binds make
    // no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
