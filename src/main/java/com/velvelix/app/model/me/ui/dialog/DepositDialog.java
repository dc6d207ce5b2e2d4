/*
 * Bottom sheet on dialog_pay_deposit offering three choices, li_wx, li_zfb and pay_deposit, plus
 * tv_cancel. The three choices share mOnClickListener, which reports the tapped view to the
 * listener and then dismisses, while cancel only dismisses.
 */
package com.velvelix.app.model.me.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;

public class DepositDialog extends BottomPopupView {
    private onDialogListener mListener;

    public interface onDialogListener {
        void onDialogClick(View v);
    }

    public void setListener(onDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Callers tell the choices apart by view.getId(); mListener is used unchecked, so setListener
     * must be called before a choice is tapped, and the callback runs before dismiss.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.li_wx:
                case R.id.li_zfb:
                case R.id.pay_deposit:
                    mListener.onDialogClick(view);
                    dismiss();
                    break;
            }
        }
    };

    public DepositDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Cancel sends no callback.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.li_wx).setOnClickListener(mOnClickListener);
        findViewById(R.id.li_zfb).setOnClickListener(mOnClickListener);
        findViewById(R.id.pay_deposit).setOnClickListener(mOnClickListener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_deposit;
    }
}
