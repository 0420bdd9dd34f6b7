/*
 * Holds the LiveData that the player screen observes and starts the repository requests that fill
 * them: the stream URL, the channel list, the in-player channel list and the user refresh. Each
 * request hands its own MutableLiveData to the repository, which receives the answer. The user
 * refresh is chained: an answer on loginUser goes through refreshed, which may store the user in
 * preferences and then republishes the answer on userStatus.
 */
package app.shared.core.ui.player;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Player.Model.StreamUrlModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;
import app.shared.core.ui.presenter.LivePresenter;

/**
 * The Live TV screen: its channels grouped by type, the in-player strip, stream requests and the signed-in user's
 * refresh.
 */
public class PlayerViewModel extends BaseViewModel implements LivePresenter {
    /**
     * The repository and loginUser are protected, so subclasses can issue their own requests and
     * feed loginUser.
     */
    protected final DataRepository repository;
    private final UserPreferences preferences;
    private final MutableLiveData<StreamUrlModel> stream = new MutableLiveData<>();
    private final MutableLiveData<MainModel> channels = new MutableLiveData<>();
    private final MutableLiveData<MainModel> playerChannels = new MutableLiveData<>();
    protected final MutableLiveData<UserModel> loginUser = new MutableLiveData<>();
    private final MutableLiveData<UserModel> userStatus = new MutableLiveData<>();
    /**
     * Kept as one field because removeObserver matches by reference; a second this::refreshed
     * would be a different object and would stay registered.
     */
    private final Observer<UserModel> refreshed = this::refreshed;

    public PlayerViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
        // Only channels is passed to clearsLoading, and loadChannels is the only method here that
        // raises loading.
        clearsLoading(channels);
        // observeForever ignores lifecycles, so this observer stays attached until onCleared
        // removes it.
        loginUser.observeForever(refreshed);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the exact Observer instance added in the constructor.
        loginUser.removeObserver(refreshed);
    }

    /** live, the slug and type, the rewind time ("" for live), isPlayback, the user and whether mobile data is allowed. */
    public void requestStreamUrl(String live, String slug, String type, String dvrDate, String isPlayback, String userId, String cellular) {
        // Answers land on stream, which getStreamUrl exposes.
        repository.fetchStreamUrl(slug, type, dvrDate, isPlayback, userId, cellular, "", stream);
    }

    @Override
    public void loadChannel(String live, String slug, String type, String dvrDate, String isPlayback, String userId, String cellular) {
        // The LivePresenter entry point passes every argument straight to requestStreamUrl.
        requestStreamUrl(live, slug, type, dvrDate, isPlayback, userId, cellular);
    }

    public LiveData<StreamUrlModel> getStreamUrl() {
        return stream;
    }

    public void loadChannels(String userId) {
        loading.setValue(true);
        repository.fetchChannels(userId, channels);
    }

    public LiveData<MainModel> getChannels() {
        return channels;
    }

    public void loadPlayerChannels(String userId) {
        // Unlike loadChannels, this request does not raise loading.
        repository.fetchPlayerChannels(userId, playerChannels);
    }

    public LiveData<MainModel> getPlayerChannels() {
        return playerChannels;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /** Asks the server for the signed-in user again; the answer replaces the stored user and arrives on both LiveData. */
    public void refreshUser(String token, String refresh) {
        repository.fetchUser(token, "", refresh, loginUser);
    }

    public LiveData<UserModel> getLoginUser() {
        return loginUser;
    }

    public LiveData<UserModel> getUserStatus() {
        return userStatus;
    }

    private void refreshed(UserModel answer) {
        // The literal-first equalsIgnoreCase and Boolean.TRUE.equals keep a null error or status
        // from throwing. The error must be "no", the status true and a user present before the
        // user is saved.
        if ("no".equalsIgnoreCase(answer.getError()) && Boolean.TRUE.equals(answer.getStatus()) && answer.getUser() != null) {
            preferences.saveUser(answer.getUser());
        }
        // Published whether or not the user was saved, so observers of getUserStatus also see
        // failed answers.
        userStatus.setValue(answer);
    }
}
