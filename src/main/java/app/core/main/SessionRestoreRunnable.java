package app.core.main;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.UI.Login.Model.UserModel;

/**
 * After the session check: the refreshed user replaces the stored one, and the tabs follow what is now shown.
 */
public class SessionRestoreRunnable implements Runnable {
    private final MainActivity activity;
    private final UserModel userModel;

    public SessionRestoreRunnable(MainActivity activity, UserModel userModel) {
        this.activity = activity;
        this.userModel = userModel;
    }

    @Override
    public void run() {
        activity.getPreferences().saveUser(userModel.getUser());
        if (!activity.isFinishing()) {
            activity.updateNavigationSelection();
        }
    }
}
