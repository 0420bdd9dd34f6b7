package com.garrolin.zongtv.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.data.AppContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's view models; the screens' createViewModel() returns it. The players report views and watch
 * time through it.
 */
public class BaseViewModel extends ViewModel {
    protected final MutableLiveData<MainAddModel> reported = new MutableLiveData<>();
    /** True from the start of a call until an answer arrives on a result handed to clearsLoading. */
    protected final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final Observer<Object> loaded = answer -> loading.setValue(false);
    private final List<LiveData<?>> loadingResults = new ArrayList<>();

    /** Each answer on this result sets loading back to false, until the view model is cleared. */
    protected void clearsLoading(LiveData<?> result) {
        result.observeForever(loaded);
        loadingResults.add(result);
    }

    @Override
    protected void onCleared() {
        for (LiveData<?> result : loadingResults) {
            result.removeObserver(loaded);
        }
    }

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
