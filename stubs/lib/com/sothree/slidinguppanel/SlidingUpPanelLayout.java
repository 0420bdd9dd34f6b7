package com.sothree.slidinguppanel;

/*
 * Stand-in for the SlidingUpPanelLayout library (its served build needs the old support library): a layout whose
 * first child is the main content and whose second child is a panel at the bottom, shown panelHeight tall when
 * collapsed and over the whole layout when expanded. Tapping the collapsed panel expands it, tapping the expanded
 * one collapses it. Only the members the app calls.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends ViewGroup {
    public enum PanelState {EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING}

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    private int panelHeight;
    private View scrollableView;

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    /**
     * Layout attributes such as a panel height are ignored here, unlike the library; the height
     * comes only from setPanelHeight.
     */
    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setScrollableView(View view) {
        scrollableView = view;
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    public PanelState getPanelState() {
        return state;
    }

    /**
     * The state switches at once, with no animation or DRAGGING phase. Each listener gets one
     * offset, 1 or 0, where the library reports the slide as the panel moves.
     */
    public void setPanelState(PanelState newState) {
        if (newState == state) return;
        PanelState previous = state;
        state = newState;
        requestLayout();
        View panel = panel();
        for (PanelSlideListener listener : listeners) {
            listener.onPanelSlide(panel, newState == PanelState.EXPANDED ? 1f : 0f);
            listener.onPanelStateChanged(panel, previous, newState);
        }
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View panel = panel();
        if (panel != null) {
            panel.setOnClickListener(v -> setPanelState(state == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED));
        }
    }

    private int visiblePanelHeight(int height) {
        switch (state) {
            case EXPANDED:
                return height;
            case HIDDEN:
                return 0;
            default:
                return Math.min(panelHeight, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (getChildCount() > 0) {
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - visiblePanelHeight(height)), MeasureSpec.EXACTLY));
        }
        View panel = panel();
        if (panel != null) {
            panel.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(visiblePanelHeight(height), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        int panelTop = height - visiblePanelHeight(height);
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(0, 0, r - l, main.getMeasuredHeight());
        }
        View panel = panel();
        if (panel != null) {
            panel.layout(0, panelTop, r - l, height);
        }
    }
}
