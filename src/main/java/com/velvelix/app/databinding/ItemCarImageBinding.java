/*
 * Binds the item_car_image resource to typed fields: inflate builds the view tree and passes it to
 * bind, which finds the single ImageView by id and stores it with the ConstraintLayout root.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemCarImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imCar;

  private ItemCarImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imCar) {
    this.rootView = rootView;
    this.imCar = imCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_car_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarImageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.im_car;
      ImageView imCar = rootView.findViewById(id);
      if (imCar == null) {
        break missingId;
      }

      // Only reached when im_car was found; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemCarImageBinding((ConstraintLayout) rootView, imCar);
    }
    // id still holds R.id.im_car, the one lookup that can fail, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
