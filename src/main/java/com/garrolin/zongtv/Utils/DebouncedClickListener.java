package com.garrolin.zongtv.Utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops every click that comes within the given window after the last one it let through.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private final long minimumIntervalMillis;
    private long lastClickTime = -1;

    public DebouncedClickListener(long minimumIntervalMillis) {
        this.minimumIntervalMillis = minimumIntervalMillis;
    }

    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != -1 && now - lastClickTime < minimumIntervalMillis) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(view);
    }
}
