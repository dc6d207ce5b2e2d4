/*
 * Holds the views of the empty_bank_view layout: a LinearLayout bankEmptyBtn, an ImageView img and
 * a TextView tv below a LinearLayout root. inflate creates that tree and passes it to bind. bind
 * resolves the three IDs and either returns the holder or throws naming the absent one.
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

public final class EmptyBankViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankEmptyBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  private EmptyBankViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankEmptyBtn,
      @NonNull ImageView img, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bankEmptyBtn = bankEmptyBtn;
    this.img = img;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for LayoutParams and adding by hand matches inflating with
    // attachToRoot true, except that the root rather than the parent is passed on to bind.
    View root = inflater.inflate(R.layout.empty_bank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBankViewBinding bind(@NonNull View rootView) {
    // Throws with the name of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bank_empty_btn;
      LinearLayout bankEmptyBtn = rootView.findViewById(id);
      if (bankEmptyBtn == null) {
        break missingId;
      }

      // findViewById only searches rootView and its descendants, so the same img and tv IDs used
      // by other layouts do not interfere.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new EmptyBankViewBinding((LinearLayout) rootView, bankEmptyBtn, img, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
