/*
 * Asks the fragment's view model to fetch the package list again, reading the token, device model,
 * app version and user type from the fragment at run time.
 */
package app.core.common.viewmodel.subscription;

import com.garrolin.zongtv.UI.Subscription.PackagesFragment;

/** Reloads the package list after a switch or a bundle activation. */
public class DelayedRefreshRunnable implements Runnable {
    private final PackagesFragment fragment;

    public DelayedRefreshRunnable(PackagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skips a fragment that is no longer attached, because getDeviceModel calls
        // requireActivity, which throws when detached. The cast also requires the fragment's view
        // model to be a SubscriptionViewModel.
        if (fragment.isAdded()) {
            ((SubscriptionViewModel) fragment.viewModel).fetchPackages(fragment.getUserToken(), fragment.getDeviceModel(),
                    fragment.getAppVersion(), fragment.getUserType());
        }
    }
}
