package core.app.common.ui.personalize.fragments;

import com.garrolin.zongtv.UI.Personalize.Fragments.GenderFragment;

/** Leaves the edit screen once the gender is saved. */
public class GenderSavedRunnable implements Runnable {
    private final GenderFragment fragment;

    public GenderSavedRunnable(GenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.goBack();
        }
    }
}
