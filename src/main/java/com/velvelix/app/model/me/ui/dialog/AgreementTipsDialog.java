/*
 * Centered XPopup dialog on the dialog_real_name layout whose only wired button, tv_cancel, closes
 * it and then reports the click to an optional listener set through setListener.
 */
package com.velvelix.app.model.me.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;

public class AgreementTipsDialog extends CenterPopupView {
    private onDialogListener mListener;

    public interface onDialogListener {
        void onDialogClick(View v);
    }

    public void setListener(onDialogListener listener) {
        this.mListener = listener;
    }

    public AgreementTipsDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The dialog is dismissed before the callback, and without a listener the click only
        // closes it.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onDialogClick(view);
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_real_name;
    }
}
