/*
 * Centered confirmation dialog on dialog_return_confirm: optional title, content and confirm texts
 * replace the layout's texts, cancel just closes, and confirm closes then notifies the listener if
 * one is set.
 */
package com.velvelix.app.model.me.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;
import com.velvelix.app.util.StringUtils;

public class ReturnConfirmDialog extends CenterPopupView {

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
     * With this constructor all three texts stay null, so the layout's own texts are shown.
     */
    public ReturnConfirmDialog(Context context) {
        super(context);
    }

    public ReturnConfirmDialog(Context context, String title, String content, String confirm) {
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

        // Each text is applied only when StringUtils.isEmptys reports it non-empty; otherwise the
        // layout text remains.
        if (!StringUtils.isEmptys(title))
            tvTitle.setText(title);

        if (!StringUtils.isEmptys(content))
            tvContent.setText(content);

        if (!StringUtils.isEmptys(confirm))
            tvConfirm.setText(confirm);
        // Cancel never reaches the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });


        // Dismiss runs first, then the optional callback receives the confirm view.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onDialogClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_return_confirm;
    }
}
