package com.velvelix.app.model.home.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;

/**
 * Prompt for a paid rental whose battery has not been taken yet. commit_btn closes it and calls
 * the listener (scan to take the battery); cancel only closes it.
 */
public class GetBatteryTipsDialog extends CenterPopupView {

    private onDialogListener mListener;

    public interface onDialogListener {
        void onDialogClick(View v);
    }

    public void setListener(onDialogListener listener) {
        this.mListener = listener;
    }

    public GetBatteryTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView commitBtn = findViewById(R.id.commit_btn);
        commitBtn.setText("扫码取电");
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        commitBtn.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onDialogClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_getbatterytips;
    }
}
