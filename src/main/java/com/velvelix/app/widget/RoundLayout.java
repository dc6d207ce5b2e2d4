/*
 * RelativeLayout that clips its drawing, background and children to an 8 dp rounded outline, using
 * the view outline rather than a drawing-time path.
 */
package com.velvelix.app.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background and children are clipped to rounded corners (8 dp).
 */
public class RoundLayout extends RelativeLayout {

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = 8 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reads the view's current width and height each time it is asked, so
                // it follows size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape the shadow. With it, the drawing is clipped as
        // well.
        setClipToOutline(true);
    }
}
