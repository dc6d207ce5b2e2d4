/*
 * Holds direct references to the views of the dialog_selectmap_layout resource. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds cancel, toAmap and toBaiduMap
 * under that root and stores them with the root in one immutable holder. Callers then use the
 * public fields and getRoot.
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

public final class DialogSelectmapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView toAmap;

  @NonNull
  public final TextView toBaiduMap;

  private DialogSelectmapLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView toAmap, @NonNull TextView toBaiduMap) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.toAmap = toAmap;
    this.toBaiduMap = toBaiduMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies LayoutParams for the root, and
    // attachToParent adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selectmap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectmapLayoutBinding bind(@NonNull View rootView) {
    // Throws with the name of the first required view that is missing.
    int id;
    // id holds the lookup in progress, so after a break it names the view that failed: if cancel
    // is found but toAmap is not, id is R.id.toAmap.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.toAmap;
      TextView toAmap = rootView.findViewById(id);
      if (toAmap == null) {
        break missingId;
      }

      id = R.id.toBaiduMap;
      TextView toBaiduMap = rootView.findViewById(id);
      if (toBaiduMap == null) {
        break missingId;
      }

      return new DialogSelectmapLayoutBinding((LinearLayout) rootView, cancel, toAmap,
          toBaiduMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
