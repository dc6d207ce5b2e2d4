/*
 * Binds an item_platform_layout view tree to typed fields: a YLCircleImageView, three TextViews
 * and two nested LinearLayouts. inflate produces the tree and defers to bind. bind finds each of
 * the six IDs in sequence and throws naming the first one not present. Fields are final and set
 * once, so a binding always reflects the tree it was built from.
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

import com.android.library.YLCircleImageView;
import com.velvelix.app.R;

public final class ItemPlatformLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final YLCircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout topLayout;

  private ItemPlatformLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull YLCircleImageView img, @NonNull TextView name, @NonNull LinearLayout rootView,
      @NonNull TextView time, @NonNull TextView tips, @NonNull LinearLayout topLayout) {
    this.rootView_ = rootView_;
    this.img = img;
    this.name = name;
    this.rootView = rootView;
    this.time = time;
    this.tips = tips;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPlatformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets this method add the view itself; attachToParent true
    // with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_platform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID whose lookup returned null, and no binding is built.
    missingId: {
      id = R.id.img;
      // findViewById's generic return type lets the result go straight into a YLCircleImageView; a
      // view of another class under R.id.img would fail with ClassCastException.
      YLCircleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPlatformLayoutBinding((LinearLayout) rootView, img, name, rootViewLayout,
          time, tips, topLayout);
    }
    // Names the missing view, for example com.velvelix.app:id/top_layout, in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
