package com.garrolin.zongtv.viewmodel.home;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/**
 * The home feed: its first rows with the server's settings, then its further pages.
 */
public class HomeViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<MainModel> home = new MutableLiveData<>();
    private final MutableLiveData<MainModel> page = new MutableLiveData<>();

    public HomeViewModel(AppContainer container, Activity activity, UserPreferences preferences) {
        this.repository = AppContainer.getRepository();
        clearsLoading(home);
    }

    /** A new load forgets the last answers, so that a returning view gets only the new ones, once each. */
    public void loadHome(String userId) {
        home.setValue(null);
        page.setValue(null);
        loading.setValue(true);
        repository.fetchHome(userId, home);
    }

    public void loadHomePage(String userId, String pageNumber) {
        repository.fetchHomePage(userId, pageNumber, page);
    }

    public LiveData<MainModel> getHomeData() {
        return home;
    }

    public LiveData<MainModel> getPageData() {
        return page;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
