/*
 * Binds an item_repair_layout view tree to six typed view fields: four TextViews, one ImageView
 * and one nested root_view layout. inflate creates the tree from the layout resource and then
 * calls bind. bind resolves every required ID before the constructor runs, so a binding is never
 * built with a null field. The first ID that cannot be found is reported through a
 * NullPointerException.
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

public final class ItemRepairLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView storeName;

  private ItemRepairLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView address,
      @NonNull TextView collect, @NonNull TextView distance, @NonNull ImageView photo,
      @NonNull LinearLayout rootView, @NonNull TextView storeName) {
    this.rootView_ = rootView_;
    this.address = address;
    this.collect = collect;
    this.distance = distance;
    this.photo = photo;
    this.rootView = rootView;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRepairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the view
    // afterwards when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_repair_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, the failure branch knows which ID
    // failed; later lookups are skipped.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // Casting the given view to LinearLayout means bind fails with ClassCastException on a tree
      // with any other root type.
      return new ItemRepairLayoutBinding((LinearLayout) rootView, address, collect, distance, photo,
          rootViewLayout, storeName);
    }
    // For a missing storeName view the message reads "Missing required view with ID:
    // com.velvelix.app:id/storeName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
