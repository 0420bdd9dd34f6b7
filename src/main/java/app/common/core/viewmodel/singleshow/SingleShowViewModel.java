/*
 * ViewModel for a program page. fetchProgram raises loading, and its MainModel answer lands in
 * program. addFavorite and removeFavorite post to separate LiveData without touching loading, so
 * the screen can tell which request finished.
 */
package app.common.core.viewmodel.singleshow;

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
 * A program's page: the program with its sections, and its favourite.
 */
public class SingleShowViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<MainModel> program = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> added = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> removed = new MutableLiveData<>();

    public SingleShowViewModel(AppContainer container, Activity activity, UserPreferences preferences) {
        // The repository comes from the static AppContainer.getRepository() call.
        this.repository = AppContainer.getRepository();
        // Only program is registered with clearsLoading, which matches fetchProgram being the only
        // action that raises loading.
        clearsLoading(program);
    }

    public void fetchProgram(String slug, String token) {
        loading.setValue(true);
        repository.fetchProgram(slug, token, program);
    }

    public void addFavorite(String token, String id, String type) {
        // No loading is raised here; the answer, or a failed MainAddModel with error set, goes to
        // added.
        repository.addFavorite(token, id, type, added);
    }

    public void removeFavorite(String token, String id, String type) {
        repository.removeFavorite(token, id, type, removed);
    }

    public LiveData<MainModel> getProgramResponse() {
        return program;
    }

    public LiveData<Boolean> getLoadingState() {
        return loading;
    }

    public LiveData<MainAddModel> getAddFavoriteResponse() {
        return added;
    }

    public LiveData<MainAddModel> getRemoveFavoriteResponse() {
        return removed;
    }
}
