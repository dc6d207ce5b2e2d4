/*
 * Binds the layout_home_mapmarke_view2 layout, exposing its RelativeLayout root twice, through
 * getRoot and as rlBaiduMark, plus the image view imSite. The inflate overloads inflate,
 * optionally attach, and then defer to bind for the lookup.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class LayoutHomeMapmarkeView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imSite;

  @NonNull
  public final RelativeLayout rlBaiduMark;

  private LayoutHomeMapmarkeView2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imSite, @NonNull RelativeLayout rlBaiduMark) {
    this.rootView = rootView;
    this.imSite = imSite;
    this.rlBaiduMark = rlBaiduMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMapmarkeView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMapmarkeView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_mapmarke_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMapmarkeView2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im_site;
      ImageView imSite = rootView.findViewById(id);
      if (imSite == null) {
        break missingId;
      }

      // rlBaiduMark is not searched for: it is the root view itself, so the field and getRoot
      // return the same object and the root must be a RelativeLayout.
      RelativeLayout rlBaiduMark = (RelativeLayout) rootView;

      return new LayoutHomeMapmarkeView2Binding((RelativeLayout) rootView, imSite, rlBaiduMark);
    }
    // imSite is the only lookup that can fail, so the message here always names R.id.im_site.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
