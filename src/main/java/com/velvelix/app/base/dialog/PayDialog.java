/*
 * Bottom sheet that lets the user pick one of two payment rows, ZFB or WX, and passes the chosen
 * type to a listener on commit. The choice is kept in selectPaymentType: the constructor seeds it,
 * the two selector images show it, row taps update it, and commit reports its current value and
 * then closes the sheet.
 */
package com.velvelix.app.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvelix.app.R;

public class PayDialog extends BottomPopupView {

    private ImageView
            mZFBSelectorImageView,
            mWXSelectorImageView;
    /**
     * A value of 2 marks the ZFB row as selected and 3 marks the WX row; any other starting value
     * leaves the layout's own images until a row is tapped.
     */
    private int selectPaymentType;

    public PayDialog(Context context,int selectPaymentType) {
        super(context);
        this.selectPaymentType = selectPaymentType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mZFBSelectorImageView = findViewById(R.id.ZFB_SelectorImageView);
        mWXSelectorImageView = findViewById(R.id.WX_SelectorImageView);
        // Relies on the two image views looked up just above, which the click handler also redraws
        // later.
        switch (selectPaymentType) {
            case 2:
                mWXSelectorImageView.setImageResource(R.drawable.register_unselect);
                mZFBSelectorImageView.setImageResource(R.drawable.register_select);
                break;
            case 3:
                mWXSelectorImageView.setImageResource(R.drawable.register_select);
                mZFBSelectorImageView.setImageResource(R.drawable.register_unselect);
                break;
        }
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.ZFB_click).setOnClickListener(mOnClickListener);
        findViewById(R.id.WX_click).setOnClickListener(mOnClickListener);
        findViewById(R.id.commit_btn).setOnClickListener(mOnClickListener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_layout;
    }

    public interface onDialogListener {
        void onDialogClick(View v,int selectPaymentType);
    }

    private onDialogListener mListener;

    public void setListener(onDialogListener listener) {
        mListener = listener;
    }

    private View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()) {
            case R.id.ZFB_click:
                selectPaymentType = 2;
                mWXSelectorImageView.setImageResource(R.drawable.register_unselect);
                mZFBSelectorImageView.setImageResource(R.drawable.register_select);
                break;
            case R.id.WX_click:
                selectPaymentType = 3;
                mWXSelectorImageView.setImageResource(R.drawable.register_select);
                mZFBSelectorImageView.setImageResource(R.drawable.register_unselect);
                break;
            case R.id.commit_btn:
                // For example, opening with 3 and then tapping the ZFB row sets the type to 2, so
                // commit reports 2; cancel closes the sheet without a callback.
                if (mListener != null) mListener.onDialogClick(v,selectPaymentType);
                dismiss();
                break;
        }
    };

}
