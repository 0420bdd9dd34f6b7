package app.streaming.core.ui.login;

import com.garrolin.zongtv.UI.Login.LoginActivity;

/**
 * Runs after a code request has been answered: the answered user is forgotten, so a later request is asked anew.
 */
public class DelayedObserverTask implements Runnable {
    private final LoginActivity activity;

    public DelayedObserverTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewModel.resetUser();
    }
}
