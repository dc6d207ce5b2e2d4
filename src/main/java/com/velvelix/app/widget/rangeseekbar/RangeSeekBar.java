/*
 * Shows a 0–100 level as a filled bar. The setters store a value and call invalidate, and onDraw
 * repaints from that state: first the full track, then the filled part sized by progress / MAX,
 * both through drawPart. The vertical flag picks the axis for both drawing and touch. Subclasses
 * set it in their constructor, before any draw or touch reads it.
 */
package com.velvelix.app.widget.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Level bar from 0 to 100 (battery charge): the track in the default drawable, the filled part in
 * the progress drawable (plain colours when none is set). Enabled, it can be dragged; a tap always
 * reaches the click listener, also when disabled. Horizontal, filled from the left;
 * VerticalRangeSeekBar fills from the bottom.
 */
public class RangeSeekBar extends View {

    /**
     * Full scale of the bar: progress / MAX is the filled fraction, so a progress of 40 fills 0.4
     * of the length.
     */
    private static final float MAX = 100f;

    /**
     * The paint and rectangle are reused on every draw instead of being allocated inside onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Drawable progressDrawable;
    private Drawable progressDefaultDrawable;
    private float progress;
    private OnRangeSeekBarClickListener clickListener;
    /**
     * Read by onDraw and onTouchEvent; VerticalRangeSeekBar sets it to true in its constructor.
     */
    protected boolean vertical;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamps to 0..MAX, so -5 becomes 0 and 130 becomes 100. Touch input that lands past
        // either end therefore pins to an end.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgressDrawableId(int resId) {
        // Once this is set, the fill is drawn with this drawable and the colour fallback in
        // drawPart is no longer used for it.
        progressDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setProgressDefaultDrawableId(int resId) {
        progressDefaultDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setOnRangeSeekBarClickListener(OnRangeSeekBarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Content box inside the padding; every bound below is measured from its left/top corner.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Half the thin side, so the fallback shape gets round ends: a horizontal bar 20 px high
        // uses radius 10.
        float radius = (vertical ? w : h) / 2f;
        // The track is drawn first so the fill paints over it.
        drawPart(canvas, progressDefaultDrawable, Color.parseColor("#EEEEEE"), left, top, left + w, top + h, radius);
        float ratio = progress / MAX;
        // Nothing more is drawn at zero, so no zero-length fill is painted.
        if (ratio <= 0) {
            return;
        }
        if (vertical) {
            // Filled from the bottom: with h = 100 and ratio 0.3 the fill's top is top + 70 and
            // its bottom is top + h.
            drawPart(canvas, progressDrawable, Color.parseColor("#40C66E"), left, top + Math.round(h * (1 - ratio)), left + w, top + h, radius);
        } else {
            // Filled from the left: with w = 200 and ratio 0.25 the fill's right edge is left +
            // 50.
            drawPart(canvas, progressDrawable, Color.parseColor("#40C66E"), left, top, left + Math.round(w * ratio), top + h, radius);
        }
    }

    private void drawPart(Canvas canvas, Drawable drawable, int color, int l, int t, int r, int b, float radius) {
        if (drawable != null) {
            // A set drawable is stretched to these bounds, and the radius is not used for it.
            drawable.setBounds(l, t, r, b);
            drawable.draw(canvas);
        } else {
            paint.setColor(color);
            rect.set(l, t, r, b);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch to a fraction of the content box. Vertically it is inverted, so touching
        // the top gives 1 (full) and the bottom gives 0. setProgress clamps values outside 0..1
        // after scaling by MAX.
        if (isEnabled() && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)) {
            float ratio = vertical
                    ? 1 - (event.getY() - getPaddingTop()) / (getHeight() - getPaddingTop() - getPaddingBottom())
                    : (event.getX() - getPaddingLeft()) / (getWidth() - getPaddingLeft() - getPaddingRight());
            setProgress(ratio * MAX);
        }
        // Fires on every ACTION_UP, including the end of a drag, whether or not the view is
        // enabled.
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            clickListener.onClick();
        }
        // Returning true keeps the MOVE and UP events of the gesture coming. A disabled bar with
        // no listener returns false and gets neither drags nor the click.
        return isEnabled() || clickListener != null;
    }

    public interface OnRangeSeekBarClickListener {
        void onClick();
    }
}
