/*
 * Binds the item_changestore_layout resource to typed fields: inflate builds the view tree and
 * passes it to bind, which looks up four TextViews and a RelativeLayout by id and stores them with
 * the LinearLayout root, throwing on the first id not found.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemChangestoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView distance;

  /**
   * A RelativeLayout container, not an ImageView; bind looks it up as RelativeLayout under
   * R.id.img.
   */
  @NonNull
  public final RelativeLayout img;

  @NonNull
  public final TextView storeName;

  private ItemChangestoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView collect,
      @NonNull TextView commitBtn, @NonNull TextView distance, @NonNull RelativeLayout img,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.collect = collect;
    this.commitBtn = commitBtn;
    this.distance = distance;
    this.img = img;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangestoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangestoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_changestore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangestoreLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Each step assigns id before findViewById so a break leaves the failing id in place; if
      // commit_btn is absent, the block exits with id equal to R.id.commit_btn and the later views
      // are never searched.
      id = R.id.collect;
      TextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img;
      RelativeLayout img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the cast needs a LinearLayout root.
      return new ItemChangestoreLayoutBinding((LinearLayout) rootView, collect, commitBtn, distance,
          img, storeName);
    }
    // getResourceName converts the failing numeric id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
