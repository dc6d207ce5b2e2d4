package com.velvelix.app.widget.convenientbanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The paging list inside ConvenientBanner: a horizontal RecyclerView that settles on one page at a
 * time. Looping comes from the banner's adapter repeating the pages.
 */
public class CBLoopViewPager extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public CBLoopViewPager(Context context) {
        this(context, null);
    }

    public CBLoopViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setOverScrollMode(OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(this);
    }

    /**
     * Adapter position of the page on screen, or NO_POSITION before layout.
     */
    public int getCurrentItem() {
        LayoutManager lm = getLayoutManager();
        if (lm == null) {
            return NO_POSITION;
        }
        View snap = snapHelper.findSnapView(lm);
        return snap == null ? NO_POSITION : lm.getPosition(snap);
    }
}
