/*
 * Favourite-channel picker showing a grid of channels through SelectChannelsAdapter, filtered by
 * typed or spoken search text. Submitting is done in SelectFavChannel_ViewBinding. With "from" set
 * to "edit_profile", it always fetches channels and shows back and submit. Otherwise it reuses the
 * host PersonalizeExperienceActivity's channel list, fetching and caching a list only when the
 * host's is empty. A successful add shows the server message, clears submitting and posts
 * ChannelUpdateRunnable after 500 ms. The submitting flag decides whether loading changes show the
 * loader.
 */
package com.garrolin.zongtv.UI.Personalize.Fragments;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Personalize.Activities.PersonalizeExperienceActivity;
import com.garrolin.zongtv.UI.Personalize.Adapters.SelectChannelsAdapter;

import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import app.core.common.repository.DataRepository;
import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.common.core.screens.personalize.PersonalizeViewModel;
import app.common.core.screens.personalize.tasks.ChannelUpdateRunnable;

import java.util.ArrayList;

public class SelectFavChannel extends BaseFragment2 {

    /**
     * Recreated in every onViewCreated, so its data comes either from the host's cached list or
     * from the next fetch result.
     */
    public SelectChannelsAdapter adapter;
    public RecyclerView recyclerView;
    public EditText etSearch;
    public ImageView back;
    public LinearLayout lyMain;
    public RelativeLayout lyBtn;
    public GridLayoutManager layoutManager;
    /**
     * Starts empty and is replaced, not appended to, by each successful fetch.
     */
    public ArrayList<Channel> channels = new ArrayList<>();
    public String searchText = "",fromScreen="";
    /**
     * Set true by btnNext in the binding and reset on a successful add. While false, loading
     * changes from channel fetches show no loader.
     */
    public boolean submitting=false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_fav_channel;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new PersonalizeViewModel(DataRepository.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(PersonalizeViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString("from") != null)
            fromScreen = getArguments().getString("from");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 matches the request code used by voiceSearch. On RESULT_OK, data and a non-empty
        // result list are expected.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognised phrase is used as the search text.
            searchText = result.get(0);
            etSearch.setText(searchText);
            // Puts the cursor after the inserted text so typing continues at the end.
            etSearch.setSelection(etSearch.getText().length());
            // The adapter is created in onViewCreated, so a result arriving before that skips
            // filtering.
            if (adapter != null)
                adapter.getFilter().filter(searchText);
        }
    }

    /**
     * Triggered by the voiceSearch view in the binding. The spoken text comes back through
     * onActivityResult with code 3000.
     */
    public void voiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Searching through voice!");
        startActivityForResult(intent, 3000);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) getActivity()).trackScreen("Select Favourite", "Select Favourite", "Favourite Channel - Personalization Screen", "Select Favourite Channel Screen");
        FrontEngine.getInstance().hideKeyboard(getActivity());
        adapter = new SelectChannelsAdapter(getActivity());
        // Edit mode always fetches from the server. The fetch result is not cached in the host.
        if (fromScreen.equalsIgnoreCase("edit_profile")) {
            lyBtn.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
            ((PersonalizeViewModel) viewModel).fetchChannels(getResources().getString(R.string.key_type_channel), getUserToken());
        } else {
                    // getChannels() must be non-null. When it has entries, channels and
                    // filteredChannels both point at the activity's own list, with no copy, so
                    // selection flags are set on the activity's Channel objects.
                    if (((PersonalizeExperienceActivity) getActivity()).getChannels().size() > 0) {
                        adapter.filteredChannels = adapter.channels = ((PersonalizeExperienceActivity) getActivity()).getChannels();
                        adapter.notifyDataSetChanged();
                    } else
                        ((PersonalizeViewModel) viewModel).fetchChannels(getResources().getString(R.string.key_type_channel), getUserToken());
        }
        // isReady selects 4 columns, otherwise 3. Both lookups return 1 for every view type, so
        // each channel takes one cell, for example 4 per row when isReady.
        if (FrontEngine.getInstance().isReady) {
            layoutManager = new GridLayoutManager(getActivity(),4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    switch (adapter.getItemViewType(i)) {
                        default:
                            return 1;
                    }
                }

            });
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    switch (adapter.getItemViewType(i)) {
                        default:
                            return 1;
                    }
                }

            });
        }
        recyclerView.setLayoutManager(layoutManager);
        // The _10sdp dimension is truncated to whole pixels and applied as grid spacing, including
        // the outer edges.
        int spacing = (int) getResources().getDimension(R.dimen._10sdp);
        boolean includeEdge = true;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, includeEdge));
        recyclerView.setAdapter(adapter);
        ((PersonalizeViewModel) viewModel).getChannelsLiveData().observe(getViewLifecycleOwner(), mainModel -> {
            if (mainModel.getError().equalsIgnoreCase("no"))
                if (mainModel.getStatus() != null && mainModel.getStatus()) {
                    // Takes the channel list of the first body element, so a successful response
                    // must have at least one body entry.
                    channels = mainModel.getData().getBody().get(0).getChannel();
                    adapter.setChannels(channels);
                    // Outside edit mode the fetched list is cached in the host, so returning to
                    // this step reuses it instead of fetching again.
                    if (!fromScreen.equalsIgnoreCase("edit_profile"))
                        ((PersonalizeExperienceActivity) getActivity()).setChannels(channels);
                }
        });
        // The empty body compiles only because ChannelSelectListener requires no method, so the
        // listener adds no behaviour here.
        adapter.listener = new SelectChannelsAdapter.ChannelSelectListener() {

        };
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters by the whole current text. An empty string is passed as it
                // is.
                adapter.getFilter().filter(s.toString());
            }
        });

        ((PersonalizeViewModel) viewModel).getLoadingLiveData().observe(this, loading -> {
            // This observer is bound to the fragment's lifecycle (this), not the view's, unlike
            // the others. Only submissions show or hide the loader.
            if (submitting)
                if (loading)
                    showLoader();
                else
                    hideLoader();
        });

        ((PersonalizeViewModel) viewModel).getAddChannelLiveData().observe(getViewLifecycleOwner(), mainAddModel -> {
            // Needs a non-null error, and proceeds only on error "no" with status TRUE.
            if (mainAddModel.getError().equalsIgnoreCase("no"))
                if (mainAddModel.getStatus() != null && mainAddModel.getStatus()) {
                    AppUtils.showMessage(requireContext(), mainAddModel.getMessage(), true);
                    // Cleared before the delayed runnable, so later loading changes from fetches
                    // no longer drive the loader.
                    submitting=false;
                    (new Handler()).postDelayed(new ChannelUpdateRunnable(this), 500);
                }
        });

    }
}
