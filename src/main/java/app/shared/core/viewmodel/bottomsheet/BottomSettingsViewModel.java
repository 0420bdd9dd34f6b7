/*
 * Sends the delete requests of the remove sheet through the shared repository and exposes each
 * answer as its own LiveData. One request removes a favourite, the other removes a channel from
 * history, and neither touches loading.
 */
package app.shared.core.viewmodel.bottomsheet;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.ApiService;
import com.garrolin.zongtv.data.AppContainer;

import app.core.common.repository.DataRepository;

/**
 * The remove sheet of a favourite channel or program, or of a channel in the play history.
 */
public class BottomSettingsViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<MainAddModel> favoriteDeleteResponse = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> historyDeleteResponse = new MutableLiveData<>();

    public BottomSettingsViewModel(AppContainer container, Activity activity, ApiService api) {
        // The repository comes from AppContainer's static getter, not from the constructor
        // arguments.
        this.repository = AppContainer.getRepository();
    }

    public void deleteFavorite(String token, String id, String type) {
        repository.removeFavorite(token, id, type, favoriteDeleteResponse);
    }

    public void deleteHistory(String token, String slug) {
        // This history delete sends an empty user id with the token and a fixed "channel" type,
        // whereas HistoryViewModel's episode removal sends the user id with an empty token and
        // "episode".
        repository.removeFromHistory("", token, "channel", slug, historyDeleteResponse);
    }

    public LiveData<MainAddModel> getFavoriteDeleteResponse() {
        return favoriteDeleteResponse;
    }

    public LiveData<MainAddModel> getHistoryDeleteResponse() {
        return historyDeleteResponse;
    }
}
