/*
 * Binds the activity_myinvitation layout: a LinearLayout root holding a toolbar, the app's
 * RoundImageView, eight TextViews and two LinearLayouts. inflate creates the tree and forwards it
 * to bind. bind resolves the eleven children in a fixed order and builds the object only when none
 * is missing. Every public field of an instance is therefore non-null.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.RoundImageView;

public final class ActivityMyinvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * Typed as the app's RoundImageView. The element with id head_img must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextView income;

  /**
   * Held as a LinearLayout found by id income_detailed_btn. The same applies to inviteDetailedBtn.
   */
  @NonNull
  public final LinearLayout incomeDetailedBtn;

  @NonNull
  public final TextView invite;

  @NonNull
  public final LinearLayout inviteDetailedBtn;

  /**
   * Found by the camel-case id todayIncome, as are todayInvite, yesterdayIncome and
   * yesterdayInvite, while the other ids here use underscores.
   */
  @NonNull
  public final TextView todayIncome;

  @NonNull
  public final TextView todayInvite;

  /**
   * Typed TextView, although withdrawal_btn is the id; the layout element must be a TextView or
   * subclass.
   */
  @NonNull
  public final TextView withdrawalBtn;

  @NonNull
  public final TextView yesterdayIncome;

  @NonNull
  public final TextView yesterdayInvite;

  /**
   * Private, with parameters in the order bind passes them. Adding a view means changing the
   * field, this signature and bind together.
   */
  private ActivityMyinvitationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull RoundImageView headImg, @NonNull TextView headName, @NonNull TextView income,
      @NonNull LinearLayout incomeDetailedBtn, @NonNull TextView invite,
      @NonNull LinearLayout inviteDetailedBtn, @NonNull TextView todayIncome,
      @NonNull TextView todayInvite, @NonNull TextView withdrawalBtn,
      @NonNull TextView yesterdayIncome, @NonNull TextView yesterdayInvite) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.headImg = headImg;
    this.headName = headName;
    this.income = income;
    this.incomeDetailedBtn = incomeDetailedBtn;
    this.invite = invite;
    this.inviteDetailedBtn = inviteDetailedBtn;
    this.todayIncome = todayIncome;
    this.todayInvite = todayInvite;
    this.withdrawalBtn = withdrawalBtn;
    this.yesterdayIncome = yesterdayIncome;
    this.yesterdayInvite = yesterdayInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyinvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyinvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while
    // returning the root itself. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_myinvitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyinvitationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first id in this order that is absent stops the lookups. For example, with both income
      // and invite missing, the message names income.
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.head_img;
      // The typed lookup checks the class of the found view, so a non-RoundImageView with this id
      // throws ClassCastException.
      RoundImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_detailed_btn;
      LinearLayout incomeDetailedBtn = rootView.findViewById(id);
      if (incomeDetailedBtn == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite_detailed_btn;
      LinearLayout inviteDetailedBtn = rootView.findViewById(id);
      if (inviteDetailedBtn == null) {
        break missingId;
      }

      id = R.id.todayIncome;
      TextView todayIncome = rootView.findViewById(id);
      if (todayIncome == null) {
        break missingId;
      }

      id = R.id.todayInvite;
      TextView todayInvite = rootView.findViewById(id);
      if (todayInvite == null) {
        break missingId;
      }

      id = R.id.withdrawal_btn;
      TextView withdrawalBtn = rootView.findViewById(id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      id = R.id.yesterdayIncome;
      TextView yesterdayIncome = rootView.findViewById(id);
      if (yesterdayIncome == null) {
        break missingId;
      }

      id = R.id.yesterdayInvite;
      TextView yesterdayInvite = rootView.findViewById(id);
      if (yesterdayInvite == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout for this cast to succeed.
      return new ActivityMyinvitationBinding((LinearLayout) rootView, appToolbar, headImg, headName,
          income, incomeDetailedBtn, invite, inviteDetailedBtn, todayIncome, todayInvite,
          withdrawalBtn, yesterdayIncome, yesterdayInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.velvelix.app:id/yesterdayInvite".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
