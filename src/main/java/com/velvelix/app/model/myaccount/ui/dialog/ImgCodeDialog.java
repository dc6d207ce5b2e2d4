/*
 * A centered popup for an image captcha. It loads a code image from the server for a random
 * 17-digit string, lets the user type the code, and passes the typed code and that string to the
 * listener. onCreate wires the refresh, cancel and confirm buttons, then loads the first image.
 * Each refresh replaces randomStr, so the listener always gets the string of the most recently
 * requested image.
 */
package com.velvelix.app.model.myaccount.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.StringUtils;

import java.util.Random;

/**
 * 图形验证码
 */

public class ImgCodeDialog extends CenterPopupView {

    private AppCompatEditText mCodeEt;
    private ImageView mCodeImg;
    /**
     * Digit pool for the request string; each position is drawn uniformly from these ten values.
     */
    private String[] chars = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    /**
     * Set on every showCodeImg call; onCreate loads an image before any button can be tapped, so
     * it is filled in by the time confirm runs.
     */
    private String randomStr;

    public interface onDialogListener {
        void onDialogClick(View view,String imgCode,String randomStr);
    }

    /**
     * Confirm calls this without a null check, so it must be set before the user can tap confirm.
     */
    public onDialogListener mListener;

    public void setListener(onDialogListener mListener) {
        this.mListener = mListener;
    }

    public ImgCodeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCodeEt = findViewById(R.id.code_et);
        mCodeImg = findViewById(R.id.code_img);
        findViewById(R.id.code_btn).setOnClickListener(view -> {
            showCodeImg();
        });

        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());

        findViewById(R.id.confirm).setOnClickListener(view -> {
            String temp = mCodeEt.getText().toString().trim();
            // Blank or whitespace-only input shows a warning and keeps the dialog open; nothing is
            // sent.
            if (StringUtils.isEmptys(temp)) {
                SmartToast.showWarningToast(getContext(), "请输入图形验证码", 1);
                return;
            }
            mListener.onDialogClick(view,temp,randomStr);
            dismiss();
        });
        // Runs after the listeners are wired so the first image and randomStr exist as soon as the
        // dialog shows.
        showCodeImg();
    }

    private void showCodeImg() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.velvelix.app.http.APIClient.getHost() + "/api-user/verify/code-img?randomStr=");
        Random random = new Random();
        StringBuilder randomBuilder = new StringBuilder();
        // Builds 17 characters, each one of 10 digits, and appends them as the randomStr query
        // value of the image URL.
        for (int i = 0; i < 17; i++) {
            randomBuilder.append(chars[random.nextInt(chars.length)]);
        }
        GlideUtil.setImageUrl(sb.append(randomBuilder.toString()).toString(), mCodeImg);
        // Stored from the same builder used in the URL, so the saved value matches the requested
        // image.
        randomStr= randomBuilder.toString();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_imgcode;
    }
}
