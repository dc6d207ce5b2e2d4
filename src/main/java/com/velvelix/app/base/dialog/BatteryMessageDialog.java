/*
 * Center popup that shows a title and a message, styles its header and button for one of two
 * types, and closes on the button tap before telling an optional listener. The constructor stores
 * the text and type, and onCreate applies them only when the popup builds its view.
 */
package com.velvelix.app.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;

public class BatteryMessageDialog extends CenterPopupView {

    /**
     * A value of 1 selects the success styling and 2 the error styling; any other value keeps the
     * layout's own background and button color.
     */
    private int type;

    private String
            title,
            message;

    public BatteryMessageDialog(Context context, String title, String message, int type) {
        super(context);
        this.title = title;
        this.message = message;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout top_bg = findViewById(R.id.top_bg);
        TextView title = findViewById(R.id.title);
        TextView message = findViewById(R.id.text);
        TextView commit_btn = findViewById(R.id.commit_btn);
        title.setText(this.title);
        message.setText(this.message);
        switch (type) {
            case 1:
                top_bg.setBackgroundResource(R.drawable.bg_battery_success_message);
                commit_btn.setTextColor(getContext().getResources().getColor(R.color.color_2D8EFF));
                break;
            case 2:
                top_bg.setBackgroundResource(R.drawable.bg_battery_error_message);
                commit_btn.setTextColor(getContext().getResources().getColor(R.color.color_FF696B));
                break;
        }
        // The popup is dismissed first, so the listener runs while it is already closing; with no
        // listener set, the tap only closes it.
        commit_btn.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onDialogClick(v);
        });
    }

    public interface onDialogListener {
        void onDialogClick(View v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_batterymessage;
    }

    public onDialogListener mListener;

    public void setListener(onDialogListener listener) {
        mListener = listener;
    }

}
