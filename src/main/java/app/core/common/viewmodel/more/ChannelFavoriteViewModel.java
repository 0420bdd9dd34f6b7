/*
 * Loads one page of the user's favourite channels and publishes it to an observing screen,
 * together with the loading flag inherited from BaseViewModel.
 */
package app.core.common.viewmodel.more;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/** The user's favourite channels. */
public class ChannelFavoriteViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<MainModel> channels = new MutableLiveData<>();

    public ChannelFavoriteViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
        this.repository = repository;
        // Registers the result with the base class's clearsLoading; apart from this call, the
        // class only ever sets loading to true.
        clearsLoading(channels);
    }

    public void fetchFavourites(String userId, String page) {
        loading.setValue(true);
        // The type is fixed to "channel", so this model fetches only channel favourites; page is
        // passed on as given.
        repository.fetchFavourites(userId, "channel", page, channels);
    }

    public LiveData<MainModel> getChannelResult() {
        return channels;
    }

    public LiveData<Boolean> isLoading() {
        return loading;
    }
}
