/*
 * Fetches the More tab's summary into one LiveData and remembers the user id of the last load, so
 * a later refresh can repeat the request without being given the id again. loadData raises the
 * loading flag; refreshProfile does not.
 */
package app.core.common.viewmodel.more;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.More.Model.MoreModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/** The More tab's summary: the user, balance, packages, favourite channels and recent episodes. */
public class MoreViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<MoreModel> moreData = new MutableLiveData<>();

    public MoreViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
        this.repository = repository;
        clearsLoading(moreData);
    }

    /**
     * Field initialisers run before the constructor body, so this holds "" until loadData runs; a
     * refreshProfile before any load sends an empty user id.
     */
    private String userId = "";

    public void loadData(String userId, String token) {
        this.userId = userId;
        loading.setValue(true);
        repository.fetchMore(userId, token, moreData);
    }

    /** Reloads the summary for the user last loaded, after a subscription change. */
    public void refreshProfile(String appVersion, String token) {
        repository.fetchMore(userId, token, moreData);
    }

    public LiveData<MoreModel> getMoreData() {
        return moreData;
    }

    public LiveData<Boolean> getLoadingState() {
        return loading;
    }
}
