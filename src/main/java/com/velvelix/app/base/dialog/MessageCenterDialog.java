/*
 * Center popup that asks the user to confirm a message, with either a single button or a
 * cancel/confirm pair. The constructor arguments are stored and applied in onCreate. One shared
 * click handler routes all three buttons: it notifies the listener only for the confirming buttons
 * and closes the popup for any of them.
 */
package com.velvelix.app.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;
import com.velvelix.app.util.StringUtils;

public class MessageCenterDialog extends CenterPopupView {

    /**
     * True shows the two-button row (yes_cancel); false shows the single-button row (no_cancel).
     */
    private boolean isCancel;

    private String
            title,
            message,
            leftText,
            rightText;

    public MessageCenterDialog(Context context) {
        super(context);
    }

    public MessageCenterDialog(Context context,String message,boolean isCancel) {
        super(context);
        this.message = message;
        this.isCancel = isCancel;
    }

    public MessageCenterDialog(Context context,String title,String message,boolean isCancel) {
        super(context);
        this.title = title;
        this.message = message;
        this.isCancel = isCancel;
    }

    public MessageCenterDialog(Context context,String title,String message,boolean isCancel,String leftText,String rightText) {
        super(context);
        this.title = title;
        this.message = message;
        this.isCancel = isCancel;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.title);
        TextView message = findViewById(R.id.text);
        View no_cancel = findViewById(R.id.no_cancel);
        View yes_cancel = findViewById(R.id.yes_cancel);
        TextView btn = findViewById(R.id.btn);
        TextView cancel = findViewById(R.id.cancel);
        TextView Confirm = findViewById(R.id.Confirm);
        message.setText(this.message);
        // When StringUtils.isEmptys reports the title empty, the title view is hidden and cleared
        // instead of showing a blank line; otherwise it shows the title.
        if (StringUtils.isEmptys(this.title)) {
            title.setVisibility(GONE);
            title.setText("");
        }else {
            title.setText(this.title);
            title.setVisibility(VISIBLE);
        }
        if (isCancel) {
            no_cancel.setVisibility(GONE);
            yes_cancel.setVisibility(VISIBLE);
        } else {
            no_cancel.setVisibility(VISIBLE);
            yes_cancel.setVisibility(GONE);
        }
        // leftText labels both the single button and the cancel button, and each falls back to its
        // own default when isEmptys reports leftText empty; rightText labels only Confirm. For
        // example, leftText "Later" with rightText null gives btn and cancel the label "Later" and
        // gives Confirm its default.
        btn.setText(StringUtils.isEmptys(leftText) ? "确定" : leftText);
        cancel.setText(StringUtils.isEmptys(leftText) ? "取消" : leftText);
        Confirm.setText(StringUtils.isEmptys(rightText) ? "确定" : rightText);
        btn.setOnClickListener(mOnClickListener);
        cancel.setOnClickListener(mOnClickListener);
        Confirm.setOnClickListener(mOnClickListener);
    }

    public interface onDialogListener {
        void onDialogClick(View v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_message_center;
    }

    public onDialogListener mListener;

    public void setListener(onDialogListener listener) {
        mListener = listener;
    }

    /**
     * btn and Confirm notify the listener before dismissing, so the listener runs before the popup
     * closes; cancel only dismisses and makes no callback.
     */
    private View.OnClickListener mOnClickListener = v -> {
        int id = v.getId();
        if (id == R.id.Confirm || id == R.id.btn) {
            if (mListener != null) {
                mListener.onDialogClick(v);
            }
            dismiss();
        } else if (id == R.id.cancel) {
            dismiss();
        }
    };

}
