package com.velvelix.app.model.home.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;

/**
 * Reminder that the rental ends in a few days. commit_btn closes it and calls the listener
 * (renew); cancel only closes it. It shares the tips layout with BeOverdueTipsDialog.
 */
public class RenewTpisDialog extends CenterPopupView {

    private String tipsText;
    private onDialogListener mListener;

    public interface onDialogListener {
        void onDialogClick(View v);
    }

    public void setListener(onDialogListener listener) {
        this.mListener = listener;
    }

    public RenewTpisDialog(Context context, String tipsText) {
        super(context);
        this.tipsText = tipsText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.text)).setText(tipsText);
        TextView commitBtn = findViewById(R.id.commit_btn);
        commitBtn.setText("立即续费");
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
        return R.layout.dialog_beoverduetips;
    }
}
