/*
 * Binds the layout_receive_rescue layout, holding its LinearLayout root, the text views
 * confirmRescueBtn, receiveRescueTime and uesnTips, and a CountDownView. Both inflate overloads
 * inflate without attaching, add the root to the parent only on request and pass it to bind. bind
 * looks the four children up in a fixed order and builds the binding only when all four are
 * present.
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
import com.velvelix.app.widget.CountDownView;

public final class LayoutReceiveRescueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmRescueBtn;

  @NonNull
  public final CountDownView countdownview;

  @NonNull
  public final TextView receiveRescueTime;

  @NonNull
  public final TextView uesnTips;

  private LayoutReceiveRescueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmRescueBtn, @NonNull CountDownView countdownview,
      @NonNull TextView receiveRescueTime, @NonNull TextView uesnTips) {
    this.rootView = rootView;
    this.confirmRescueBtn = confirmRescueBtn;
    this.countdownview = countdownview;
    this.receiveRescueTime = receiveRescueTime;
    this.uesnTips = uesnTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiveRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiveRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only lends layout params, and addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_receive_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiveRescueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: with both countdownview and uesn_tips absent, the break
      // happens at countdownview, so only that id appears in the message.
      id = R.id.confirmRescue_btn;
      TextView confirmRescueBtn = rootView.findViewById(id);
      if (confirmRescueBtn == null) {
        break missingId;
      }

      id = R.id.countdownview;
      CountDownView countdownview = rootView.findViewById(id);
      if (countdownview == null) {
        break missingId;
      }

      id = R.id.receiveRescueTime;
      TextView receiveRescueTime = rootView.findViewById(id);
      if (receiveRescueTime == null) {
        break missingId;
      }

      id = R.id.uesn_tips;
      TextView uesnTips = rootView.findViewById(id);
      if (uesnTips == null) {
        break missingId;
      }

      return new LayoutReceiveRescueBinding((LinearLayout) rootView, confirmRescueBtn, countdownview,
          receiveRescueTime, uesnTips);
    }
    // id holds the id of the failed lookup; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
