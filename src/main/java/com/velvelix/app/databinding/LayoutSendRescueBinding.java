/*
 * Binds the layout_send_rescue layout, giving typed access to its LinearLayout root, the
 * AppCompatEditText phoneEt and the text views locationAddressBtn, selectAddress and
 * sendRescueBtn. inflate builds the view tree and optionally attaches it; bind does the id lookups
 * and refuses to build a binding unless every child is found.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class LayoutSendRescueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationAddressBtn;

  /**
   * Typed as AppCompatEditText, so the view under phone_et must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final TextView sendRescueBtn;

  private LayoutSendRescueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationAddressBtn, @NonNull AppCompatEditText phoneEt,
      @NonNull TextView selectAddress, @NonNull TextView sendRescueBtn) {
    this.rootView = rootView;
    this.locationAddressBtn = locationAddressBtn;
    this.phoneEt = phoneEt;
    this.selectAddress = selectAddress;
    this.sendRescueBtn = sendRescueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_send_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendRescueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the shared
    // error code below, with id left at the lookup that failed.
    missingId: {
      id = R.id.location_address_btn;
      TextView locationAddressBtn = rootView.findViewById(id);
      if (locationAddressBtn == null) {
        break missingId;
      }

      id = R.id.phone_et;
      AppCompatEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.select_address;
      TextView selectAddress = rootView.findViewById(id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.sendRescue_btn;
      TextView sendRescueBtn = rootView.findViewById(id);
      if (sendRescueBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root is cast here, after the
      // lookups.
      return new LayoutSendRescueBinding((LinearLayout) rootView, locationAddressBtn, phoneEt,
          selectAddress, sendRescueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
