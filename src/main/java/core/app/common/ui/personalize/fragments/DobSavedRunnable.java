package core.app.common.ui.personalize.fragments;

import com.garrolin.zongtv.UI.Personalize.Fragments.DOBFragment;

import app.core.main.base.GoBackRunnable;

/** Leaves the edit screen once the date of birth is saved. */
public class DobSavedRunnable extends GoBackRunnable {

    public DobSavedRunnable(DOBFragment fragment) {
        super(fragment);
    }
}
