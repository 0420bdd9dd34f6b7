/*
 * Pages forward on a timer. startAutoScroll posts a runnable on the main looper that moves one
 * page and reposts itself each interval. It stops at stopAutoScroll, at a detach, or at the end of
 * the pages when cycle is off. The scrolling flag survives a detach, so the pager resumes when it
 * is attached again.
 */
package com.garrolin.zongtv.Helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves to the next page every interval; with cycle on it wraps from the last page to the first.
 */
public class AutoScrollViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 1500;
    private boolean cycle = true;
    private boolean scrolling;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // A missing adapter or a single page ends the chain without reposting, though
            // scrolling stays set.
            if (!scrolling || getAdapter() == null || getAdapter().getCount() < 2) return;
            int page = getCurrentItem() + 1;
            // With 3 pages and page 2 showing, page becomes 3, which is past the end, so cycle
            // wraps it to 0.
            if (page >= getAdapter().getCount()) {
                if (!cycle) {
                    scrolling = false;
                    return;
                }
                page = 0;
            }
            setCurrentItem(page, true);
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        // Clearing first keeps a single runnable queued, so calling start twice does not double
        // the pace.
        stopAutoScroll();
        scrolling = true;
        handler.postDelayed(next, interval);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(next);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    /** A pager that the list re-attaches turns again while it is shown. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
