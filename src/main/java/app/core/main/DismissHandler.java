package app.core.main;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.UI.Subscription.BundleFragment;

/**
 * Given to the bundle offer shown at start: when the offer is dismissed, the start goes on with the session check.
 */
public class DismissHandler implements BundleFragment.DismissListener {
    /** What the dismissed offer refreshes. */
    public final Callback callback;

    public DismissHandler(MainActivity activity) {
        callback = new Callback(activity);
    }

    public static class Callback {
        private final MainActivity activity;

        Callback(MainActivity activity) {
            this.activity = activity;
        }

        public void refreshPlanFragment() {
            activity.checkLoginStatus();
        }
    }
}
