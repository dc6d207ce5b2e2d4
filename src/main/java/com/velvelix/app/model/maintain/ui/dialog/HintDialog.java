/*
 * Shows a centered dialog that cannot be cancelled, built from the dialog_hint layout, with a
 * title text view and a web view for content. onCreate inflates the layout, wires the cancel view
 * to onClick, then applies the window size and padding. Dialog.onCreate runs on the first show or
 * create(), and setTitle and setContent need that to have happened, since they look up children of
 * the inflated view. Tapping tv_cancel calls dismiss, which is the dialog's own way to close.
 */
package com.velvelix.app.model.maintain.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvelix.app.R;
import com.velvelix.app.util.UnitUtils;

/**
 * 描述：提示框弹框
 */
public class HintDialog extends Dialog implements View.OnClickListener {

    /**
     * Dialog height, in the unit UnitUtils.dp2px converts from. setDialogParams reads it in
     * onCreate, so a setHeight call made before the first show still takes effect.
     */
    private int height = 392;

    private int width;

    private View view;

    public HintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected HintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public HintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取当前Activity所在的窗体
        Window w = getWindow();
        //加载Dialog的布局
        view = LayoutInflater.from(w.getContext()).inflate(R.layout.dialog_hint, null);
        // The cancel view is the only view registered with this listener, so every onClick here
        // comes from it.
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setContentView(view);
        setDialogParams();
    }


    /**
     * 描述：设置Dialog的宽高
     */
    private void setDialogParams() {
        //设置Dialog的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width spans the window, and the 52-unit left and right decor padding below then
        // insets the visible box from both edges.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, UnitUtils.dp2px(getContext(), height));
        getWindow().getDecorView().setPadding(UnitUtils.dp2px(getContext(), 52), 0, UnitUtils.dp2px(getContext(), 52), 0);
        getWindow().setAttributes(lp);
        // Back presses and outside touches no longer close the dialog, which leaves the cancel
        // view as the exit.
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);
    }

    public void setHeight(int height) {
        this.height = height;
        //设置Dialog的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Re-applies the size at once, so a call on a dialog already shown resizes it too.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, UnitUtils.dp2px(getContext(), height));
        getWindow().setAttributes(lp);
    }

    /**
     * 描述:通过代码设置dialog的标题内容
     *
     * @param title dialog的标题
     */
    public void setTitle(String title) {
        ((TextView) view.findViewById(R.id.tv_hint_title)).setText(title);
    }


    /**
     * Loads the given URL into the web view. view stays null until onCreate has run, so this call
     * fails before the dialog is first created.
     */
    public void setContent(String url) {
        ((WebView) view.findViewById(R.id.wb_content)).loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
