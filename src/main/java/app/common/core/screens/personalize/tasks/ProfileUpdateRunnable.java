package app.common.core.screens.personalize.tasks;

import com.garrolin.zongtv.UI.Personalize.Fragments.PersonalInformationFragment;

import app.core.main.base.GoBackRunnable;

/** Leaves the edit screen once the name is saved. */
public class ProfileUpdateRunnable extends GoBackRunnable {

    public ProfileUpdateRunnable(PersonalInformationFragment fragment) {
        super(fragment);
    }
}
