package com.garrolin.zongtv.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.data.AppContainer;

/**
 * Base of the app's view models; the screens' createViewModel() returns it. The players report views and watch
 * time through it.
 */
public class BaseViewModel extends ViewModel {
    private final MutableLiveData<MainAddModel> reported = new MutableLiveData<>();

    /** Starts the loads a screen needs before anything else; AnalyticsActivity.initialize() calls it. */
    public void initialize() {
    }

    /** Counts a view of a channel or an episode. */
    public void trackView(String type, String userId, String id, String topic, String slug) {
        AppContainer.getRepository().trackView(type, userId, id, topic, slug, reported);
    }

    /** Reports the seconds watched on a package. */
    public void updateTimeSpent(String userId, String packageId, String subscriptionType, String seconds, String token, String isPremium) {
        AppContainer.getRepository().updateTimeSpent(userId, packageId, subscriptionType, seconds, token, isPremium, reported);
    }
}
