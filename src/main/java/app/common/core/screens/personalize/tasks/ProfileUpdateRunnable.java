package app.common.core.screens.personalize.tasks;

import com.garrolin.zongtv.UI.Personalize.Fragments.PersonalInformationFragment;

/** Leaves the edit screen once the name is saved. */
public class ProfileUpdateRunnable implements Runnable {
    private final PersonalInformationFragment fragment;

    public ProfileUpdateRunnable(PersonalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.goBack();
        }
    }
}
