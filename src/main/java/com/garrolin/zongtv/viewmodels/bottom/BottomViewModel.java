/*
 * Turns the details panel's actions into DataRepository calls. Each answer goes into its own
 * LiveData, so the view can observe every outcome separately. Channel and episode loads both raise
 * loading first and then post into mainData. Favourite and watch-list changes are keyed by session
 * token rather than user id. onDetailsLoaded takes its identifiers as arguments and does not read
 * mainData.
 */
package com.garrolin.zongtv.viewmodels.bottom;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.base.common.mvp.presenters.FavoritePresenter;
import app.core.common.repository.DataRepository;

/**
 * The details panel under the player: a channel's or an episode's details and rows, its view, favourites and the
 * watch list, and the name a recording of it gets.
 */
public class BottomViewModel extends BaseViewModel implements FavoritePresenter {
    /**
     * Handed in by the caller; every call this view model makes goes through it.
     */
    private final DataRepository repository;
    /**
     * Both loadChannel and loadEpisode post here, so it holds whichever details were posted most
     * recently, with no field telling a channel from an episode.
     */
    private final MutableLiveData<MainModel> mainData = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> viewed = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> watchListAdded = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> watchListRemoved = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> favouriteAdded = new MutableLiveData<>();
    private final MutableLiveData<MainAddModel> favouriteRemoved = new MutableLiveData<>();
    /**
     * onDetailsLoaded sets this with setValue, so that method must run on the main thread.
     */
    private final MutableLiveData<String> recordingName = new MutableLiveData<>();

    /**
     * The Activity and UserPreferences arguments are not kept; mainData is handed to the base
     * class's clearsLoading.
     */
    public BottomViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
        this.repository = repository;
        clearsLoading(mainData);
    }

    public void loadChannel(String slug, String userId) {
        // loading is raised here, before the request, rather than by the repository.
        loading.setValue(true);
        repository.fetchChannelDetails(slug, userId, mainData);
    }

    public void loadEpisode(String slug, String userId, String id) {
        loading.setValue(true);
        repository.fetchEpisodeDetails(slug, userId, id, mainData);
    }

    /** Counts the view of what is shown, and names its recordings after it and the time. */
    public void onDetailsLoaded(String type, String userId, String id, String topic, String slug) {
        repository.trackView(type, userId, id, topic, slug, viewed);
        // The name is the slug, a dash and the device's local time as yyyyMMdd-HHmmss; for slug
        // news at 9:05:07 pm it is news, a dash, eight date digits, then -210507. Locale.US fixes
        // the digits whatever the device locale.
        recordingName.setValue(slug + "-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()));
    }

    @Override
    public void addFavorite(String token, String id, String type) {
        // Token, item id and type reach the repository unchanged; the answer lands in
        // favouriteAdded, which is kept apart from removals.
        repository.addFavorite(token, id, type, favouriteAdded);
    }

    @Override
    public void removeFavorite(String token, String id, String type) {
        repository.removeFavorite(token, id, type, favouriteRemoved);
    }

    @Override
    public void addToWatchList(String token, String episodeId, String topic) {
        // Adding takes a topic but removing does not; each posts into its own LiveData.
        repository.addToWatchList(token, episodeId, topic, watchListAdded);
    }

    @Override
    public void removeFromWatchList(String token, String episodeId) {
        repository.removeFromWatchList(token, episodeId, watchListRemoved);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<MainModel> getMainData() {
        return mainData;
    }

    public LiveData<MainAddModel> getWatchListAdded() {
        return watchListAdded;
    }

    public LiveData<MainAddModel> getWatchListRemoved() {
        return watchListRemoved;
    }

    public LiveData<MainAddModel> getFavouriteAdded() {
        return favouriteAdded;
    }

    public LiveData<MainAddModel> getFavouriteRemoved() {
        return favouriteRemoved;
    }

    public LiveData<String> getRecordingName() {
        return recordingName;
    }
}
