package com.garrolin.zongtv.Helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose top (last) child slides sideways under the finger to reveal the children beneath it
 * (a recording's delete and share); released past half the reveal width it stays open, else it
 * closes.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return getChildCount() > 1 && child == getChildAt(getChildCount() - 1);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(-revealWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return revealWidth();
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                boolean open = -child.getLeft() > revealWidth() / 2;
                dragHelper.settleCapturedViewAt(open ? -revealWidth() : 0, child.getTop());
                invalidate();
            }
        });
    }

    /** How far the top child may slide: the widest child beneath it. */
    private int revealWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount() - 1; i++) width = Math.max(width, getChildAt(i).getWidth());
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }
}
