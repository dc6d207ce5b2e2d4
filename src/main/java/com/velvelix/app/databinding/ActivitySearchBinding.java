/*
 * Wraps the activity_search layout and gives callers its six required children as non-null typed
 * fields. inflate creates the views and delegates to bind. bind looks up each child by id and
 * returns a new instance when all are found; otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the LinearLayout root.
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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView finish;

  /**
   * bind assigns findViewById's generic result straight to ImageView, so a different widget class
   * under historical_delete throws ClassCastException inside bind.
   */
  @NonNull
  public final ImageView historicalDelete;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final ImageView screenClear;

  @NonNull
  public final AppCompatEditText screenEt;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView finish, @NonNull ImageView historicalDelete,
      @NonNull RecyclerView historyRecyclerview, @NonNull ImageView screenClear,
      @NonNull AppCompatEditText screenEt) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.finish = finish;
    this.historicalDelete = historicalDelete;
    this.historyRecyclerview = historyRecyclerview;
    this.screenClear = screenClear;
    this.screenEt = screenEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent until the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the single-argument form passes no parent, the root gets no layout parameters from a
    // container. When a parent is given, its type decides those parameters even though nothing is
    // attached yet.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six checks run in field order. The first null breaks out and the later checks are
    // skipped, so each call reports at most one missing id.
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

      id = R.id.historical_delete;
      ImageView historicalDelete = rootView.findViewById(id);
      if (historicalDelete == null) {
        break missingId;
      }

      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = rootView.findViewById(id);
      if (historyRecyclerview == null) {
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

      return new ActivitySearchBinding((LinearLayout) rootView, appToolbar, finish,
          historicalDelete, historyRecyclerview, screenClear, screenEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
