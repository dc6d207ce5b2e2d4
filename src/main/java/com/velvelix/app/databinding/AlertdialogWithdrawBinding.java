/*
 * Binds the alertdialog_withdraw layout, a LinearLayout tree holding two buttons, three
 * sub-layouts, two image dividers, a blank spacer and three groups of message TextViews:
 * center_msg plus center_msg1 to 5, right_msg1 to 5 and txt_msg1 to 5. inflate builds the tree,
 * and bind fetches every child by id in a fixed order, stopping at the first one that is missing.
 * The resulting instance keeps each view in a final public field, so callers read and set the
 * views through it, and getRoot gives the top view to place on screen.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

/**
 * Each of the 25 public fields is set once by the constructor from bind; lLayoutBg is the root
 * itself, not a separate child.
 */
public final class AlertdialogWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final LinearLayout centerLl;

  @NonNull
  public final TextView centerMsg;

  @NonNull
  public final TextView centerMsg1;

  @NonNull
  public final TextView centerMsg2;

  @NonNull
  public final TextView centerMsg3;

  @NonNull
  public final TextView centerMsg4;

  @NonNull
  public final TextView centerMsg5;

  @NonNull
  public final ImageView horizontalLine;

  @NonNull
  public final ImageView imgLine;

  /**
   * Same object as the private rootView returned by getRoot, so changing its background or
   * visibility affects the whole inflated layout.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView rightMsg1;

  @NonNull
  public final TextView rightMsg2;

  @NonNull
  public final TextView rightMsg3;

  @NonNull
  public final TextView rightMsg4;

  @NonNull
  public final TextView rightMsg5;

  @NonNull
  public final TextView txtMsg1;

  @NonNull
  public final TextView txtMsg2;

  @NonNull
  public final TextView txtMsg3;

  @NonNull
  public final TextView txtMsg4;

  @NonNull
  public final TextView txtMsg5;

  /**
   * The parameter order mirrors the field order, and bind passes its arguments in that same order.
   * Swapping two arguments of the same type, such as two TextViews, would still compile but would
   * bind views to the wrong fields.
   */
  private AlertdialogWithdrawBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
      @NonNull Button btnNeg, @NonNull Button btnPos, @NonNull LinearLayout centerLl,
      @NonNull TextView centerMsg, @NonNull TextView centerMsg1, @NonNull TextView centerMsg2,
      @NonNull TextView centerMsg3, @NonNull TextView centerMsg4, @NonNull TextView centerMsg5,
      @NonNull ImageView horizontalLine, @NonNull ImageView imgLine,
      @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout leftLl, @NonNull LinearLayout rightLl,
      @NonNull TextView rightMsg1, @NonNull TextView rightMsg2, @NonNull TextView rightMsg3,
      @NonNull TextView rightMsg4, @NonNull TextView rightMsg5, @NonNull TextView txtMsg1,
      @NonNull TextView txtMsg2, @NonNull TextView txtMsg3, @NonNull TextView txtMsg4,
      @NonNull TextView txtMsg5) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.centerLl = centerLl;
    this.centerMsg = centerMsg;
    this.centerMsg1 = centerMsg1;
    this.centerMsg2 = centerMsg2;
    this.centerMsg3 = centerMsg3;
    this.centerMsg4 = centerMsg4;
    this.centerMsg5 = centerMsg5;
    this.horizontalLine = horizontalLine;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.leftLl = leftLl;
    this.rightLl = rightLl;
    this.rightMsg1 = rightMsg1;
    this.rightMsg2 = rightMsg2;
    this.rightMsg3 = rightMsg3;
    this.rightMsg4 = rightMsg4;
    this.rightMsg5 = rightMsg5;
    this.txtMsg1 = txtMsg1;
    this.txtMsg2 = txtMsg2;
    this.txtMsg3 = txtMsg3;
    this.txtMsg4 = txtMsg4;
    this.txtMsg5 = txtMsg5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. The view is
    // attached afterwards through addView, and only if attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alertdialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 24 children; the root is not searched for but taken as lLayoutBg. findViewById walks
   * the root and its descendants, and each typed local casts the result, so a view of the wrong
   * class under a matching id ends in ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static AlertdialogWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.blank_view;
      // blank_view is looked up first, so it is the id reported when the layout lacks every child.
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btn_neg;
      Button btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.center_ll;
      LinearLayout centerLl = rootView.findViewById(id);
      if (centerLl == null) {
        break missingId;
      }

      id = R.id.center_msg;
      TextView centerMsg = rootView.findViewById(id);
      if (centerMsg == null) {
        break missingId;
      }

      id = R.id.center_msg1;
      TextView centerMsg1 = rootView.findViewById(id);
      if (centerMsg1 == null) {
        break missingId;
      }

      id = R.id.center_msg2;
      TextView centerMsg2 = rootView.findViewById(id);
      if (centerMsg2 == null) {
        break missingId;
      }

      id = R.id.center_msg3;
      TextView centerMsg3 = rootView.findViewById(id);
      if (centerMsg3 == null) {
        break missingId;
      }

      id = R.id.center_msg4;
      TextView centerMsg4 = rootView.findViewById(id);
      if (centerMsg4 == null) {
        break missingId;
      }

      id = R.id.center_msg5;
      TextView centerMsg5 = rootView.findViewById(id);
      if (centerMsg5 == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      ImageView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root of the wrong type therefore
      // surfaces as ClassCastException only once the twelve earlier lookups have succeeded; if one
      // of them is missing, the missing-view error comes first.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.left_ll;
      LinearLayout leftLl = rootView.findViewById(id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = rootView.findViewById(id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.right_msg1;
      TextView rightMsg1 = rootView.findViewById(id);
      if (rightMsg1 == null) {
        break missingId;
      }

      id = R.id.right_msg2;
      TextView rightMsg2 = rootView.findViewById(id);
      if (rightMsg2 == null) {
        break missingId;
      }

      id = R.id.right_msg3;
      TextView rightMsg3 = rootView.findViewById(id);
      if (rightMsg3 == null) {
        break missingId;
      }

      id = R.id.right_msg4;
      TextView rightMsg4 = rootView.findViewById(id);
      if (rightMsg4 == null) {
        break missingId;
      }

      id = R.id.right_msg5;
      TextView rightMsg5 = rootView.findViewById(id);
      if (rightMsg5 == null) {
        break missingId;
      }

      id = R.id.txt_msg1;
      TextView txtMsg1 = rootView.findViewById(id);
      if (txtMsg1 == null) {
        break missingId;
      }

      id = R.id.txt_msg2;
      TextView txtMsg2 = rootView.findViewById(id);
      if (txtMsg2 == null) {
        break missingId;
      }

      id = R.id.txt_msg3;
      TextView txtMsg3 = rootView.findViewById(id);
      if (txtMsg3 == null) {
        break missingId;
      }

      id = R.id.txt_msg4;
      TextView txtMsg4 = rootView.findViewById(id);
      if (txtMsg4 == null) {
        break missingId;
      }

      id = R.id.txt_msg5;
      TextView txtMsg5 = rootView.findViewById(id);
      if (txtMsg5 == null) {
        break missingId;
      }

      // The first argument and lLayoutBg are the same root view, cast twice.
      return new AlertdialogWithdrawBinding((LinearLayout) rootView, blankView, btnNeg, btnPos,
          centerLl, centerMsg, centerMsg1, centerMsg2, centerMsg3, centerMsg4, centerMsg5,
          horizontalLine, imgLine, lLayoutBg, leftLl, rightLl, rightMsg1, rightMsg2, rightMsg3,
          rightMsg4, rightMsg5, txtMsg1, txtMsg2, txtMsg3, txtMsg4, txtMsg5);
    }
    // id is the last one assigned, the id whose lookup returned null. For example, if right_msg3
    // and txt_msg1 are both missing, the message names right_msg3 because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
