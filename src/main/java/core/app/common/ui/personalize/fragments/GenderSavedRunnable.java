package core.app.common.ui.personalize.fragments;

import com.garrolin.zongtv.UI.Personalize.Fragments.GenderFragment;

import app.core.main.base.GoBackRunnable;

/** Leaves the edit screen once the gender is saved. */
public class GenderSavedRunnable extends GoBackRunnable {

    public GenderSavedRunnable(GenderFragment fragment) {
        super(fragment);
    }
}
