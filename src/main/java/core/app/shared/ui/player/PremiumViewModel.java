/*
 * Adapts the inherited player view model to PremiumPresenter and to the premium screen's call
 * names, with no state of its own. Stream requests, view tracking, user lookups and watch-time
 * reports all reach the parent's methods or its repository. Their answers land in LiveData that
 * the parent owns.
 */
package core.app.shared.ui.player;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Player.Model.StreamUrlModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;
import app.core.ui.player.presenter.PremiumPresenter;
import app.shared.core.ui.player.PlayerViewModel;

/** The premium screen's calls: the Live TV player's, under the names the premium screen gives them. */
public class PremiumViewModel extends PlayerViewModel implements PremiumPresenter {

    public PremiumViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
        super(repository, activity, preferences);
    }

    /**
     * Same effect as requestStream: both hand all seven strings to the parent's requestStreamUrl
     * in the same order.
     */
    public void fetchStreamUrl(String live, String slug, String type, String dvrDate, String isPlayback, String userId, String cellular) {
        requestStreamUrl(live, slug, type, dvrDate, isPlayback, userId, cellular);
    }

    @Override
    public void requestStream(String live, String slug, String type, String dvrDate, String isPlayback, String userId, String cellular) {
        requestStreamUrl(live, slug, type, dvrDate, isPlayback, userId, cellular);
    }

    public LiveData<StreamUrlModel> getStreamUrlData() {
        return getStreamUrl();
    }

    public void sendChannelView(String type, String userId, String id, String topic, String slug) {
        trackView(type, userId, id, topic, slug);
    }

    /** Premium names the user by this device. */
    public void sendHeartbeat(String deviceId, String refresh) {
        // The answer is posted into the parent's loginUser, not into the user-status LiveData that
        // getUserData returns.
        repository.fetchDeviceUser(deviceId, refresh, loginUser);
    }

    public void updateWatchTime(String userId, String packageId, String subscriberNumber, String seconds, String deviceId, String isPremium) {
        // Seconds and the premium flag travel as strings; the answer goes to the parent's reported
        // LiveData, which this class gives no getter for.
        repository.updateSubscriberTimeSpent(userId, packageId, subscriberNumber, seconds, deviceId, isPremium, reported);
    }

    public LiveData<UserModel> getUserData() {
        return getUserStatus();
    }

    public LiveData<UserModel> getUserRefreshData() {
        return getLoginUser();
    }
}
