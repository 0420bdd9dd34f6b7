package core.app.common.ui.personalize.fragments;

import com.garrolin.zongtv.UI.Personalize.Fragments.DOBFragment;

/** Leaves the edit screen once the date of birth is saved. */
public class DobSavedRunnable implements Runnable {
    private final DOBFragment fragment;

    public DobSavedRunnable(DOBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.goBack();
        }
    }
}
