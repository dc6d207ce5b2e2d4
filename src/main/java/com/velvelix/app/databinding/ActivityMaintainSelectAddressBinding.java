/*
 * Gives typed access to the activity_maintain_select_address layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes its root to bind, which looks up four child ids in order
 * and throws with the resource name of the first one missing.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityMaintainSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as an EditText, so the view at search_btn must be an EditText or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText searchBtn;

  @NonNull
  public final TextView titleText;

  private ActivityMaintainSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull RecyclerView recyclerView, @NonNull EditText searchBtn,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes LayoutParams; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_maintain_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainSelectAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      // If recyclerView is missing, appToolbar has already been found and id is R.id.recyclerView
      // when the block is left.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      EditText searchBtn = rootView.findViewById(R.id.search_btn);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // Cast to LinearLayout, not RelativeLayout as in the two order bindings, so a root of
      // another class throws ClassCastException here.
      return new ActivityMaintainSelectAddressBinding((LinearLayout) rootView, appToolbar,
          recyclerView, searchBtn, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached via break; bind itself never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
