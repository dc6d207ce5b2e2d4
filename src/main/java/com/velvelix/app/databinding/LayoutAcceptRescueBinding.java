/*
 * Binds the layout_accept_rescue resource, exposing four TextViews and a LinearLayout named lldh
 * under a LinearLayout root. inflate creates the tree and calls bind. bind checks lldh, tvAddress,
 * tvCode, tvNUm and tvTakeBattery in turn and builds the holder only when all five exist.
 * Otherwise it throws a NullPointerException naming the first missing id. getRoot and the private
 * rootView field are the same outer view.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class LayoutAcceptRescueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lldh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  /**
   * The name tvNUm matches the resource id R.id.tvNUm exactly, so renaming either side breaks the
   * lookup in bind.
   */
  @NonNull
  public final TextView tvNUm;

  @NonNull
  public final TextView tvTakeBattery;

  private LayoutAcceptRescueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lldh,
      @NonNull TextView tvAddress, @NonNull TextView tvCode, @NonNull TextView tvNUm,
      @NonNull TextView tvTakeBattery) {
    this.rootView = rootView;
    this.lldh = lldh;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvNUm = tvNUm;
    this.tvTakeBattery = tvTakeBattery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcceptRescueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcceptRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after detached inflation, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_accept_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcceptRescueBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id holding the failing id, skipping every later lookup.
    missingId: {
      id = R.id.lldh;
      LinearLayout lldh = rootView.findViewById(id);
      if (lldh == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvNUm;
      TextView tvNUm = rootView.findViewById(id);
      if (tvNUm == null) {
        break missingId;
      }

      id = R.id.tvTakeBattery;
      TextView tvTakeBattery = rootView.findViewById(id);
      if (tvTakeBattery == null) {
        break missingId;
      }

      // The passed view is cast to LinearLayout; if the layout's top element is another type, this
      // throws ClassCastException.
      return new LayoutAcceptRescueBinding((LinearLayout) rootView, lldh, tvAddress, tvCode, tvNUm,
          tvTakeBattery);
    }
    // Reached only through a break, so the message always names exactly one missing view, the
    // first found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
