package app.core.shared.ui.personalize.tasks;

import com.garrolin.zongtv.UI.Personalize.Fragments.SelectShowsFragment;

/** Leaves the edit screen once the favourite shows are saved. */
public class ShowSuccessRunnable implements Runnable {
    private final SelectShowsFragment fragment;

    public ShowSuccessRunnable(SelectShowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.goBack();
        }
    }
}
