/*
 * Plain Android dialog that shows a text in an inflated layout, pinned to the top of the screen at
 * full width, and the user cannot cancel it. The text comes from the two-argument constructor; the
 * other constructors leave it null.
 */
package com.velvelix.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvelix.app.R;

public class PermissionHintDialog extends Dialog {

    private View view;
    private String text;

    public PermissionHintDialog(Context context,String text) {
        super(context);
        this.text = text;
    }

    public PermissionHintDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PermissionHintDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(getWindow().getContext()).inflate(R.layout.dialog_permission_hint, null);
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(text);
        setContentView(view);
        setDialogParams();
    }

    //配置Dialog参数
    private void setDialogParams(){
        // Makes the window as wide as the screen with a wrapped height, anchors it to the top
        // edge, and turns off cancelling by back press or outside touch, so only a dismiss from
        // code closes it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        getWindow().setGravity(Gravity.TOP);
    }

}
