/*
 * Sends the clear-history request for the tabbed More pages and exposes the answer on clearResult.
 * The repository comes from AppContainer's static getter.
 */
package app.tv.core.ui.more;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/** The tabbed More pages; "Play History" can clear the whole history. */
public class TabViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<MainAddModel> clearResult = new MutableLiveData<>();

    public TabViewModel(AppContainer container, Activity activity, UserPreferences preferences) {
        this.repository = AppContainer.getRepository();
    }

    public void clearHistory(String userId) {
        // No loading flag is raised, so observers learn that the clear has finished only through
        // getClearResult.
        repository.clearHistory(userId, clearResult);
    }

    public LiveData<MainAddModel> getClearResult() {
        return clearResult;
    }
}
