/*
 * ImageView whose content is clipped to a rounded rectangle. The path is rebuilt whenever the size
 * changes and applied around the superclass drawing.
 */
package com.velvelix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners (8 dp), used for avatars, banners and product photos.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels. At density 2 this is 16 px for both corner radii.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        // The path is reset first, so only the current size's rectangle stays in it.
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Clipping before super.onDraw trims the image. The background is drawn outside onDraw, so
        // it is not clipped here.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring the saved count removes the clip for anything drawn afterwards.
        canvas.restoreToCount(save);
    }
}
