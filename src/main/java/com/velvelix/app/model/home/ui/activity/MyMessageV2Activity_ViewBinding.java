/*
 * Wires MyMessageV2Activity to its layout. The constructor looks up nine TextViews for the
 * platform, transaction and individual notice rows and stores them in the activity's fields. It
 * then attaches a click listener to five buttons, and every one of them forwards to the activity's
 * single onViewClicked. The button views are kept in fields so that unbind can detach their
 * listeners. unbind may run only once; it clears the activity fields and the listeners before
 * passing control to the base binding.
 */
package com.velvelix.app.model.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class MyMessageV2Activity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MyMessageV2Activity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View view7f09019c;
    private View view7f09041e;
    private View view7f0905e8;
    private View view7f09027b;
    private View view7f090512;

    public MyMessageV2Activity_ViewBinding(MyMessageV2Activity target) {
        // Uses the window's decor view as the search root, so every id is searched across the
        // whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public MyMessageV2Activity_ViewBinding(final MyMessageV2Activity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is missing from the layout or the view is not a TextView. A layout change therefore
        // fails here rather than with a later null pointer.
        target.mPlatformNoticeUnreadCount = Utils.findRequiredViewAsType(source, R.id.platform_notice_unread_count, "field 'mPlatformNoticeUnreadCount'", TextView.class);
        target.mPlatformNoticeTime = Utils.findRequiredViewAsType(source, R.id.platform_notice_time, "field 'mPlatformNoticeTime'", TextView.class);
        target.mPlatformNoticeTpis = Utils.findRequiredViewAsType(source, R.id.platform_notice_tpis, "field 'mPlatformNoticeTpis'", TextView.class);
        target.mTransactionNoticeUnreadCount = Utils.findRequiredViewAsType(source, R.id.transaction_notice_unread_count, "field 'mTransactionNoticeUnreadCount'", TextView.class);
        target.mTransactionNoticeTime = Utils.findRequiredViewAsType(source, R.id.transaction_notice_time, "field 'mTransactionNoticeTime'", TextView.class);
        target.mTransactionNoticeTpis = Utils.findRequiredViewAsType(source, R.id.transaction_notice_tpis, "field 'mTransactionNoticeTpis'", TextView.class);
        target.mIndividualNoticeUnreadCount = Utils.findRequiredViewAsType(source, R.id.individual_notice_unread_count, "field 'mIndividualNoticeUnreadCount'", TextView.class);
        target.mIndividualNoticeTime = Utils.findRequiredViewAsType(source, R.id.individual_notice_time, "field 'mIndividualNoticeTime'", TextView.class);
        target.mIndividualNoticeTpis = Utils.findRequiredViewAsType(source, R.id.individual_notice_tpis, "field 'mIndividualNoticeTpis'", TextView.class);

        // Each button gets its own DebouncingOnClickListener. It drops clicks that arrive in quick
        // succession across all debounced views, so a double tap reaches onViewClicked once.
        view = Utils.findRequiredView(source, R.id.delete_unread, "method 'onViewClicked'");
        view7f09019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so the one handler receives whichever of the five
                // buttons fired.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.platform_notice_btn, "method 'onViewClicked'");
        view7f09041e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.transaction_notice_btn, "method 'onViewClicked'");
        view7f0905e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.individual_notice_btn, "method 'onViewClicked'");
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_notice_btn, "method 'onViewClicked'");
        view7f090512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyMessageV2Activity target = this.target;
        // Fails fast on a repeated unbind instead of clearing references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the check above catches any later call.
        this.target = null;

        target.mPlatformNoticeUnreadCount = null;
        target.mPlatformNoticeTime = null;
        target.mPlatformNoticeTpis = null;
        target.mTransactionNoticeUnreadCount = null;
        target.mTransactionNoticeTime = null;
        target.mTransactionNoticeTpis = null;
        target.mIndividualNoticeUnreadCount = null;
        target.mIndividualNoticeTime = null;
        target.mIndividualNoticeTpis = null;

        // Listeners are removed before the references are dropped. Otherwise the views would keep
        // the anonymous listeners, and through them the activity, alive.
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f09041e.setOnClickListener(null);
        view7f09041e = null;
        view7f0905e8.setOnClickListener(null);
        view7f0905e8 = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
        view7f090512.setOnClickListener(null);
        view7f090512 = null;

        // The base binding is released last, which reverses the order used in the constructor.
        super.unbind();
    }
}
