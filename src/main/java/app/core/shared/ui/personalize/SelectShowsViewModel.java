/*
 * Backs the favourite-shows picker: it loads a page of programs and saves the chosen channel and
 * program ids through the repository, which delivers results into this model's LiveData. addResult
 * is also observed for the model's whole lifetime, which turns each save answer into a plain
 * success flag in updateStatus.
 */
package app.core.shared.ui.personalize;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;

import java.util.List;
import java.util.Map;

import app.core.common.repository.DataRepository;

/** The favourite shows picker: programs page by page, and saving the chosen ones. */
public class SelectShowsViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<MainModel> programsResult = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> addResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> updateStatus = new MutableLiveData<>();

    public SelectShowsViewModel(AppContainer container, Activity activity, DataRepository repository) {
        this.repository = repository;
        // A missing status is treated as failure, so updateStatus only becomes true when the
        // answer's status is non-null and true.
        addResult.observeForever(answer -> updateStatus.setValue(answer.getStatus() != null && answer.getStatus()));
    }

    /** params: the request's token, as BaseViewModelFragment.getRequestParams gives it. */
    public void loadList(String type, String page, Map<String, String> params) {
        // Only the "token" entry of params is used. If the map has no such key, Map.get returns
        // null and null is passed on as the token.
        repository.fetchPersonalize(type, params.get("token"), page, programsResult);
    }

    public void updatePrograms(List<String> channelIds, List<String> programIds, Map<String, String> params) {
        // The save answer lands in addResult, which the observer set up in the constructor turns
        // into updateStatus.
        repository.saveFavourites(channelIds, programIds, params.get("token"), addResult);
    }

    public LiveData<MainModel> getProgramsResult() {
        return programsResult;
    }

    public LiveData<MainAddModel> getAddResult() {
        return addResult;
    }

    public LiveData<Boolean> getUpdateStatus() {
        return updateStatus;
    }
}
