/*
 * Loads a page of the user's favourite programs. loadPrograms raises loading and asks the
 * repository for favourites of type "program". The answer replaces the value in favourites, so
 * each page replaces the last one rather than adding to it.
 */
package app.common.core.screens.viewmodels;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/** The user's favourite programs. */
public class ProgramViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<MainModel> favourites = new MutableLiveData<>();

    public ProgramViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
        this.repository = repository;
        clearsLoading(favourites);
    }

    public void loadPrograms(String userId, String page) {
        loading.setValue(true);
        // The type is fixed here, and page goes through unchanged, as a string.
        repository.fetchFavourites(userId, "program", page, favourites);
    }

    public LiveData<MainModel> getFavourites() {
        return favourites;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
