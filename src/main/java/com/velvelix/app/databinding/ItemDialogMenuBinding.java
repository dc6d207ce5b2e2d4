/*
 * Binds the item_dialog_menu layout, whose ConstraintLayout root holds a text view and one further
 * view. inflate builds the tree and calls bind, which finds both children by id, throws with the
 * first missing one's name, and otherwise returns the instance.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemDialogMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Typed as plain View, so any view class under v_right satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vRight;

  private ItemDialogMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMenuName,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.tvMenuName = tvMenuName;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; a true attachToParent with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = rootView.findViewById(id);
      if (vRight == null) {
        break missingId;
      }

      // Succeeds only when the given root is a ConstraintLayout; any other root class fails here
      // with ClassCastException.
      return new ItemDialogMenuBinding((ConstraintLayout) rootView, tvMenuName, vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
