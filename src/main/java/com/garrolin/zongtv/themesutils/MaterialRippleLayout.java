package com.garrolin.zongtv.themesutils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A poster's frame; its ripple is the framework's foreground. */
public class MaterialRippleLayout extends FrameLayout {
    public MaterialRippleLayout(Context context) {
        super(context);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
