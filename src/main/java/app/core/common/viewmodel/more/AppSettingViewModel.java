/*
 * Sends an account-deletion request to the repository and shares its answer. deleteAccount hands
 * the repository the private MutableLiveData to fill, and screens observe that same object as
 * read-only LiveData through getDeleteAccountResponse.
 */
package app.core.common.viewmodel.more;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/** App settings: deleting the account. */
public class AppSettingViewModel extends BaseViewModel {
    private final DataRepository repository;
    /**
     * Filled by the repository, not by this class; only the read-only view leaves it.
     */
    private final MutableLiveData<MainAddModel> deleteAccountResponse = new MutableLiveData<>();

    public AppSettingViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
        this.repository = repository;
    }

    public void deleteAccount(String userId, String token) {
        repository.deleteAccount(userId, token, deleteAccountResponse);
    }

    public LiveData<MainAddModel> getDeleteAccountResponse() {
        return deleteAccountResponse;
    }
}
