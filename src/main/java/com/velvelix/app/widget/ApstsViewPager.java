package com.velvelix.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the tab pages (used with a sliding tab strip).
 */
public class ApstsViewPager extends ViewPager {

    public ApstsViewPager(Context context) {
        super(context);
    }

    public ApstsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
