package com.velvelix.app.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.velvelix.app.R;

/**
 * 自定义全新的倒计时类：Button按钮不能重复点击
 */

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private View mViewBtn;
    private Context mContext;
    private int type=0;

    /**
     * @param textView          The TextView
     * @param btnView           要变化背景的按钮
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, View btnView, long millisInFuture, long countDownInterval, Context mContext) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mViewBtn = btnView;
        this.mContext = mContext;
    }

    public CountDownTimerUtils(TextView textView, View btnView, long millisInFuture, long countDownInterval, Context mContext,int type) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mViewBtn = btnView;
        this.mContext = mContext;
        this.type = type;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        //设置倒计时时间
        String text = "";
        if (type==1){
            text = "后可重新获取验证码";
        }
        mViewBtn.setClickable(false); //设置不能点击
        mTextView.setText(millisUntilFinished / 1000 + "s"+text);//设置倒计时时间
        mTextView.setBackgroundResource(R.drawable.shape_grey_btnbg_8dp);

        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FFF));
        /**
         * public void setSpan(Object what, int start, int end, int flags) {
         * 主要是start跟end，start是起始位置,无论中英文，都算一个。
         * 从0开始计算起。end是结束位置，所以处理的文字，包含开始位置，不包含结束位置。
         */
        spannableString.setSpan(span, 0, mTextView.getText().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        String text = "获取验证码";
        if(type==1){
            text = "重新获取短信验证码";
        }
        mViewBtn.setClickable(true);//重新获得点击
        mTextView.setText(text);
        mTextView.setBackgroundResource(R.drawable.shape_blue_btnbg_8dp);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.color_FFF));
    }
}
