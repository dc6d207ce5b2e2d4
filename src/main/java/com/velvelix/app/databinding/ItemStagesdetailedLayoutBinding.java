/*
 * Binds the item_stagesdetailed_layout views, a LinearLayout root with four required text views.
 * Either inflate method builds the tree and calls bind, and bind may also be given a tree inflated
 * elsewhere. Its lookups run in a fixed order, and the holder is built only when all four are
 * found.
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

public final class ItemStagesdetailedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView status;

  private ItemStagesdetailedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payMoney, @NonNull TextView payTime, @NonNull TextView sort,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.payMoney = payMoney;
    this.payTime = payTime;
    this.sort = sort;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStagesdetailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStagesdetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView instead of the inflater, so the returned view is always
    // this layout's root. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_stagesdetailed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStagesdetailedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.payMoney;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. Otherwise it throws
      // ClassCastException after all four lookups succeed.
      return new ItemStagesdetailedLayoutBinding((LinearLayout) rootView, payMoney, payTime, sort,
          status);
    }
    // Example: with payMoney and payTime present but no sort view, id holds R.id.sort here.
    // getResourceName turns it into a name ending in id/sort for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
