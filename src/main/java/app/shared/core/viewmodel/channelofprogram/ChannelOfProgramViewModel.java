/*
 * Loads one channel page by slug and user through the shared repository into a single LiveData,
 * raising loading when a request starts.
 */
package app.shared.core.viewmodel.channelofprogram;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/**
 * A channel's page: its details, the other channels and its programs' episodes.
 */
public class ChannelOfProgramViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<MainModel> channel = new MutableLiveData<>();

    public ChannelOfProgramViewModel(AppContainer container, Activity activity, UserPreferences preferences) {
        this.repository = AppContainer.getRepository();
        // The channel LiveData goes to BaseViewModel's clearsLoading; no method in this class sets
        // loading back to false.
        clearsLoading(channel);
    }

    public void loadChannel(String slug, String userId) {
        loading.setValue(true);
        // Every call targets the same LiveData, which holds one value, so observers see only the
        // latest channel page.
        repository.fetchChannelPage(slug, userId, channel);
    }

    public LiveData<MainModel> getChannelResponse() {
        return channel;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
