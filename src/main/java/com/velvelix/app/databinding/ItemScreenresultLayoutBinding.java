/*
 * Holds direct references to the views of item_screenresult_layout, a LinearLayout root with text
 * views, a RoundImageView, a navigation LinearLayout and an inner LinearLayout with ID root_view.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind. bind looks each child up by ID and builds the holder only when every one
 * is present. Otherwise it throws NullPointerException naming the first missing ID.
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
import com.velvelix.app.widget.RoundImageView;

public final class ItemScreenresultLayoutBinding implements ViewBinding {
  /**
   * The outer root handed to bind and returned by getRoot. It is distinct from the public rootView
   * field, which is the child with ID root_view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final LinearLayout rootView;

  private ItemScreenresultLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView address,
      @NonNull TextView distance, @NonNull RoundImageView img, @NonNull TextView name,
      @NonNull LinearLayout navigation, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.address = address;
    this.distance = distance;
    this.img = img;
    this.name = name;
    this.navigation = navigation;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemScreenresultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenresultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without attaching the view. The view is attached below only if asked. A null parent
    // with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_screenresult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenresultLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // The local rootView_ here is the root_view child and goes into the constructor's last slot,
      // while the cast outer view fills the first. Swapping them would make getRoot return the
      // inner layout.
      id = R.id.root_view;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      return new ItemScreenresultLayoutBinding((LinearLayout) rootView, address, distance, img,
          name, navigation, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
