package com.garrolin.zongtv.Player;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.TrackSelectionView;

/** The quality dialog's track list: ExoPlayer's track selection view under the name the layout gives it. */
public class TrackSelection extends TrackSelectionView {
    public TrackSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
