/*
 * Centered dialog on dialog_unlock with the same optional title, content and confirm overrides as
 * ReturnConfirmDialog, but with two buttons, tv_lock and tv_confirm, that both close it and
 * forward the tapped view to the same listener.
 */
package com.velvelix.app.model.me.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;
import com.velvelix.app.util.StringUtils;

public class UnlockDialog extends CenterPopupView {
    private String title;
    private String content;
    private String confirm;
    private onDialogListener mListener;

    public interface onDialogListener {
        void onDialogClick(View v);
    }

    public void setListener(onDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Leaves title, content and confirm null, so the layout texts stay.
     */
    public UnlockDialog(Context context) {
        super(context);
    }

    public UnlockDialog(Context context, String title, String content, String confirm) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        // Texts that StringUtils.isEmptys treats as empty are skipped and the layout's text stays.
        if (!StringUtils.isEmptys(title))
            tvTitle.setText(title);

        if (!StringUtils.isEmptys(content))
            tvContent.setText(content);

        if (!StringUtils.isEmptys(confirm))
            tvConfirm.setText(confirm);

        // Both buttons end in the same onDialogClick, so the listener must check v.getId() to know
        // whether tv_lock or tv_confirm was tapped.
        findViewById(R.id.tv_lock).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onDialogClick(v);
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onDialogClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_unlock;
    }
}
