package tv.app.core.screens.subscription;

import com.garrolin.zongtv.UI.Subscription.PackageDetailFragment;

/** Closes the package details once a subscription went through; closing tells its close listener. */
public class SubscribeSuccessRunnable implements Runnable {
    private final PackageDetailFragment fragment;

    public SubscribeSuccessRunnable(PackageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
