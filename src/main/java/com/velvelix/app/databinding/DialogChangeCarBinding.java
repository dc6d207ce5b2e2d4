/*
 * Binds dialog_change_car to a holder of its LinearLayout root and three TextViews: tv_cancel,
 * tv_change_car and tv_title. Either inflate call produces the view tree and passes it to bind.
 * bind checks the ids in that order and either builds the holder through the private constructor
 * or throws a NullPointerException for the first absent id.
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

public final class DialogChangeCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DialogBatteryUpdateBinding and DialogHintBinding also have a tv_cancel field, but each binding
   * looks the id up only inside its own tree.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeCar;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeCarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChangeCar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChangeCar = tvChangeCar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_car;
      TextView tvChangeCar = (TextView) rootView.findViewById(id);
      if (tvChangeCar == null) {
        break missingId;
      }

      // For example, a tree missing only tv_title passes the first two checks, breaks here, and
      // fails with Missing required view with ID: com.velvelix.app:id/tv_title.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChangeCarBinding((LinearLayout) rootView, tvCancel, tvChangeCar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
