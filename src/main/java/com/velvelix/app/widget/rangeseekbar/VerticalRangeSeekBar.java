package com.velvelix.app.widget.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RangeSeekBar standing upright, filled from the bottom (the home screen's battery level).
 */
public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        vertical = true;
    }
}
