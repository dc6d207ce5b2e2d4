/*
 * Shows a wrap-content loading dialog with a fixed full-screen wait style that the user cannot
 * dismiss, so the caller must close it.
 */
package com.velvelix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velvelix.app.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        this(context, 0);
    }

    public LoadingDialog(Context context, int themeResId) {
        // The FullScreenWaitDialog style is applied whatever themeResId is given.
        super(context, R.style.FullScreenWaitDialog);
        setContentView(R.layout.dialog_loading_c);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Neither the back key nor an outside touch closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
