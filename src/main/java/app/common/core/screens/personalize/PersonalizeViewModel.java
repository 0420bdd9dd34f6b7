/*
 * ViewModel for the Personalize screens with one LiveData per request. Each action raises loading,
 * then hands the repository its matching LiveData, where the server's model, or a failed model
 * with error set, is posted later. The constructor registers all three result LiveData with the
 * base class's clearsLoading.
 */
package app.common.core.screens.personalize;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import java.util.List;

import app.core.common.repository.DataRepository;

/**
 * Personalize: the profile fields (name, gender, date of birth) and the favourite channels and
 * programs, in edit mode and in the onboarding flow.
 */
public class PersonalizeViewModel extends BaseViewModel {
    private final DataRepository repository;
    /**
     * Receives the answer of updateProfile as a UserModel.
     */
    private final MutableLiveData<UserModel> user = new MutableLiveData<>();
    /**
     * Receives the answer of fetchChannels; a later fetch replaces the previous value instead of
     * adding to it.
     */
    private final MutableLiveData<MainModel> channels = new MutableLiveData<>();
    /**
     * Receives the answer of saveFavourites as a MainAddModel.
     */
    private final MutableLiveData<MainAddModel> addChannel = new MutableLiveData<>();

    public PersonalizeViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
        this.repository = repository;
        clearsLoading(user);
        clearsLoading(channels);
        clearsLoading(addChannel);
    }

    public void updateProfile(String userId, String email, String mobile, String firstName, String lastName,
                              String address, String occupation, String dob, String gender, String token) {
        // LiveData.setValue must run on the main thread, so this and the other actions here have
        // to be called from it. Loading is raised before the request is sent, so it is already
        // true when the answer is posted.
        loading.setValue(true);
        repository.updateProfile(userId, email, mobile, firstName, lastName, address, occupation, dob, gender, token, user);
    }

    /** All channels of the type, each marked when it is already a favourite. */
    public void fetchChannels(String type, String token) {
        loading.setValue(true);
        repository.fetchPersonalize(type, token, "", channels);
    }

    /** Saves the chosen favourite channels and programs. */
    public void addChannels(List<String> channelIds, List<String> programIds, String token) {
        loading.setValue(true);
        // Both id lists go to the repository as given, in one request, and an empty list is passed
        // on unchanged.
        repository.saveFavourites(channelIds, programIds, token, addChannel);
    }

    public LiveData<UserModel> getUserLiveData() {
        return user;
    }

    public LiveData<MainModel> getChannelsLiveData() {
        return channels;
    }

    public LiveData<MainAddModel> getAddChannelLiveData() {
        return addChannel;
    }

    /**
     * The same loading LiveData the actions raise, exposed read-only.
     */
    public LiveData<Boolean> getLoadingLiveData() {
        return loading;
    }
}
