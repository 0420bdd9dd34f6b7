/*
 * Restricts MotionLayout's own drag handling to gestures that begin over the view with id
 * viewBackground, while taps still reach the children. onInterceptTouchEvent stores each DOWN.
 * Once a vertical move passes the touch slop, it replays that DOWN through onTouchEvent, whose hit
 * test sets touchInside and decides whether the layout takes the gesture. touchInside is cleared
 * on UP, CANCEL, each new DOWN and each completed transition. All transition listeners are fed
 * through one forwarding listener.
 */
package com.garrolin.zongtv.UI.Player.Helpers;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.garrolin.zongtv.R;

import java.util.ArrayList;

public class SingleViewTouchableMotionLayout extends MotionLayout implements MotionLayout.TransitionListener {

    /**
     * Null until bindBackgroundView finds the view. While it is null, touchInside never turns
     * true, so only UP and CANCEL reach MotionLayout.
     */
    public View backgroundView;
    public boolean touchInside = false;

    /**
     * Entries receive only change and completion callbacks. The constructor's resetting observer
     * is always first, and entries are never removed, so a listener added twice runs twice.
     */
    public ArrayList<MotionLayout.TransitionListener> transitionListeners = new ArrayList<>();
    public Rect hitRect = new Rect();

    public SingleViewTouchableMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTransitionObserver(new TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout layout, int startId, int endId) {
            }

            @Override
            public void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout layout, int id) {
                // Lets the next gesture be tested again against the background view once the
                // layout settles.
                touchInside = false;
            }

            @Override
            public void onTransitionTrigger(MotionLayout layout, int id, boolean positive, float progress) {
            }
        });
        // Forwards the framework callbacks to every registered observer
        super.setTransitionListener(new TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startState, int endState) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startState, int endState, float progress) {
                for (MotionLayout.TransitionListener listener : transitionListeners) {
                    listener.onTransitionChange(motionLayout, startState, endState, progress);
                }
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int startState) {
                for (MotionLayout.TransitionListener listeners : transitionListeners) {
                    listeners.onTransitionCompleted(motionLayout, startState);
                }

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int startState, boolean isForward, float progress) {

            }
        });
    }

    public void addTransitionObserver(MotionLayout.TransitionListener listener) {
        transitionListeners.add(listener);
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

    }

    @Override
    public void onTransitionCompleted(MotionLayout layout, int id) {
        touchInside = false;
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int startId, boolean isForward, float progress) {

    }

    /**
     * Must run after the children exist; if no viewBackground is found, a view bound earlier is
     * kept.
     */
    public void bindBackgroundView() {
        if (this.findViewById(R.id.viewBackground) != null) {
            backgroundView = this.findViewById(R.id.viewBackground);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchInside = false;
                return super.onTouchEvent(event);
        }

        // Only gestures that start inside the background view are handled
        if (!touchInside && backgroundView != null) {
            // getHitRect gives bounds in the background view's parent coordinates, which match the
            // event's only when that parent is this layout. Example: with a hit rect of (0, 0,
            // 1080, 600), a touch at (500, 300) sets touchInside and one at (500, 900) does not.
            backgroundView.getHitRect(hitRect);
            touchInside = hitRect.contains((int)event.getX(), (int)event.getY());
        }

        // Short-circuits: when the touch began outside, super never sees it, and false tells the
        // parent the event was not consumed.
        return touchInside && super.onTouchEvent(event);
    }

    /** Where the gesture under way began, until a drag is taken over. */
    private MotionEvent downEvent;

    /**
     * The views over the background (the player and its controls) keep taps; a vertical drag that begins in the
     * background view is taken over here, with its first touch, so that it moves the player.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only one stored DOWN is kept, and a gesture ended by UP leaves it in place, so
                // the old copy is recycled before a new one is taken.
                if (downEvent != null) downEvent.recycle();
                downEvent = MotionEvent.obtain(event);
                touchInside = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Only vertical distance counts. With a slop of 24 px and a DOWN at y=300, a move
                // to y=320 (20) is not taken, but a move to y=330 (30) is.
                if (downEvent == null || Math.abs(event.getY() - downEvent.getY()) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return false;
                }
                // Replaying the original DOWN runs the hit test at the starting point and starts
                // MotionLayout's drag from there rather than from the current move.
                onTouchEvent(downEvent);
                downEvent.recycle();
                // Cleared so that later moves of the same gesture return false at once, whether or
                // not it was taken.
                downEvent = null;
                return touchInside;
            default:
                return false;
        }
    }

    /**
     * Adds rather than replaces, so the forwarding listener set through super in the constructor
     * stays the only framework listener.
     */
    @Override
    public void setTransitionListener(MotionLayout.TransitionListener listener) {
        addTransitionObserver(listener);
    }
}
