/*
 * Binds the activity_mymessagev2 layout to typed fields. inflate creates the tree and passes its
 * root to bind, which fetches fifteen views by id in a fixed order and stops at the first one that
 * is absent; otherwise it wraps them with the root in a new instance. The instance holds only
 * these final references, so reading a field does no lookup, and calling bind again on the same
 * root yields a separate object pointing at the same views.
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

public final class ActivityMymessagev2Binding implements ViewBinding {
  /**
   * The tree's root as passed to bind; getRoot exposes it, typed as LinearLayout because bind
   * casts to that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView deleteUnread;

  /**
   * The individual, platform and transaction groups each pair a LinearLayout with time, tpis and
   * unread-count TextViews, while the service group has only its LinearLayout.
   */
  @NonNull
  public final LinearLayout individualNoticeBtn;

  @NonNull
  public final TextView individualNoticeTime;

  @NonNull
  public final TextView individualNoticeTpis;

  @NonNull
  public final TextView individualNoticeUnreadCount;

  @NonNull
  public final LinearLayout platformNoticeBtn;

  @NonNull
  public final TextView platformNoticeTime;

  @NonNull
  public final TextView platformNoticeTpis;

  @NonNull
  public final TextView platformNoticeUnreadCount;

  @NonNull
  public final LinearLayout serviceNoticeBtn;

  @NonNull
  public final LinearLayout transactionNoticeBtn;

  @NonNull
  public final TextView transactionNoticeTime;

  @NonNull
  public final TextView transactionNoticeTpis;

  @NonNull
  public final TextView transactionNoticeUnreadCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the parameter order must stay in step with the call at the end of bind.
   */
  private ActivityMymessagev2Binding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull TextView deleteUnread,
      @NonNull LinearLayout individualNoticeBtn, @NonNull TextView individualNoticeTime,
      @NonNull TextView individualNoticeTpis, @NonNull TextView individualNoticeUnreadCount,
      @NonNull LinearLayout platformNoticeBtn, @NonNull TextView platformNoticeTime,
      @NonNull TextView platformNoticeTpis, @NonNull TextView platformNoticeUnreadCount,
      @NonNull LinearLayout serviceNoticeBtn, @NonNull LinearLayout transactionNoticeBtn,
      @NonNull TextView transactionNoticeTime, @NonNull TextView transactionNoticeTpis,
      @NonNull TextView transactionNoticeUnreadCount) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.deleteUnread = deleteUnread;
    this.individualNoticeBtn = individualNoticeBtn;
    this.individualNoticeTime = individualNoticeTime;
    this.individualNoticeTpis = individualNoticeTpis;
    this.individualNoticeUnreadCount = individualNoticeUnreadCount;
    this.platformNoticeBtn = platformNoticeBtn;
    this.platformNoticeTime = platformNoticeTime;
    this.platformNoticeTpis = platformNoticeTpis;
    this.platformNoticeUnreadCount = platformNoticeUnreadCount;
    this.serviceNoticeBtn = serviceNoticeBtn;
    this.transactionNoticeBtn = transactionNoticeBtn;
    this.transactionNoticeTime = transactionNoticeTime;
    this.transactionNoticeTpis = transactionNoticeTpis;
    this.transactionNoticeUnreadCount = transactionNoticeUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMymessagev2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMymessagev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params; attaching here would make inflate return the parent, which bind would then search
    // and cast instead of the layout root.
    View root = inflater.inflate(R.layout.activity_mymessagev2, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMymessagev2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The fifteen lookups run in order; for example, when only individual_notice_time is absent,
    // the first three succeed, the fourth sets id to that view's id, finds null and breaks, and
    // the remaining eleven are never searched.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.delete_unread;
      TextView deleteUnread = rootView.findViewById(id);
      if (deleteUnread == null) {
        break missingId;
      }

      id = R.id.individual_notice_btn;
      // findViewById infers its return type from the variable, so a view with this id that is not
      // a LinearLayout fails with ClassCastException here rather than reaching the null check.
      LinearLayout individualNoticeBtn = rootView.findViewById(id);
      if (individualNoticeBtn == null) {
        break missingId;
      }

      id = R.id.individual_notice_time;
      TextView individualNoticeTime = rootView.findViewById(id);
      if (individualNoticeTime == null) {
        break missingId;
      }

      id = R.id.individual_notice_tpis;
      TextView individualNoticeTpis = rootView.findViewById(id);
      if (individualNoticeTpis == null) {
        break missingId;
      }

      id = R.id.individual_notice_unread_count;
      TextView individualNoticeUnreadCount = rootView.findViewById(id);
      if (individualNoticeUnreadCount == null) {
        break missingId;
      }

      id = R.id.platform_notice_btn;
      LinearLayout platformNoticeBtn = rootView.findViewById(id);
      if (platformNoticeBtn == null) {
        break missingId;
      }

      id = R.id.platform_notice_time;
      TextView platformNoticeTime = rootView.findViewById(id);
      if (platformNoticeTime == null) {
        break missingId;
      }

      id = R.id.platform_notice_tpis;
      TextView platformNoticeTpis = rootView.findViewById(id);
      if (platformNoticeTpis == null) {
        break missingId;
      }

      id = R.id.platform_notice_unread_count;
      TextView platformNoticeUnreadCount = rootView.findViewById(id);
      if (platformNoticeUnreadCount == null) {
        break missingId;
      }

      id = R.id.service_notice_btn;
      LinearLayout serviceNoticeBtn = rootView.findViewById(id);
      if (serviceNoticeBtn == null) {
        break missingId;
      }

      id = R.id.transaction_notice_btn;
      LinearLayout transactionNoticeBtn = rootView.findViewById(id);
      if (transactionNoticeBtn == null) {
        break missingId;
      }

      id = R.id.transaction_notice_time;
      TextView transactionNoticeTime = rootView.findViewById(id);
      if (transactionNoticeTime == null) {
        break missingId;
      }

      id = R.id.transaction_notice_tpis;
      TextView transactionNoticeTpis = rootView.findViewById(id);
      if (transactionNoticeTpis == null) {
        break missingId;
      }

      id = R.id.transaction_notice_unread_count;
      TextView transactionNoticeUnreadCount = rootView.findViewById(id);
      if (transactionNoticeUnreadCount == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; every view passed alongside it was
      // found by searching this root.
      return new ActivityMymessagev2Binding((LinearLayout) rootView, appToolbar, deleteUnread,
          individualNoticeBtn, individualNoticeTime, individualNoticeTpis, individualNoticeUnreadCount,
          platformNoticeBtn, platformNoticeTime, platformNoticeTpis, platformNoticeUnreadCount,
          serviceNoticeBtn, transactionNoticeBtn, transactionNoticeTime, transactionNoticeTpis,
          transactionNoticeUnreadCount);
    }
    // Turns the id left behind by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
