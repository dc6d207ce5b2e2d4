/*
 * Binds the buy-wire layout, holding its LinearLayout root plus a Toolbar, an ImageView, three
 * TextViews and two untyped Views as public final fields. inflate builds the tree from the layout
 * resource and delegates to bind; bind also works on an existing tree. bind checks the seven ids
 * in order and throws with the resource name of the first missing one, so a returned instance is
 * complete.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityBuyWireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, like vScan, so any widget class may sit under this id without a cast
   * failure.
   */
  @NonNull
  public final View vBuy;

  @NonNull
  public final View vScan;

  /**
   * Private; bind is the sole caller and supplies references it has already checked for null.
   */
  private ActivityBuyWireBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull ImageView ivIcon, @NonNull TextView tvHistory, @NonNull TextView tvNum,
      @NonNull TextView tvText, @NonNull View vBuy, @NonNull View vScan) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivIcon = ivIcon;
    this.tvHistory = tvHistory;
    this.tvNum = tvNum;
    this.tvText = tvText;
    this.vBuy = vBuy;
    this.vScan = vScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyWireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyWireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case; a non-null parent only supplies the root's layout
    // parameters, and attaching follows only when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_buy_wire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyWireBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id at that view's id; when all seven are found, the
    // return inside the block skips the exception.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(R.id.tv_history);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_buy;
      View vBuy = rootView.findViewById(R.id.v_buy);
      if (vBuy == null) {
        break missingId;
      }

      id = R.id.v_scan;
      View vScan = rootView.findViewById(R.id.v_scan);
      if (vScan == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBuyWireBinding((LinearLayout) rootView, appToolbar, ivIcon, tvHistory,
          tvNum, tvText, vBuy, vScan);
    }
    // Converts the saved id to its resource name so the NullPointerException message names the
    // first missing view, for example one ending in "id/v_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
