package app.core.shared.ui.personalize.tasks;

import com.garrolin.zongtv.UI.Personalize.Fragments.SelectShowsFragment;

import app.core.main.base.GoBackRunnable;

/** Leaves the edit screen once the favourite shows are saved. */
public class ShowSuccessRunnable extends GoBackRunnable {

    public ShowSuccessRunnable(SelectShowsFragment fragment) {
        super(fragment);
    }
}
