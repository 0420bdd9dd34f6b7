package core.app.shared.ui.premium;

import android.view.View;

import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

import support.utils.AppUtils;

/** Loads the channel's stats page into the premium player's web views and hides their loader. */
public class PslStatsLoader implements Runnable {
    private final PremiumFragment fragment;
    private final String url;

    public PslStatsLoader(PremiumFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void run() {
        AppUtils.loadWebPage(fragment.webView, url);
        AppUtils.loadWebPage(fragment.webViewPlayer, url);
        fragment.loaderWebView.setVisibility(View.GONE);
    }
}
