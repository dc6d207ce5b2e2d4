/*
 * Ring view for a value from 0 to 100. onSizeChanged fits a square arc rectangle inside the view
 * and builds the sweep-gradient shader. onDraw draws a full grey track, an arc from 12 o'clock
 * sized by the value, and the rounded percentage in the centre.
 */
package com.velvelix.app.widget.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a battery level from 0 to 100: a grey track, an arc from the top, clockwise, in the
 * gradient colours, and the value with "%" in the middle.
 */
public class CircleProgress extends View {

    private static final float MAX_VALUE = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Used as-is until setGradientColors replaces it. Positions are not given, so the colours are
     * spread evenly around the circle.
     */
    private int[] gradientColors = new int[]{Color.parseColor("#40C66E"), Color.parseColor("#27C0D2")};
    private float value;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(10 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
    }

    /**
     * The level, clamped to 0–100.
     */
    public void setValue(float value) {
        // Out-of-range input is clamped: 120 becomes 100 and -5 becomes 0.
        this.value = Math.max(0, Math.min(MAX_VALUE, value));
        invalidate();
    }

    /**
     * Colours of the arc, from its start to its end.
     */
    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        // The shader depends on both the colours and arcRect, so it is rebuilt here as well as on
        // resize.
        updateShader();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Moving the rectangle in by half the stroke keeps the whole stroke inside the view.
        float inset = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(w, h);
        float left = (w - size) / 2 + inset;
        float top = (h - size) / 2 + inset;
        // The largest centred square fits the view. With w=300, h=200 and a 30 px stroke:
        // size=200, left=65 and top=15, giving the rectangle 65,15 to 235,185.
        arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        updateShader();
    }

    private void updateShader() {
        // Before the first layout the rectangle is empty, so there is no centre yet. onSizeChanged
        // builds the shader later.
        if (arcRect.isEmpty()) {
            return;
        }
        // SweepGradient takes at least two colours, so a single colour is doubled into a solid
        // sweep.
        int[] colors = gradientColors.length == 1 ? new int[]{gradientColors[0], gradientColors[0]} : gradientColors;
        // The gradient covers the whole circle, not the arc, so a shorter arc shows only its first
        // part.
        SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(), colors, null);
        // The sweep starts at 3 o'clock; turned so that it starts at the top like the arc.
        Matrix matrix = new Matrix();
        matrix.setRotate(-90, arcRect.centerX(), arcRect.centerY());
        gradient.setLocalMatrix(matrix);
        arcPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        // The arc starts at -90 degrees, which is the top. For value 25 it sweeps 90 degrees, to 3
        // o'clock.
        canvas.drawArc(arcRect, -90, 360 * value / MAX_VALUE, false, arcPaint);
        // ascent is negative, so this shifts the baseline down by half the text height and centres
        // the text vertically.
        float baseline = arcRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        // The text is rounded, so 49.5 shows as "50%".
        canvas.drawText(Math.round(value) + "%", arcRect.centerX(), baseline, textPaint);
    }
}
