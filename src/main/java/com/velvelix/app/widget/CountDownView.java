/*
 * Draws a circular countdown ring whose remaining part shrinks as currentValue grows toward
 * maxValue. onMeasure forces a square, and onDraw derives the centre and radius from its width.
 * drawCircle paints the filled disc, the remaining arc and a dot at the leading edge. Values come
 * either from setCurrentValue, which inverts its input, or from the animator set up in
 * setDuration, which counts from 0 to maxValue and calls OnFinishListener at the end.
 */
package com.velvelix.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.velvelix.app.R;

/**
 *类描述：倒计时圆环进度条
 */

public class CountDownView extends View {
    private int firstColor; //第一圈的颜色
    private int secondColor; //第二圈的颜色
    private int circleWidth; //圆环线宽度
    private int centerTextSize; //中间文本尺寸
    private int centerTextColor = Color.BLUE; //中间文本颜色
    private Paint circlePaint; //画圆圈的画笔
    private Paint textPaint; //画文本的画笔
    private boolean isShowGradient = false;  //是否启用渐变色
    private ValueAnimator animator; //属性动画
    /**
     * Divisor for the sweep angle; the animator's end value also comes from it.
     */
    private int maxValue = 100; //最大值
    /**
     * Elapsed amount on the 0 to maxValue scale; 0 draws a full remaining ring.
     */
    private int currentValue; //当前值

    private OnFinishListener listener; // 监听器
    private float alphaAngle; //动画旋转角度
    private int duration; // 动画持续时间
    private int[] colorArray = new int[]{Color.parseColor("#2773FF"), Color.parseColor("#27C0D2"),
            Color.parseColor("#40C66E")}; //颜色数据

    /**
     * Rounds to the nearest dip; with density 2, 31 px gives 15.5 + 0.5, which truncates to 16.
     */
    public static int px2dip(int pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Returns px plus 0.5 without truncating, so callers cast to int to round; with density 2, 6
     * dp gives 12.5, cast to 12.
     */
    public static float dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (dpValue * scale + 0.5f);
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 填充控件时调用此方法，此时可以获得在xml中设置的各种属性的值
        //初始化关于圆画笔的数值
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountDownView,
                defStyleAttr, 0);

        // Only attributes actually set in XML are visited, so an unset width, text size or ring
        // colour stays 0 rather than taking the defaults written here.
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            switch (attr) {
                case R.styleable.CountDownView_cdv_mCenterTextColor:
                    centerTextColor = ta.getColor(attr, Color.BLUE); //默认蓝色
                    break;
                case R.styleable.CountDownView_cdv_mCenterTextSize:
                    centerTextSize = ta.getDimensionPixelSize(attr, (int) dip2px(40f));
                    break;
                case R.styleable.CountDownView_cdv_mCircleWidth:
                    circleWidth = ta.getDimensionPixelSize(attr, (int) dip2px(6f));
                    break;
                case R.styleable.CountDownView_cdv_mFirstColor:
                    firstColor = ta.getColor(attr, Color.LTGRAY);
                    break;
                case R.styleable.CountDownView_cdv_mIsShowGradient:
                    isShowGradient = ta.getBoolean(attr, false);
                    break;
                case R.styleable.CountDownView_cdv_mSecondColor:
                    secondColor = ta.getColor(attr, Color.BLUE);
                    break;
            }
        }
        //取出来之后回收
        ta.recycle();

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(circleWidth); //画笔宽度设置居圆线宽度一致
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dispalayW = getResources().getDisplayMetrics().widthPixels;
        int dispalayH = getResources().getDisplayMetrics().heightPixels;//显示屏宽高

        final int width = MeasureSpec.getSize(widthMeasureSpec);//得到父容器为它设置的宽度值
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        // Measure mode is ignored; the side is the smallest of the parent's offered sizes and the
        // screen, e.g. 1080x600 offered on a 1080x1920 screen gives a 600x600 view.
        int tempWidth = Math.min(dispalayW, width);
        int tempHeight = Math.min(dispalayH, height);

        int realWidth = Math.min(tempWidth, tempHeight);

        setMeasuredDimension(realWidth, realWidth); //保存此View的测量宽/高度。
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Because the view is square, half the width is both centre coordinates; with width 200
        // and circleWidth 12, x is 100 and radius 94, keeping the stroke inside the bounds.
        int x = getWidth() / 2; //取中心
        int radius = x - circleWidth / 2; //半径

        drawCircle(canvas, x, radius);
    }

    /**
     * 画圆弧及相关文字
     */
    private void drawCircle(Canvas canvas, int x, int radius) {
        // 设置画笔相关属性
        circlePaint.setShader(null);

        // Colour and style are reset on every draw, so values left on the paint by setters or by
        // the previous frame have no effect.
        circlePaint.setColor(firstColor);
        circlePaint.setStyle(Paint.Style.FILL);

        // 画最内层最小实心圆
        canvas.drawCircle(x, x, radius - 5, circlePaint);
        // The arc is inset 5 px like the disc so that the stroke is centred on the disc's edge.
        RectF oval = new RectF(x - radius + 5, x - radius + 5, x + radius - 5, x + radius - 5);

        // 画内层大弧,将内圆扣除后剩下的设置为目标走完剩下的颜色
        circlePaint.setColor(secondColor);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(circleWidth);
        // With currentValue 25 and maxValue 100 the elapsed sweep is 90 degrees.
        float swipeAngle = 360.0f * currentValue / maxValue;
        alphaAngle = swipeAngle;

        // Starts at the top (-90) moved clockwise by the elapsed angle and covers only what
        // remains; for 90 degrees elapsed it runs from 3 o'clock round to 12 o'clock.
        canvas.drawArc(oval, -90f + swipeAngle, 360f - swipeAngle, false, circlePaint);

        double x0 = x + radius * Math.cos(alphaAngle * Math.PI / 180);//开始的 点X值
        double y0 = x + radius * Math.sin(alphaAngle * Math.PI / 180);


        // 画圆点
        circlePaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
        // A 1-degree arc with a round cap and 2.5 times the ring width shows as a dot at the
        // leading end of the remaining arc, drawn on the full radius.
        circlePaint.setStrokeWidth((float) (circleWidth * 2.5));
        canvas.drawArc(new RectF(x - radius, x - radius, x + radius, x + radius),
                -90f + alphaAngle, 1f, false, circlePaint);


        // 圆点画完后，再覆盖一层倒计时颜色
        circlePaint.setColor(secondColor);
        circlePaint.setStrokeWidth((float) (circleWidth * 2.5));
        // A 0.5-degree arc in the ring colour over the dot's centre, on the inset oval, makes the
        // ring appear to run through the dot.
        canvas.drawArc(oval, -90f + alphaAngle, 0.5f, false, circlePaint);
    }


    /**
     * 设置圆环宽度
     */
    public void setCircleWidth(int circleWidth) {
        // The argument is in dp and is converted here, whereas the XML attribute is read directly
        // in pixels.
        this.circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleWidth,
                getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(this.circleWidth);
        invalidate();
    }

    /**
     * 设置第一个圆环颜色
     */
    public void setFirstColor(int firstColor) {
        // drawCircle overwrites the paint colour on each draw, so only the stored field matters.
        this.firstColor = firstColor;
        circlePaint.setColor(firstColor);
        invalidate();
    }

    /**
     * 设置第二个圆环颜色
     */
    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        circlePaint.setColor(secondColor);
        invalidate();
    }

    /**
     * 设置颜色组
     */
    public void setColorArray(int[] colors) {
        this.colorArray = colors;
        invalidate();
    }

    /**
     * Takes the remaining amount on a 100 scale and stores its complement; passing 30 stores 70,
     * which draws 252 degrees as elapsed.
     */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        this.currentValue = 100 - this.currentValue;
        invalidate();
    }

    /**
     * 属性动画 显示时间 （圆环总时间）
     * @param duration 持续时间，单位:毫秒
     * @param listener 动画完成的监听
     */
    public void setDuration(int duration, OnFinishListener listener) {
        this.listener = listener;
        // The animator is given the duration argument as passed, not this stored value.
        this.duration = duration + 1000;

        // The first call builds the animator and its listener; later calls cancel the running
        // animation and restart the same animator with the new duration.
        if (animator != null) {
            animator.cancel();
        } else {
            animator = ValueAnimator.ofInt(0, maxValue);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    currentValue = (Integer) animation.getAnimatedValue();
                    Log.e("TAG","currentValue="+currentValue);
                    invalidate();
                    if (maxValue == currentValue) {
                        // The listener is read through the outer instance at each update, so a
                        // listener replaced later is the one notified.
                        if (CountDownView.this.listener != null) {
                            CountDownView.this.listener.onFinish();
                        }
                    }
                }
            });
            animator.setInterpolator(new LinearInterpolator());
        }
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 动画完成监听
     */
    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * Replaces the listener that setDuration stored.
     */
    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }
}
