/*
 * Holds the search screen's two data streams and starts the repository calls that feed them:
 * loadBeforeSearch for the suggestions shown before a query, and search for one page of matches.
 * Each call hands the repository the matching MutableLiveData and returns nothing. Results reach
 * the screen only through the read-only getters it observes.
 */
package com.garrolin.zongtv.UI.Search;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Search.Model.AfterSearchModel;
import com.garrolin.zongtv.UI.Search.Model.BeforeSearchModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/**
 * The search screen: the suggestions shown before a query (recent keywords and popular episodes)
 * and the channels, programs and episodes that match a keyword, page by page.
 */
public class SearchViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<BeforeSearchModel> beforeSearch = new MutableLiveData<>();
    private final MutableLiveData<AfterSearchModel> searchResults = new MutableLiveData<>();

    public SearchViewModel(AppContainer container, Activity activity, UserPreferences preferences) {
        // The repository is read from AppContainer's static getter.
        this.repository = AppContainer.getRepository();
    }

    public void loadBeforeSearch(String token) {
        repository.fetchBeforeSearch(token, beforeSearch);
    }

    public LiveData<BeforeSearchModel> getBeforeSearchData() {
        return beforeSearch;
    }

    /**
     * The page number is passed on to the repository as a string, with no parsing here.
     */
    public void search(String keyword, String token, String page) {
        repository.search(keyword, token, page, searchResults);
    }

    /**
     * Returned as LiveData so that the screen can observe results but cannot post its own values.
     */
    public LiveData<AfterSearchModel> getSearchData() {
        return searchResults;
    }
}
