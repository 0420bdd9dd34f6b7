/*
 * Uploads a new profile picture together with the profile's fields. uploadProfile raises loading
 * and hands the parts to the repository, whose UserModel answer lands in userData. getUserData
 * gives each caller its own view of userData that skips whatever value was stored at the moment of
 * the call.
 */
package app.common.core.screens.viewmodels;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** My Profile: uploading a new picture with the profile's fields. */
public class ProfileViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<UserModel> userData = new MutableLiveData<>();

    public ProfileViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
        this.repository = repository;
        clearsLoading(userData);
    }

    public void uploadProfile(MultipartBody.Part image, RequestBody address, RequestBody occupation, RequestBody mobile,
                              RequestBody firstName, RequestBody lastName, RequestBody language, RequestBody preferences,
                              RequestBody dob, RequestBody gender, RequestBody userId) {
        loading.setValue(true);
        repository.uploadProfile(image, address, occupation, mobile, firstName, lastName, language, preferences, dob, gender, userId, userData);
    }

    /** The answers that come after the call: an upload's answer reaches the view that was there, and no later one. */
    public LiveData<UserModel> getUserData() {
        // A new mediator is made on each call, remembering the value current at that moment,
        // because a new source replays the stored value. Without this, a re-created screen would
        // receive the previous upload's answer as if its own upload had finished. Example: answer
        // A is stored, the screen calls again, last is A, the replayed A is dropped, and the next
        // upload's B passes.
        MediatorLiveData<UserModel> answers = new MediatorLiveData<>();
        UserModel last = userData.getValue();
        answers.addSource(userData, answer -> {
            // Compared by reference, so a new answer passes even when its content equals the old
            // one. With nothing stored, last is null and every answer passes, since the repository
            // never posts null.
            if (answer != last) answers.setValue(answer);
        });
        return answers;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
