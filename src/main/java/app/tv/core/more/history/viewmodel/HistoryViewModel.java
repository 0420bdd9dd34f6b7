/*
 * Requests play history through the shared repository and publishes each kind of answer on its own
 * LiveData. Channel and episode pages both come from fetchHistory but land in separate LiveData,
 * so one list never replaces the other, and both loads raise loading. Removing an episode and
 * clearing all history leave loading alone.
 */
package app.tv.core.more.history.viewmodel;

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
 * Play history: the channels watched, the episodes watched page by page, removing one episode and
 * clearing all.
 */
public class HistoryViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<MainModel> history = new MutableLiveData<>();
    private final MutableLiveData<MainModel> episodeHistory = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> removeEpisodeResult = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> deleteHistoryResult = new MutableLiveData<>();

    public HistoryViewModel(AppContainer container, Activity activity, UserPreferences preferences) {
        this.repository = AppContainer.getRepository();
        // Both history LiveData go to clearsLoading, matching the two loads that set loading to
        // true.
        clearsLoading(history);
        clearsLoading(episodeHistory);
    }

    public void loadHistory(String userId, String type, String page) {
        loading.setValue(true);
        repository.fetchHistory(userId, type, page, history);
    }

    public void loadEpisodeHistory(String userId, String type, String page) {
        loading.setValue(true);
        // This is the same repository call as loadHistory; only the destination differs, and type
        // and page pass through unchanged.
        repository.fetchHistory(userId, type, page, episodeHistory);
    }

    public void removeEpisodeHistory(String userId, String episodeId) {
        // The user id goes first with an empty token, and the kind is fixed to "episode".
        repository.removeFromHistory(userId, "", "episode", episodeId, removeEpisodeResult);
    }

    public void deleteHistory(String userId) {
        // This is the same clearHistory call as in TabViewModel, but its answer arrives on
        // deleteHistoryResult, so only observers of this ViewModel see it.
        repository.clearHistory(userId, deleteHistoryResult);
    }

    public LiveData<MainModel> getHistory() {
        return history;
    }

    public LiveData<MainModel> getEpisodeHistory() {
        return episodeHistory;
    }

    public LiveData<MainAddModel> getRemoveEpisodeResult() {
        return removeEpisodeResult;
    }

    public LiveData<MainAddModel> getDeleteHistoryResult() {
        return deleteHistoryResult;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
