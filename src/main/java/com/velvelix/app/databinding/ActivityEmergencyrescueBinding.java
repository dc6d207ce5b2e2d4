/*
 * Binds the activity_emergencyrescue layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up seven required views by ID and stores them in an
 * immutable instance. The root must be a RelativeLayout, and getRoot and the public rootView field
 * both return that same object.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityEmergencyrescueBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills it and the public rootView field from the same cast argument, so
   * both always refer to one view.
   */
  private final RelativeLayout rootView_;

  public final Toolbar appToolbar;

  public final FrameLayout container;

  public final RelativeLayout rootView;

  public final TextView state1;

  public final TextView state2;

  public final TextView state3;

  public final LinearLayout stateHeadLayout;

  public final TextView titleText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityEmergencyrescueBinding(RelativeLayout rootView_, Toolbar appToolbar,
      FrameLayout container, RelativeLayout rootView, TextView state1, TextView state2,
      TextView state3, LinearLayout stateHeadLayout, TextView titleText) {
    this.rootView_ = rootView_;
    this.appToolbar = appToolbar;
    this.container = container;
    this.rootView = rootView;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.stateHeadLayout = stateHeadLayout;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static ActivityEmergencyrescueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmergencyrescueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. attachToRoot is
    // false and attaching happens below, so parent may be null only when attachToParent is false;
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_emergencyrescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEmergencyrescueBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.state_1;
      TextView state1 = rootView.findViewById(R.id.state_1);
      if (state1 == null) {
        break missingId;
      }

      id = R.id.state_2;
      TextView state2 = rootView.findViewById(R.id.state_2);
      if (state2 == null) {
        break missingId;
      }

      id = R.id.state_3;
      TextView state3 = rootView.findViewById(R.id.state_3);
      if (state3 == null) {
        break missingId;
      }

      id = R.id.state_head_layout;
      LinearLayout stateHeadLayout = rootView.findViewById(R.id.state_head_layout);
      if (stateHeadLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityEmergencyrescueBinding((RelativeLayout) rootView, appToolbar, container,
          rootView_, state1, state2, state3, stateHeadLayout, titleText);
    }
    // Reached only through a break. It turns the numeric id into its full resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
