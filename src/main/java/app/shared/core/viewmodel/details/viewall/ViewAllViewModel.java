package app.shared.core.viewmodel.details.viewall;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.DetailsFragments.Models.ResponseModelViewAll;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/**
 * The "View all" grids: the channels, episodes or programs of a home row, page by page.
 */
public class ViewAllViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<ResponseModelViewAll> response = new MutableLiveData<>();

    public ViewAllViewModel(AppContainer container, Activity activity, UserPreferences preferences) {
        this.repository = AppContainer.getRepository();
        clearsLoading(response);
    }

    /** A page of the row under heading; type is channel, episode or program. */
    public void loadViewAll(String heading, String type, String page) {
        loading.setValue(true);
        repository.fetchViewAll(heading, type, page, response);
    }

    public LiveData<ResponseModelViewAll> getViewAllResponse() {
        return response;
    }

    public LiveData<Boolean> getLoadingState() {
        return loading;
    }
}
