package app.core.base.ui.player;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Player.Model.StreamUrlModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/**
 * The docked player's stream requests and the channels of its strip.
 */
public class PlayerPresenter extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<StreamUrlModel> stream = new MutableLiveData<>();
    private final MutableLiveData<MainModel> playerChannels = new MutableLiveData<>();

    public PlayerPresenter(DataRepository repository, Activity activity, UserPreferences preferences) {
        this.repository = repository;
    }

    /**
     * Asks for the stream of a channel or an episode. live is "yes" for the docked player's live requests; dvrDate is
     * the rewind time ("" for live); isPlayback, the user and whether mobile data may be used go to the server as
     * they are.
     */
    public void requestStream(String live, String slug, String type, String dvrDate, String isPlayback, String userId, String cellular) {
        repository.fetchStreamUrl(slug, type, dvrDate, isPlayback, userId, cellular, "", stream);
    }

    public LiveData<StreamUrlModel> getStreamUrl() {
        return stream;
    }

    /** The channels of the player's strip. */
    public void loadPlayerChannels(String userId) {
        repository.fetchPlayerChannels(userId, playerChannels);
    }

    public LiveData<MainModel> getPlayerChannels() {
        return playerChannels;
    }
}
