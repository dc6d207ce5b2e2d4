/*
 * Binds the activity_mybattery layout: a LinearLayout root with eighteen children, namely a
 * toolbar, the app's CircleProgress widget, eleven TextViews and five LinearLayouts. inflate
 * builds the tree and hands it to bind. bind resolves each child by id in field order and throws a
 * NullPointerException naming the first absent id. Only when all eighteen are found does it call
 * the private constructor, so an instance always carries a complete, non-null set of references
 * into the tree returned by getRoot.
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
import com.velvelix.app.widget.circleprogress.CircleProgress;

public final class ActivityMybatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * Declared as the app's CircleProgress widget. The element with id battery_level_pb must be of
   * that class or a subclass for bind's typed lookup to succeed.
   */
  @NonNull
  public final CircleProgress batteryLevelPb;

  @NonNull
  public final TextView cancelLeave;

  @NonNull
  public final TextView commitBtn;

  /**
   * Held as a LinearLayout, not a TextView. The element with id emergency_rescue_btn must be a
   * LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout emergencyRescueBtn;

  /**
   * Found by id fand_battery_btn, spelled as it stands in the layout's resources; renaming either
   * side alone breaks bind.
   */
  @NonNull
  public final LinearLayout fandBatteryBtn;

  @NonNull
  public final LinearLayout leaveBtn;

  @NonNull
  public final TextView leaveDay;

  /**
   * Found by id li_hint and typed LinearLayout, like the other container fields here.
   */
  @NonNull
  public final LinearLayout liHint;

  @NonNull
  public final LinearLayout postponeLayout;

  @NonNull
  public final TextView rightBtn;

  /**
   * This and the five TextViews after it use camel-case ids such as tvAbleDrive, unlike the
   * underscore ids above. bind looks each one up by that exact id.
   */
  @NonNull
  public final TextView tvAbleDrive;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvBatterySpace;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Private and reached only from bind. The argument order must match the order bind passes the
   * eighteen views.
   */
  private ActivityMybatteryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull CircleProgress batteryLevelPb, @NonNull TextView cancelLeave,
      @NonNull TextView commitBtn, @NonNull LinearLayout emergencyRescueBtn,
      @NonNull LinearLayout fandBatteryBtn, @NonNull LinearLayout leaveBtn,
      @NonNull TextView leaveDay, @NonNull LinearLayout liHint,
      @NonNull LinearLayout postponeLayout, @NonNull TextView rightBtn,
      @NonNull TextView tvAbleDrive, @NonNull TextView tvBatteryNum,
      @NonNull TextView tvBatterySpace, @NonNull TextView tvCreatTime, @NonNull TextView tvDays,
      @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.batteryLevelPb = batteryLevelPb;
    this.cancelLeave = cancelLeave;
    this.commitBtn = commitBtn;
    this.emergencyRescueBtn = emergencyRescueBtn;
    this.fandBatteryBtn = fandBatteryBtn;
    this.leaveBtn = leaveBtn;
    this.leaveDay = leaveDay;
    this.liHint = liHint;
    this.postponeLayout = postponeLayout;
    this.rightBtn = rightBtn;
    this.tvAbleDrive = tvAbleDrive;
    this.tvBatteryNum = tvBatteryNum;
    this.tvBatterySpace = tvBatterySpace;
    this.tvCreatTime = tvCreatTime;
    this.tvDays = tvDays;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. If attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_mybattery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybatteryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order. If cancel_leave is missing, for example, the fifteen lookups
      // after it are skipped and cancel_leave alone is reported.
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.battery_level_pb;
      // The typed lookup casts the found view, so an element with this id of another class throws
      // ClassCastException, not the missing-view error.
      CircleProgress batteryLevelPb = rootView.findViewById(id);
      if (batteryLevelPb == null) {
        break missingId;
      }

      id = R.id.cancel_leave;
      TextView cancelLeave = rootView.findViewById(id);
      if (cancelLeave == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.emergency_rescue_btn;
      LinearLayout emergencyRescueBtn = rootView.findViewById(id);
      if (emergencyRescueBtn == null) {
        break missingId;
      }

      id = R.id.fand_battery_btn;
      LinearLayout fandBatteryBtn = rootView.findViewById(id);
      if (fandBatteryBtn == null) {
        break missingId;
      }

      id = R.id.leave_btn;
      LinearLayout leaveBtn = rootView.findViewById(id);
      if (leaveBtn == null) {
        break missingId;
      }

      id = R.id.leave_day;
      TextView leaveDay = rootView.findViewById(id);
      if (leaveDay == null) {
        break missingId;
      }

      id = R.id.li_hint;
      LinearLayout liHint = rootView.findViewById(id);
      if (liHint == null) {
        break missingId;
      }

      id = R.id.postpone_layout;
      LinearLayout postponeLayout = rootView.findViewById(id);
      if (postponeLayout == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      // Each remaining id is camel case and must match the layout's id exactly.
      id = R.id.tvAbleDrive;
      TextView tvAbleDrive = rootView.findViewById(id);
      if (tvAbleDrive == null) {
        break missingId;
      }

      id = R.id.tvBatteryNum;
      TextView tvBatteryNum = rootView.findViewById(id);
      if (tvBatteryNum == null) {
        break missingId;
      }

      id = R.id.tvBatterySpace;
      TextView tvBatterySpace = rootView.findViewById(id);
      if (tvBatterySpace == null) {
        break missingId;
      }

      id = R.id.tvCreatTime;
      TextView tvCreatTime = rootView.findViewById(id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws before the constructor
      // runs.
      return new ActivityMybatteryBinding((LinearLayout) rootView, appToolbar, batteryLevelPb,
          cancelLeave, commitBtn, emergencyRescueBtn, fandBatteryBtn, leaveBtn, leaveDay, liHint,
          postponeLayout, rightBtn, tvAbleDrive, tvBatteryNum, tvBatterySpace, tvCreatTime, tvDays,
          tvEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.velvelix.app:id/tvEndTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
