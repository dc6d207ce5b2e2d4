/*
 * Asks the user to confirm with cancel and confirm buttons, and shows a site row only when the
 * type passed in is "1". Confirm calls the listener registered through setOnDialogListener and
 * then closes the dialog.
 */
package com.velvelix.app.model.vehicle.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;

public class ReturnAffirmDialog extends CenterPopupView {
    private onDialogListener mOnDialogListener;
    private String type;

    public void setOnDialogListener(onDialogListener mOnDialogListener) {
        this.mOnDialogListener = mOnDialogListener;
    }

    public ReturnAffirmDialog(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(mOnClickListener);
        findViewById(R.id.tv_confirm).setOnClickListener(mOnClickListener);
        // Calling equals on the literal keeps a null type safe; null or any value other than "1"
        // hides the row.
        findViewById(R.id.li_site).setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_return_affirm;
    }

    /**
     * One shared handler serves both buttons and tells them apart by view id.
     */
    private View.OnClickListener mOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener, confirm does nothing and the dialog stays open, because
                // dismiss sits inside the null check.
                if (mOnDialogListener != null) {
                    mOnDialogListener.onDialogClick();
                    dismiss();
                }
                break;
        }
    };

    public interface onDialogListener {
        void onDialogClick();
    }
}
