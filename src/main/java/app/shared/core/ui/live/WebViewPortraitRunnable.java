package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;

/** After fullscreen, shows again the portrait panel of the stats page that fullscreen had in its own panel. */
public class WebViewPortraitRunnable implements Runnable {
    private final LiveFragment fragment;

    public WebViewPortraitRunnable(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.lyWebViewPortrait.setVisibility(View.VISIBLE);
    }
}
