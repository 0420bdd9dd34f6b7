/*
 * Drives the search screen. When the view is created, it asks SearchViewModel for pre-search
 * sections and shows them in recyclerView. A keyword tap, the keyboard search action or a voice
 * result each calls the view model's search at page 1. Results arrive through a second LiveData
 * observer, which cross-fades to rvSearchResult, builds a SearchResultsModel with leading null
 * rows and hands it to SearchParentAdapter. Both observers act only when the model reports error
 * "no" and a true status.
 */
package com.garrolin.zongtv.UI.Search;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.garrolin.zongtv.UI.Search.Adapters.SearchBeforeAdapter;
import com.garrolin.zongtv.UI.Search.Adapters.SearchParentAdapter;
import com.garrolin.zongtv.UI.Search.Model.AfterSearchModel;
import com.garrolin.zongtv.UI.Search.Model.BeforeSearchModel;
import com.garrolin.zongtv.UI.Search.Model.SearchResultsModel;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.UI.Search.HideListener;
import com.garrolin.zongtv.UI.Search.SearchViewModel;
import com.garrolin.zongtv.UI.Search.ShowListener;
import com.garrolin.zongtv.factory.ViewModelFactory;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment2 {

    /**
     * Reset to 1 before every search call and passed to the view model as a string.
     */
    public int page = 1;
    public RecyclerView recyclerView, rvSearchResult;
    /**
     * The before adapter receives this same list object, so clearing or editing it here also
     * changes what that adapter shows.
     */
    public ArrayList<BeforeSearchModel.Body> beforeSearchItems = new ArrayList<>();
    public EditText etSearch;
    public String searchKeyword = "";
    public String voiceQuery = "";
    /**
     * Rebuilt by showSearchResults on each successful search and then handed to the results
     * adapter.
     */
    public SearchResultsModel searchResults;

    @Override
    public BaseViewModel createViewModel() {
        // Builds a SearchViewModel from the app container, activity and preferences and passes it
        // to ViewModelFactory. The provider scopes the resulting view model to this fragment.
        ViewModelFactory viewModelFactory = new ViewModelFactory(new SearchViewModel(AppContainer.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) getActivity()).logEvent("Search", "Search", "Search Screen", "Search Screen");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        SearchBeforeAdapter beforeAdapter = new SearchBeforeAdapter(getActivity());
        SearchParentAdapter parentAdapter = new SearchParentAdapter(getActivity());
        // Only the pre-search list is loaded now; the results list stays empty until the first
        // successful search.
        recyclerView.setAdapter(beforeAdapter);

        rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchResult.setAdapter(parentAdapter);
        ((SearchViewModel) viewModel).loadBeforeSearch(getUserToken());
        ((SearchViewModel) viewModel).getBeforeSearchData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                BeforeSearchModel model = (BeforeSearchModel) o;
                // error is compared to "no" ignoring case, and status must be non-null and true.
                // Any other response leaves the screen unchanged.
                if (model.getError().equalsIgnoreCase("no") && model.getStatus() != null && model.getStatus()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    rvSearchResult.setVisibility(View.GONE);
                    // clear followed by addAll keeps the list object the adapter already holds,
                    // then notifies it through updateItems.
                    beforeSearchItems.clear();
                    beforeSearchItems.addAll(model.getData().getBody());
                    beforeAdapter.updateItems(beforeSearchItems);
                }
            }
        });
        // A keyword tap writes the keyword into the field, moves the cursor to the end and
        // searches it at page 1.
        beforeAdapter.itemClickListener = keyword -> {
            searchKeyword = keyword;
            etSearch.setText(keyword);
            etSearch.setSelection(etSearch.getText().length());
            page = 1;
            ((SearchViewModel) viewModel).search(keyword, getUserToken(), String.valueOf(page));
        };
        beforeAdapter.keywordDeleteListener = new SearchBeforeAdapter.KeywordDeleteListener() {
            @Override
            public void onKeywordDeleteListener() {
                // Always removes index 0, whichever section's icon was tapped. On an empty list
                // this throws IndexOutOfBoundsException.
                beforeSearchItems.remove(0);
                beforeAdapter.updateItems(beforeSearchItems);
            }
        };
        beforeAdapter.episodeListener = new SearchBeforeAdapter.SearchBeforeEpisodeListener() {
            @Override
            public void onSearchBeforeEpisodeListener(int position, ArrayList<Episode> episodes, String screen) {
                openEpisode(position, episodes, screen);
            }
        };
        // Each listener holds this fragment, so taps in the results adapter can reach it.
        parentAdapter.channelListener = new ChannelSearchListener(this);
        parentAdapter.programListener = new ProgramSearchListener(this);
        parentAdapter.episodeListener = new EpisodeSearchListener(this);
        ((SearchViewModel) viewModel).getSearchData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                AfterSearchModel model = (AfterSearchModel) o;
                if (model.getError().equalsIgnoreCase("no") && model.getStatus() != null && model.getStatus()) {
                    // The results fade in while the pre-search list fades out, both over 1000 ms.
                    // ShowListener and HideListener receive this fragment.
                    rvSearchResult.animate()
                            .alpha(1.0f)
                            .setDuration(1000L)
                            .setListener(new ShowListener(SearchFragment.this));
                    recyclerView.animate()
                            .alpha(0.0f)
                            .setDuration(1000L)
                            .setListener(new HideListener(SearchFragment.this));
                    // Must run before the adapter assignment below, because it replaces the
                    // searchResults field that line reads.
                    showSearchResults(model.getData());
                    ((AnalyticsActivity) getActivity()).logEvent("Search", "Search-Keyword " + etSearch.getText().toString(), " " + etSearch.getText().toString() + " - Search Screen", "Search Screen");
                    parentAdapter.searchResults = searchResults;
                    parentAdapter.notifyDataSetChanged();
                }
            }
        });
        // Handles only the keyboard's search action. Returning false for any other action leaves
        // it to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = etSearch.getText().toString();
                // If the field is empty, it shows an error and keeps focus instead of searching.
                // Text of only spaces is not empty, so it is searched.
                if (!searchKeyword.equalsIgnoreCase("")) {
                    FrontEngine.getInstance().hideKeyboard(getActivity());
                    page = 1;
                    ((SearchViewModel) viewModel).search(etSearch.getText().toString(), getUserToken(), String.valueOf(page));
                } else {
                    etSearch.requestFocus();
                    etSearch.setError("Please Insert any Keyword to may proceed search.");
                    return false;
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Launches free-form speech recognition. The result returns to onActivityResult under request
     * code 3000, which both places must share.
     */
    public void voiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Searching through voice!");
        startActivityForResult(intent, 3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed recognition fails the result check, so the field and the search
        // stay unchanged.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Takes the first recognition result, puts it in the field with the cursor at the end
            // and searches it at page 1.
            voiceQuery = results.get(0);
            etSearch.setText(voiceQuery);
            etSearch.setSelection(etSearch.getText().length());
            page = 1;
            ((SearchViewModel) viewModel).search(voiceQuery, getUserToken(), String.valueOf(page));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void showSearchResults(SearchResultsModel data) {
        // A fresh model is built on every call. Channel and program lists that are null or empty
        // in the response are not copied onto it.
        searchResults = new SearchResultsModel();
        if (data.getChannels() != null && data.getChannels().size() > 0) {
            searchResults.setChannels(data.getChannels());
        }

        if (data.getPrograms() != null && data.getPrograms().size() > 0) {
            searchResults.setPrograms(data.getPrograms());
        }

        if (data.getEpisodes() != null && data.getEpisodes().size() > 0) {
            // Episodes are copied into a new list, so inserting null rows does not change the
            // response's own list.
            searchResults.setEpisodes(new ArrayList<>(data.getEpisodes()));
        }
        // placeholder rows ahead of the episodes
        if (searchResults.getPrograms().size() > 0 && searchResults.getChannels().size() > 0) {
            // Example: with 3 programs, 2 channels and 5 episodes, nulls go at indexes 0 and 1,
            // giving 7 entries. With programs only, one null at index 0 gives 6.
            searchResults.getEpisodes().add(0, null);
            searchResults.getEpisodes().add(1, null);
        } else if (searchResults.getPrograms().size() > 0 || searchResults.getChannels().size() > 0) {
            searchResults.getEpisodes().add(0, null);
        }
    }

    public void showChannels(int position, ArrayList<Channel> channels, String screen) {
        openChannel(position, channels, screen);
    }

    public void showPrograms(int position, ArrayList<Program> programs) {
        openProgram(position, programs);
    }

    /**
     * Episode taps from the results list, like those from the pre-search list, end in the base
     * class's openEpisode with the screen label passed through.
     */
    public void showEpisodes(int position, ArrayList<Episode> episodes, String screen) {
        openEpisode(position, episodes, screen);
    }

    /** The results adapter's listeners hand taps back to the fragment that set them. */
    public static class ChannelSearchListener implements SearchParentAdapter.ChannelClickListener {
        public final SearchFragment fragment;

        ChannelSearchListener(SearchFragment fragment) {
            this.fragment = fragment;
        }
    }

    public static class ProgramSearchListener implements SearchParentAdapter.ProgramClickListener {
        public final SearchFragment fragment;

        ProgramSearchListener(SearchFragment fragment) {
            this.fragment = fragment;
        }
    }

    public static class EpisodeSearchListener implements SearchParentAdapter.EpisodeClickListener {
        public final SearchFragment fragment;

        EpisodeSearchListener(SearchFragment fragment) {
            this.fragment = fragment;
        }
    }
}
