/*
 * Wraps the activity_screenresult layout so callers reach its seven required child widgets as
 * typed, non-null fields. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each child by id in a fixed order and passes them, with the root, to the private
 * constructor. bind can also be called on its own with a view already inflated from this layout.
 * The instance holds only these references and does not change the views.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityScreenresultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only at the constructor call, so a
   * root of another type fails with ClassCastException after all seven lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView finish;

  @NonNull
  public final RecyclerView footerRecyclerview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView screenClear;

  @NonNull
  public final AppCompatEditText screenEt;

  @NonNull
  public final TextView topIv;

  private ActivityScreenresultBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView finish, @NonNull RecyclerView footerRecyclerview,
      @NonNull RecyclerView recyclerView, @NonNull ImageView screenClear,
      @NonNull AppCompatEditText screenEt, @NonNull TextView topIv) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.finish = finish;
    this.footerRecyclerview = footerRecyclerview;
    this.recyclerView = recyclerView;
    this.screenClear = screenClear;
    this.screenEt = screenEt;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenresultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // is what bind needs. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_screenresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenresultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.footer_recyclerview;
      RecyclerView footerRecyclerview = rootView.findViewById(id);
      if (footerRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screen_clear;
      ImageView screenClear = rootView.findViewById(id);
      if (screenClear == null) {
        break missingId;
      }

      id = R.id.screen_et;
      AppCompatEditText screenEt = rootView.findViewById(id);
      if (screenEt == null) {
        break missingId;
      }

      id = R.id.top_iv;
      TextView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new ActivityScreenresultBinding((LinearLayout) rootView, appToolbar, finish,
          footerRecyclerview, recyclerView, screenClear, screenEt, topIv);
    }
    // Reached only through a break. getResourceName gives a package:type/entry name, so a missing
    // finish view reports "Missing required view with ID: com.velvelix.app:id/finish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
