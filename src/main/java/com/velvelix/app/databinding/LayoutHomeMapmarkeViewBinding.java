/*
 * Binds the layout_home_mapmarke_view layout: the RelativeLayout root, exposed both by getRoot and
 * as rlBaiduMark, and the text view tvText. Both inflate overloads end in bind.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class LayoutHomeMapmarkeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than from findViewById.
   */
  @NonNull
  public final RelativeLayout rlBaiduMark;

  @NonNull
  public final TextView tvText;

  private LayoutHomeMapmarkeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBaiduMark, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rlBaiduMark = rlBaiduMark;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMapmarkeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMapmarkeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_mapmarke_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMapmarkeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before id is ever set, so a root that is not a RelativeLayout fails with
      // ClassCastException here and never reaches the missing-view message below.
      RelativeLayout rlBaiduMark = (RelativeLayout) rootView;

      // tvText is the single lookup; when it is absent the break leaves id at R.id.tvText, which
      // is the name reported.
      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutHomeMapmarkeViewBinding((RelativeLayout) rootView, rlBaiduMark, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
