/*
 * A bottom popup that asks the user to confirm unbinding a bank card. Cancel only dismisses it.
 * Commit notifies the listener if one is set but leaves the dialog open, so the caller decides
 * when to close it.
 */
package com.velvelix.app.model.myaccount.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;

/**
 * 解绑银行卡
 */

public class RemoveBankDialog extends BottomPopupView {

    public interface onDialogListener {
        void onDialogClicke();
    }

    private onDialogListener mListener;

    public void setListener(onDialogListener mListener) {
        this.mListener = mListener;
    }

    public RemoveBankDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());

        // With no listener set, tapping commit does nothing.
        findViewById(R.id.commit_btn).setOnClickListener(view -> {
            if (mListener!=null){
                mListener.onDialogClicke();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_removebank;
    }
}
