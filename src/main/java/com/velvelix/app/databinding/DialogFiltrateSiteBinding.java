/*
 * Binds dialog_filtrate_site, a LinearLayout root with an ImageView im_cancel, a RecyclerView
 * re_model and two TextViews, tv_confirm and tv_wire. inflate builds the tree, and bind resolves
 * the four ids in that order. The holder only stores references and sets nothing on reModel, such
 * as an adapter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class DialogFiltrateSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imCancel;

  @NonNull
  public final RecyclerView reModel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWire;

  private DialogFiltrateSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imCancel,
      @NonNull RecyclerView reModel, @NonNull TextView tvConfirm, @NonNull TextView tvWire) {
    this.rootView = rootView;
    this.imCancel = imCancel;
    this.reModel = reModel;
    this.tvConfirm = tvConfirm;
    this.tvWire = tvWire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiltrateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent, so the returned root carries no layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltrateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filtrate_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltrateSiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_cancel;
      ImageView imCancel = (ImageView) rootView.findViewById(id);
      if (imCancel == null) {
        break missingId;
      }

      id = R.id.re_model;
      // The cast uses the androidx RecyclerView class, so a view of any other class with this id
      // fails the cast.
      RecyclerView reModel = (RecyclerView) rootView.findViewById(id);
      if (reModel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_wire;
      TextView tvWire = (TextView) rootView.findViewById(id);
      if (tvWire == null) {
        break missingId;
      }

      // tvConfirm and tvWire are both TextViews, so swapping them would still compile. Only the
      // argument order here keeps each field on its own view.
      return new DialogFiltrateSiteBinding((LinearLayout) rootView, imCancel, reModel, tvConfirm,
          tvWire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
