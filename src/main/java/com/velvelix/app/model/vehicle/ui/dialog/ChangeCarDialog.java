/*
 * Shows a bottom popup with a change-car action. The action calls the registered listener and then
 * closes the popup, and the title and cancel views just close it. The layout comes from
 * getImplLayoutId.
 */
package com.velvelix.app.model.vehicle.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;

public class ChangeCarDialog extends BottomPopupView {
    private onDialogListener mOnDialogListener;
    public void setOnDialogListener(onDialogListener mOnDialogListener){
        this.mOnDialogListener = mOnDialogListener;
    }
    public interface onDialogListener { void onDialogClick(); }

    public ChangeCarDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_title).setOnClickListener(mOnClickListener);
        findViewById(R.id.tv_change_car).setOnClickListener(mOnClickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(mOnClickListener);
    }

    /**
     * tv_change_car acts only when a listener is set. Without one, the tap neither calls anything
     * nor dismisses the popup.
     */
    private View.OnClickListener mOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.tv_change_car:
                if (mOnDialogListener != null) {
                    mOnDialogListener.onDialogClick();
                    dismiss();
                }
                break;
            case R.id.tv_title:
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    };

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_car;
    }

}
