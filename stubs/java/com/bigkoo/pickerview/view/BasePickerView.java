// Stand-in for Android-PickerView's BasePickerView: the bottom dialog a picker shows in, with the default
// bar (cancel, title, confirm) that the built-in layouts use.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final Dialog dialog;
    /** The confirm button when it was the default bar's; handed to the select listener. */
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        // The picker always opens in a Dialog here, unlike Android-PickerView, which by default
        // adds its picker as an overlay on the activity's decor view and uses a dialog only when
        // told to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Calls the select listener with the current selection. */
    public abstract void returnData();

    protected void setContentView(View view) {
        dialog.setContentView(view);
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The default layout: the bar above the given wheels. */
    protected View withDefaultBar(View wheels) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        TextView cancel = barText("取消", mPickerOptions.textColorCancel, pad);
        // Cancel only closes the dialog, with no cancel listener to call, unlike the library,
        // which calls its cancel listener before dismissing.
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(mPickerOptions.textContentTitle, Color.BLACK, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", mPickerOptions.textColorConfirm, pad);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        root.addView(wheels);
        return root;
    }

    protected void style(WheelView wheel) {
        wheel.setStyle(mPickerOptions.textColorCenter, mPickerOptions.textSizeContent, mPickerOptions.dividerColor);
    }

    private TextView barText(String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private int dp(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
