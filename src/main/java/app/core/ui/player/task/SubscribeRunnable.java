/*
 * Opens the subscription packages screen from a delayed task, using the activity captured when the
 * task was built.
 */
package app.core.ui.player.task;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.UI.Subscription.PackagesFragment;

import app.core.main.base.BaseViewModelFragment;

/** Opens the packages after the player screen that asked has gone. */
public class SubscribeRunnable implements Runnable {
    private final FragmentActivity activity;

    public SubscribeRunnable(BaseViewModelFragment fragment) {
        // The activity is read up front because getActivity returns null once the fragment has
        // been detached, and the task runs after that.
        this.activity = fragment.getActivity();
    }

    @Override
    public void run() {
        // Only a MainActivity that is not finishing can host the new screen; otherwise the task
        // does nothing.
        if (activity instanceof MainActivity && !activity.isFinishing()) {
            ((MainActivity) activity).replaceFragment(new PackagesFragment(), "PackagesFragment", new Bundle(), true);
        }
    }
}
