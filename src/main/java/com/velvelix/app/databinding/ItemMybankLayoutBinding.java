/*
 * Binds an item_mybank_layout view tree to six typed view fields: a bank ID label, a logo, a name
 * label, a delete image, a background image and a nested root_view layout. inflate builds the tree
 * and hands it to bind. bind resolves the IDs one by one and either returns a filled binding or
 * throws naming the first ID it could not find.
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

public final class ItemMybankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bankId;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout rootView;

  private ItemMybankLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView bankId,
      @NonNull ImageView bankLogo, @NonNull TextView bankName, @NonNull ImageView deleteBtn,
      @NonNull ImageView imgBg, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.bankId = bankId;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.deleteBtn = deleteBtn;
    this.imgBg = imgBg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMybankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params while
    // deciding attachment here. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_mybank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that returned null.
    missingId: {
      id = R.id.bank_id;
      TextView bankId = rootView.findViewById(id);
      if (bankId == null) {
        break missingId;
      }

      id = R.id.bank_logo;
      ImageView bankLogo = rootView.findViewById(id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      // The caller's view itself becomes getRoot's value, so bind only accepts trees whose top
      // view is a LinearLayout.
      return new ItemMybankLayoutBinding((LinearLayout) rootView, bankId, bankLogo, bankName,
          deleteBtn, imgBg, rootViewLayout);
    }
    // getResourceName gives a readable name such as com.velvelix.app:id/delete_btn instead of a
    // raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
