package com.garrolin.zongtv.Player.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/** The player controller's seek bar: ExoPlayer's time bar under the name the layout gives it. */
public class RohaitasTimeBar extends DefaultTimeBar {
    public RohaitasTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
