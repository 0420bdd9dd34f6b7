/*
 * Shows the user's episode play history as a paged vertical list, fetched and edited through a
 * HistoryViewModel. The items list is the adapter's data: page 1 replaces it, later pages are
 * appended, and a trailing null entry marks a page that is still loading. A scroll listener asks
 * for the next page when the last row comes into view, but only while hasMore is true and loading
 * is false. The page observer or endFailedPage then resets loading. Removing an episode through
 * its menu reloads from page 1, and a loading observer swaps the list for a progress animation.
 */
package com.garrolin.zongtv.UI.More.History;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.More.Adapter.HistoryMainAdapter;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.tv.core.more.history.viewmodel.HistoryViewModel;

import java.util.ArrayList;

public class EpisodeFragment extends BaseFragment2 {

    public String titleText;
    public RecyclerView recyclerView;
    public LottieAnimationView pb;
    /**
     * One-based page number sent with each request; raised just before a next-page request and
     * lowered again if that page fails.
     */
    public int pageIndex =1;
    public int pageSize;
    /**
     * Copied from each successful response that carries a hasMore value; while it is false the
     * scroll listener requests nothing.
     */
    public Boolean hasMore = false;
    /**
     * True from the moment a next-page request is queued until its response arrives, while a null
     * placeholder sits at the end of items.
     */
    public Boolean loading = false;
    public LinearLayoutManager layoutManager;
    public ArrayList<MainModel.Body> items= new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_episode;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new HistoryViewModel(AppContainer.getInstance(),
                getActivity(), getPreferences()));

        return new ViewModelProvider(this, factory).get(HistoryViewModel.class);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
            titleText = getArguments().getString("title");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        /*----------------Analytics-----------------*/

        AnalyticsActivity activity = (AnalyticsActivity)getActivity();
        activity.trackScreen( "Play History", "Play History"
                , "Episode History Screen", "Episode History Screen");

        /*----------------Analytics-----------------*/


        layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);

        HistoryMainAdapter historyAdapter = new HistoryMainAdapter(getActivity());
        recyclerView.setAdapter(historyAdapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        /*get Episode History*/
        items.clear();
        // The paging fields outlive the view, so they are reset here and a recreated view starts
        // again from page 1.
        pageIndex = 1;
        loading = false;
        ((HistoryViewModel) viewModel).loadEpisodeHistory(getUserId(), "episode", String.valueOf(pageIndex));
        ((HistoryViewModel) viewModel).getEpisodeHistory().observe(getViewLifecycleOwner(), new Observer<MainModel>() {
            @Override
            public void onChanged(MainModel mainModel) {

                if(mainModel.getError().equalsIgnoreCase("no")){
                    if(mainModel.getStatus() != null && mainModel.getStatus()){
                        // Example: reaching the end of page 1 appends a null, sets loading and
                        // requests page 2. When page 2 arrives, the null is removed here first and
                        // its bodies are appended after the page 1 rows.
                        if(loading) {
                            loading = false;
                            items.remove(items.size() - 1);
                            historyAdapter.notifyItemRemoved(items.size());
                        }
                        // Only page 1 clears the list, so a reload after a removal replaces the
                        // rows instead of duplicating them.
                        if(pageIndex == 1)
                            items.clear();
                        items.addAll(mainModel.getData().getBody());
                        historyAdapter.setBodies(items);
                        // A response without hasMore keeps the previous value.
                        if(mainModel.getData().getHasMore()!=null)
                            hasMore = mainModel.getData().getHasMore();
                    }else{
                        Log.e("History", "onChanged: bc yaha to aaaya he ");
                        // A failed page drops its placeholder and rolls pageIndex back, so the
                        // next scroll asks for the same page again; the adapter is then given an
                        // empty list.
                        endFailedPage();
                        historyAdapter.bodies = new ArrayList<MainModel.Body>();
                        historyAdapter.notifyDataSetChanged();
                    }
                }else {
                    endFailedPage();
                    historyAdapter.bodies = new ArrayList<MainModel.Body>();
                    historyAdapter.notifyDataSetChanged();
                }
            }
        });

        ((HistoryViewModel) viewModel).getRemoveEpisodeResult().observe(getViewLifecycleOwner(), new Observer<MainAddModel>() {
            @Override
            public void onChanged(MainAddModel mainModel) {
                // Only a successful removal resets paging and reloads; any other result leaves the
                // list as it is and shows no message.
                if(mainModel.getError().equalsIgnoreCase("no")){
                    if(mainModel.getStatus() != null && mainModel.getStatus()) {
                        // The list is loaded again from its first page.
                        items.clear();
                        pageIndex = 1;
                        loading = false;
                        ((HistoryViewModel) viewModel).loadEpisodeHistory(getUserId(), "episode",
                                                        String.valueOf(pageIndex));
                        AppUtils.showMessage(getContext(),mainModel.getMessage(), true);
                    }
                }
            }
        });

        // The menu action removes the chosen episode by its getVodId value; the list changes only
        // after getRemoveEpisodeResult reports success.
        historyAdapter.episodeMenuListener = (position, episodes) ->
                ((HistoryViewModel) viewModel).removeEpisodeHistory(getUserId(), episodes.get(position).getVodId());

        historyAdapter.episodeListener = (position, episodes, heading, imageView) -> openEpisode(position, episodes, heading);

        /*get Episode History pagination*/
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // loading blocks new requests until a response resets it, so only one page
                // is fetched at a time.
                if(hasMore && !loading) {
                    // Visible count plus first visible position reaching the total means the last
                    // row is on screen; for example, 5 visible rows starting at position 15 of 20
                    // items gives 20 >= 20 and triggers the next page.
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 when no row is laid out, and
                        // that case is skipped.
                        if (pastVisibleItems >= 0) {
                            loading = true;

                            // The null entry is the row shown at the end while the page loads, and
                            // notifying its insertion draws it at once.
                            items.add(null);
                            historyAdapter.notifyItemInserted(items.size() - 1);

                            Log.e("pagination:", "pageIndex" + pageIndex);

                            // The request runs 100 ms later through a Handler on the scrolling
                            // thread's looper; pageIndex is raised inside it, just before the
                            // request is made.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        pageIndex++;
                                        ((HistoryViewModel) viewModel).loadEpisodeHistory(getUserId(), "episode", String.valueOf(pageIndex));
                                    } catch (Exception ex) {
                                        Log.e("scroll", "" + ex.getMessage());
                                    }
                                }
                            }, 100);
                        }
                    }
                }
            }
        });

        /*----------------Episode-History-----------------*/
        ((HistoryViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True hides the list behind the progress animation; false shows the list again.
                if (aBoolean){
                    pb.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else {
                    pb.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Undoes a pending next page by removing the trailing null placeholder and lowering pageIndex.
     * It does nothing when no page is loading, so a failed page 1 keeps pageIndex at 1.
     */
    private void endFailedPage() {
        if (loading) {
            loading = false;
            items.remove(items.size() - 1);
            pageIndex--;
        }
    }
}
