package app.common.core.screens.personalize.tasks;

import com.garrolin.zongtv.UI.Personalize.Fragments.SelectFavChannel;

import app.core.main.base.GoBackRunnable;

/** Leaves the edit screen once the favourite channels are saved. */
public class ChannelUpdateRunnable extends GoBackRunnable {

    public ChannelUpdateRunnable(SelectFavChannel fragment) {
        super(fragment);
    }
}
