package com.velvelix.app.model.home.ui.dialog;

import android.content.Context;

/**
 * Reminder that the rental ends in a few days. commit_btn closes it and calls the listener
 * (renew); cancel only closes it. It is the tips dialog of BeOverdueTipsDialog with this text.
 */
public class RenewTpisDialog extends BeOverdueTipsDialog {

    public RenewTpisDialog(Context context, String tipsText) {
        super(context, tipsText);
    }
}
