/*
 * Runs the shell's three startup requests through the repository, and each request writes into its
 * own LiveData that the activity observes. None of these methods touches the loading flag, and the
 * three calls don't depend on one another in this class.
 */
package app.core.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.UI.Home.Model.CheckVersion;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Subscription.Model.BundleModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;

import app.core.common.repository.DataRepository;

/**
 * The app shell's calls: the version gate, the bundle offer and the session user.
 */
public class MainViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<CheckVersion> version = new MutableLiveData<>();
    private final MutableLiveData<BundleModel> bundle = new MutableLiveData<>();
    private final MutableLiveData<UserModel> user = new MutableLiveData<>();

    /**
     * Keeps only the repository; the container and the activity are not stored.
     */
    public MainViewModel(AppContainer container, MainActivity activity, DataRepository repository) {
        this.repository = repository;
    }

    public void checkVersion(String platform, String versionCode) {
        repository.checkVersion(platform, versionCode, version);
    }

    public LiveData<CheckVersion> getVersionData() {
        return version;
    }

    public void fetchBundle(String token, String apiBaseUrl, String deviceModel, String appVersion) {
        repository.fetchBundle(token, apiBaseUrl, deviceModel, appVersion, bundle);
    }

    public LiveData<BundleModel> getBundleData() {
        return bundle;
    }

    public void fetchUser(String token, String userId) {
        // The third argument is always the fixed string "yes" for this request.
        repository.fetchUser(token, userId, "yes", user);
    }

    public LiveData<UserModel> getUserData() {
        return user;
    }
}
