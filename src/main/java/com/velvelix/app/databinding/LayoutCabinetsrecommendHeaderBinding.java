/*
 * Binds the layout_cabinetsrecommend_header layout, giving typed access to its LinearLayout root,
 * the text view emptyTopIv, the image view img and the text view tv. The two inflate overloads
 * both end in bind, which looks each child up by id and fails on the first one that is absent.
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

public final class LayoutCabinetsrecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTopIv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  private LayoutCabinetsrecommendHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTopIv, @NonNull ImageView img, @NonNull TextView tv) {
    this.rootView = rootView;
    this.emptyTopIv = emptyTopIv;
    this.img = img;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabinetsrecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabinetsrecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cabinetsrecommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCabinetsrecommendHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_top_iv;
      // This id is typed as a TextView whatever the field name suggests; a layout defining it as
      // another view type would fail at this assignment with a ClassCastException.
      TextView emptyTopIv = rootView.findViewById(id);
      if (emptyTopIv == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up, so a root that is not a LinearLayout raises
      // ClassCastException only after all three children were found.
      return new LayoutCabinetsrecommendHeaderBinding((LinearLayout) rootView, emptyTopIv, img,
          tv);
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
