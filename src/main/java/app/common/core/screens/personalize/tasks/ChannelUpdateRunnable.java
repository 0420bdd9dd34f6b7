package app.common.core.screens.personalize.tasks;

import com.garrolin.zongtv.UI.Personalize.Fragments.SelectFavChannel;

/** Leaves the edit screen once the favourite channels is saved. */
public class ChannelUpdateRunnable implements Runnable {
    private final SelectFavChannel fragment;

    public ChannelUpdateRunnable(SelectFavChannel fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.goBack();
        }
    }
}
