/*
 * A text view capped at two lines until expand lifts the cap; collapse restores it, and isExpanded
 * mirrors the last of these calls.
 */
package com.garrolin.zongtv.Helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A description that shows its first lines until it is expanded.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 2;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
        // Set after super, so this two-line cap overrides any maxLines from the layout.
        setMaxLines(COLLAPSED_LINES);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        // Integer.MAX_VALUE lines amounts to no cap.
        setMaxLines(Integer.MAX_VALUE);
    }

    public void collapse() {
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
    }
}
