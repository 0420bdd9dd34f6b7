/*
 * Serves the My List screen by sending paged loads, single removals and a full clear to the shared
 * DataRepository, each answer into its own LiveData. Only loadWatchList raises loading; removing
 * and clearing report through removeResult and clearResult alone.
 */
package core.mobile.common.viewmodel.more.watchlist;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/**
 * The watch list ("My List"): its episodes page by page, removing one and clearing all.
 */
public class WatchListViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final UserPreferences preferences;
    private final MutableLiveData<MainModel> watchList = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> removeResult = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> clearResult = new MutableLiveData<>();

    public WatchListViewModel(AppContainer container, Activity activity, UserPreferences preferences) {
        // The container argument is not read; the repository is the process-wide instance from
        // AppContainer.getRepository().
        this.repository = AppContainer.getRepository();
        this.preferences = preferences;
        clearsLoading(watchList);
    }

    /**
     * page is a page number passed as a string; every call posts its page into the same watchList,
     * so a screen that appends pages has to keep its own list.
     */
    public void loadWatchList(String userId, String page) {
        loading.setValue(true);
        repository.fetchWatchList(userId, page, watchList);
    }

    /** The server knows the list's owner by the session token, as when the episode was added. */
    public void removeFromWatchList(String userId, String episodeId) {
        // userId is not sent; the token is read from preferences at call time, so a token changed
        // since construction is the one used.
        repository.removeFromWatchList(preferences.getToken(), episodeId, removeResult);
    }

    public void clearWatchList(String userId) {
        repository.clearWatchList(userId, clearResult);
    }

    public LiveData<MainModel> getWatchList() {
        return watchList;
    }

    public LiveData<MainAddModel> getRemoveResult() {
        return removeResult;
    }

    public LiveData<MainAddModel> getClearResult() {
        return clearResult;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
