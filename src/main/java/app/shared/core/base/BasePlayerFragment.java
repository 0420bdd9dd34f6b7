package app.shared.core.base;

import com.garrolin.zongtv.base.BaseFragment2;

/**
 * Base of the fragments that carry a player.
 */
public abstract class BasePlayerFragment extends BaseFragment2 {
    /** Whether the portrait stats panel is open. */
    public Boolean isPortraitWebViewVisible = false;

    /** Shares the channel's link. */
    public void shareChannel(String slug, String name) {
        shareItem(slug, "channel");
    }
}
