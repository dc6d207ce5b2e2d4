/*
 * Binds one inflated item_myaccount_layout view tree to typed fields, so callers reach its child
 * views without their own findViewById calls. Callers either inflate through one of the two
 * inflate methods, which end in bind, or call bind on a view they already hold. bind looks up
 * eight IDs in a fixed order and throws on the first one absent from the tree. The instance keeps
 * no state beyond final view references set once in the constructor.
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

public final class ItemMyaccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView balance;

  @NonNull
  public final View line;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private ItemMyaccountLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView balance,
      @NonNull View line, @NonNull TextView money, @NonNull LinearLayout rootView,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.balance = balance;
    this.line = line;
    this.money = money;
    this.rootView = rootView;
    this.status = status;
    this.time = time;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMyaccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater gets false and uses parent only to build
    // layout params, and addView attaches afterwards. A true flag therefore needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_myaccount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // failed, and only that first missing view is reported.
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMyaccountLayoutBinding((LinearLayout) rootView, balance, line, money,
          rootViewLayout, status, time, tips, title);
    }
    // Turns the numeric ID into package:type/name form, so a missing tips view yields "Missing
    // required view with ID: com.velvelix.app:id/tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
