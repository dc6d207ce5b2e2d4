/*
 * Binds the couponcenter_empty_view layout: a LinearLayout root holding an ImageView with id img
 * and a TextView with id tv. inflate builds the layout and passes it to bind. bind looks up both
 * children and returns a binding holding them, or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class CouponcenterEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  private CouponcenterEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponcenterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponcenterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. It joins parent through
    // addView only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.couponcenter_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponcenterEmptyViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed and throws ClassCastException if the root is
      // not a LinearLayout.
      return new CouponcenterEmptyViewBinding((LinearLayout) rootView, img, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
