/*
 * Banner that shows the data list as pages in a RecyclerView-based pager. With more than one item
 * the adapter repeats the list LOOP_FACTOR times and the pager starts in the middle, so it can
 * scroll far either way, and each adapter position maps to a page by modulo. When a scroll
 * settles, the page is worked out, the indicator dots are updated and the listener is notified.
 * startTurning posts a task that advances one position every three seconds. Touches pause it and
 * resume it while canTurn is set.
 */
package com.velvelix.app.widget.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvelix.app.R;
import com.velvelix.app.widget.convenientbanner.holder.CBViewHolderCreator;
import com.velvelix.app.widget.convenientbanner.holder.Holder;
import com.velvelix.app.widget.convenientbanner.listener.OnItemClickListener;
import com.velvelix.app.widget.convenientbanner.listener.OnPageChangeListener;
import com.velvelix.app.widget.convenientbanner.view.CBLoopViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: pages built by a CBViewHolderCreator, looping when there is more than one page,
 * turning on its own every few seconds between startTurning and stopTurning (paused while touched),
 * with optional indicator dots. The setters return the banner so they can be chained.
 */
public class ConvenientBanner extends RelativeLayout {

    /**
     * Where the indicator row sits along the banner's bottom edge.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /**
     * How many times the pages are repeated to make the loop; the banner starts in the middle.
     */
    private static final int LOOP_FACTOR = 300;
    /**
     * Delay in milliseconds before the first automatic turn and between later turns.
     */
    private static final long AUTO_TURNING_TIME = 3000;

    private final CBLoopViewPager viewPager;
    private final LinearLayout loPageTurningPoint;
    private final List<Object> mDatas = new ArrayList<>();
    private final List<ImageView> mPointViews = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    /**
     * Two drawable ids: [0] for the other dots and [1] for the current one. It is kept so setPages
     * can rebuild the dots.
     */
    private int[] pageIndicatorId;
    private OnPageChangeListener onPageChangeListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Passed to the listener as the previous state, then updated.
     */
    private int lastState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * A data index in 0..size-1, not an adapter position.
     */
    private int currentPage;
    private boolean turning;
    /**
     * Set by startTurning. Only while it is true do touches pause turning and then restart it.
     */
    private boolean canTurn;

    /**
     * Each run advances one adapter position when turning is on, there are at least two pages and
     * a next position exists. It reposts itself either way, so the cycle continues until
     * stopTurning or detach removes it.
     */
    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) {
                return;
            }
            int current = viewPager.getCurrentItem();
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (current != RecyclerView.NO_POSITION && adapter != null && current + 1 < adapter.getItemCount() && mDatas.size() > 1) {
                viewPager.smoothScrollToPosition(current + 1);
            }
            postDelayed(this, AUTO_TURNING_TIME);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.include_viewpager, this, true);
        viewPager = findViewById(R.id.cbLoopViewPager);
        loPageTurningPoint = findViewById(R.id.loPageTurningPoint);
        loPageTurningPoint.setOrientation(LinearLayout.HORIZONTAL);
        // Sets default layout params for the indicator row, centred at the bottom.
        setPageIndicatorAlign(PageIndicatorAlign.CENTER_HORIZONTAL);
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (onPageChangeListener != null) {
                    // The listener receives both the new and the previous scroll state.
                    onPageChangeListener.onScrollStateChanged(recyclerView, newState, lastState);
                }
                lastState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = viewPager.getCurrentItem();
                    if (position != RecyclerView.NO_POSITION && !mDatas.isEmpty()) {
                        // Adapter positions map to pages by modulo. With 3 pages, position 452 is
                        // page 2.
                        pageSelected(position % mDatas.size());
                    }
                }
            }
        });
    }

    /**
     * The items are copied, so the caller's list can change later without affecting the banner. A
     * new adapter is created on every call.
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<?> datas) {
        this.holderCreator = holderCreator;
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        viewPager.setAdapter(new PageAdapter());
        currentPage = 0;
        if (mDatas.size() > 1) {
            // Starts in the middle of the repeated list. With 3 pages this is 3*150=450, a
            // multiple of 3, so it shows page 0 with 450 positions to go back.
            viewPager.scrollToPosition(mDatas.size() * (LOOP_FACTOR / 2));
        }
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /**
     * Indicator dots: ids[0] for the other pages, ids[1] for the current one.
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        this.pageIndicatorId = pageIndicatorId;
        loPageTurningPoint.removeAllViews();
        mPointViews.clear();
        // No dots are built for zero or one page. mPointViews then stays empty, so pageSelected
        // touches nothing.
        if (mDatas.size() <= 1) {
            return this;
        }
        // 3 dp of spacing on each side of every dot.
        int margin = Math.round(3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(margin, 0, margin, 0);
            point.setImageResource(i == currentPage ? pageIndicatorId[1] : pageIndicatorId[0]);
            mPointViews.add(point);
            loPageTurningPoint.addView(point);
        }
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        // Each call sets a fresh set of rules, so the earlier alignment does not carry over.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = Math.round(8 * getResources().getDisplayMetrics().density);
        switch (align) {
            case ALIGN_PARENT_LEFT:
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case ALIGN_PARENT_RIGHT:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            default:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
        }
        loPageTurningPoint.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        loPageTurningPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Turns to the next page every few seconds.
     */
    public ConvenientBanner startTurning() {
        // Removing the pending task first keeps a single task scheduled when this is called
        // repeatedly.
        stopTurning();
        canTurn = true;
        turning = true;
        postDelayed(adSwitchTask, AUTO_TURNING_TIME);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(adSwitchTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Turning pauses while a finger is down and restarts on lift or cancel. The event still
        // goes on to the children either way.
        if (action == MotionEvent.ACTION_DOWN) {
            if (canTurn) {
                stopTurning();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (canTurn) {
                startTurning();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending task on detach stops the banner from reposting itself once it is
        // off screen.
        removeCallbacks(adSwitchTask);
    }

    /**
     * Runs only when the page actually changes. The dots are indexed only when mPointViews is
     * non-empty, which requires pageIndicatorId to be set.
     */
    private void pageSelected(int page) {
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        for (int i = 0; i < mPointViews.size(); i++) {
            mPointViews.get(i).setImageResource(i == page ? pageIndicatorId[1] : pageIndicatorId[0]);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(page);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The layout comes from the creator, and each holder is made around the inflated view.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(holderCreator.getLayoutId(), parent, false);
            // Every page fills the banner.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return holderCreator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The modulo reuses each item for every copy of the list, and the click listener
            // reports the data index, not the adapter position.
            int page = position % mDatas.size();
            holder.updateUI(mDatas.get(page));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(page);
                }
            });
        }

        @Override
        public int getItemCount() {
            // With 3 items this gives 900 positions. With one item it gives 1 and there is no
            // loop. With none it gives 0.
            return mDatas.size() > 1 ? mDatas.size() * LOOP_FACTOR : mDatas.size();
        }
    }
}
