/*
 * Center popup with a message, an optional title and a confirm/cancel pair, where only confirm
 * reaches the listener. The constructor stores its fields and onCreate copies them into the views.
 */
package com.velvelix.app.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;
import com.velvelix.app.util.StringUtils;

public class MessageCenterHintDialog extends CenterPopupView {

    private String
            title,
            message,
            confirmText;

    /**
     * Leaves every text unset, so the popup shows whatever the layout supplies.
     */
    public MessageCenterHintDialog(Context context) {
        super(context);
    }

    public MessageCenterHintDialog(Context context,String message) {
        super(context);
        this.message = message;
    }

    public MessageCenterHintDialog(Context context, String title, String message,String confirmText) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView text = findViewById(R.id.text);
        TextView title = findViewById(R.id.title);
        TextView cancel = findViewById(R.id.cancel);
        TextView Confirm = findViewById(R.id.Confirm);
        // Each text is applied only when it is not empty, so the layout's own text stays for any
        // value left unset, as happens with the one-argument constructor.
        if(!StringUtils.isEmptys(message)) text.setText(message);
        if(!StringUtils.isEmptys(this.title)) title.setText(this.title);
        if(!StringUtils.isEmptys(confirmText)) Confirm.setText(confirmText);
        cancel.setOnClickListener(mOnClickListener);
        Confirm.setOnClickListener(mOnClickListener);
    }

    public interface onDialogListener {
        void onDialogClick(View v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_message_center_hint;
    }

    public onDialogListener mListener;

    public void setListener(onDialogListener listener) {
        mListener = listener;
    }

    /**
     * Confirm notifies the listener before dismissing, while cancel dismisses without a callback,
     * so the listener never hears about a cancel.
     */
    private View.OnClickListener mOnClickListener = v -> {
        int id = v.getId();
        if (id == R.id.Confirm) {
            if (mListener != null) mListener.onDialogClick(v);
            dismiss();
        } else if (id == R.id.cancel) {
            dismiss();
        }
    };

}
