/*
 * Shows a paged grid of episodes for one heading. onViewCreated requests page 1 from
 * ViewAllViewModel, builds the grid over the episodes list, observes the response and loading
 * LiveData, and watches the outer NestedScrollView for its bottom. Reaching the bottom adds a null
 * placeholder, sets loadingMore and requests the next page 500 ms later. The response observer
 * then replaces the placeholder with the new episodes, or on failure removes it and moves page
 * back. episodes, hasMore, loadingMore and page are shared by these callbacks.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Fragments;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.DetailsFragments.Adapters.ViewAllEpisodeAdapter;
import com.garrolin.zongtv.UI.DetailsFragments.Models.ResponseModelViewAll;
import com.garrolin.zongtv.UI.Home.Model.Episode;

import androidx.lifecycle.Observer;

import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;
import app.shared.core.viewmodel.details.viewall.ViewAllViewModel;

import java.util.ArrayList;

public class EpisodeViewAll extends BaseFragment2 {


    public RecyclerView recyclerView;

    public TextView tvTitle;

    public ImageView ivBack;

    public NestedScrollView mScrollView;

    public GridLayoutManager gridLayoutManager;
    public String heading;

    /**
     * hasMore gates paging and changes only on successful responses; loadingMore marks a next page
     * in flight; page is the last page requested.
     */
    public boolean hasMore = false;
    public boolean loadingMore = false;
    public int page=1;

    public EpisodeViewAll() {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * A trailing null in this list is the loading row while the next page loads.
     */
    public ArrayList<Episode> episodes = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments() must be non-null; without a heading argument, heading stays null.
        if (getArguments().getString("heading") != null){
            heading = getArguments().getString("heading");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_episode_view_all;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {

        trackScreen(FrontEngine.getInstance().toTitleCase("Episode")+" - Content Listing",
                heading,
                heading+" - Episode Playlist ",
                "");


        if (heading != null)
            tvTitle.setText(heading);

        // page is reset to 1 each time the view is created, matching the first-page request.
        page = 1;
        ((ViewAllViewModel) viewModel).loadViewAll(heading,"episode","1");

        // The observer also assigns episodes to adapter.episodes, so the span lookup and paging
        // both work on this one list.
        ViewAllEpisodeAdapter viewAllEpisodeAdapter = new ViewAllEpisodeAdapter(getActivity(), episodes);

        // The grid has three columns when FrontEngine.isReady is set, otherwise two; a null
        // placeholder takes the whole row.
        if (FrontEngine.getInstance().isReady){
            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int res = 1;
                    if (viewAllEpisodeAdapter!=null){
                        if (viewAllEpisodeAdapter.episodes.get(position) == null) {
                            res= 3;
                        }
                    }
                    return res;
                }
            });
        }else{
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int res = 1;
                    if (viewAllEpisodeAdapter!=null){
                        if (viewAllEpisodeAdapter.episodes.get(position) == null) {
                            res= 2;
                        }
                    }
                    return res;
                }
            });
        }

        recyclerView.setLayoutManager(gridLayoutManager);
        // A fixed spacing of 20 is used here rather than a dimension resource.
        int spacing = 20;
        boolean includeEdge = false;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, includeEdge));
        recyclerView.setAdapter(viewAllEpisodeAdapter);


        ((ViewAllViewModel) viewModel).getViewAllResponse().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                ResponseModelViewAll response = (ResponseModelViewAll) o;

                // getError() must be non-null. Any response other than error "no" with status true
                // leaves the list and hasMore unchanged.
                if (response.getError().equalsIgnoreCase("no")){
                    if (response.getStatus()!=null && response.getStatus()){


                        // A paging response first drops the trailing placeholder. After the
                        // removal, the new size equals the index the placeholder had. Example: 13
                        // entries with the null at index 12 become 12 entries, and item 12 is
                        // reported removed.
                        if(loadingMore) {
                            loadingMore = false; //loading completed
                            episodes.remove(episodes.size() - 1);
                            viewAllEpisodeAdapter.notifyItemRemoved(episodes.size());
                        }else {
                            // A first-page response clears the list, so a repeated delivery does
                            // not duplicate episodes.
                            episodes.clear();
                        }

                        episodes.addAll(response.getData().getEpisode());
                        viewAllEpisodeAdapter.episodes=episodes;
                        viewAllEpisodeAdapter.notifyDataSetChanged();

                        // A response without hasMore keeps the earlier value.
                        if (response.getData().getHasMore()!=null)
                            hasMore=response.getData().getHasMore();

                        Log.e("ViewAll", "onChanged: "+hasMore );

                    }
                }

                // A failed page load drops the placeholder so the same page can be requested again.
                if (loadingMore) {
                    loadingMore = false;
                    episodes.remove(episodes.size() - 1);
                    viewAllEpisodeAdapter.notifyItemRemoved(episodes.size());
                    // Example: if page 2 fails, page goes back to 1, and the next scroll to the
                    // bottom increments it to 2 and retries.
                    page -= 1;
                }

            }
        });

        ((ViewAllViewModel) viewModel).getLoadingState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean isLoading = (Boolean) o;
                // Only the first page uses the full-screen loader; later pages show the
                // placeholder row instead.
                if (!loadingMore) {

                    if (isLoading) {
                        showLoader();
                    } else {
                        hideLoader();
                    }
                }

            }
        });

        mScrollView.setNestedScrollingEnabled(false);
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // diff is 0 only when the last child's bottom equals height plus scrollY. Example:
                // bottom 3000, height 1800 and scrollY 1200 give 0.
                int bottom = mScrollView.getChildAt(mScrollView.getChildCount() - 1).getBottom();
                int diff = (bottom - (mScrollView.getHeight() + mScrollView
                        .getScrollY()));

                if (diff ==  0) {
                    // loadingMore stays true until the observer handles the page, so staying at
                    // the bottom adds no further placeholders or requests.
                    if (hasMore && !loadingMore){

                        episodes.add(null);
                        viewAllEpisodeAdapter.notifyItemInserted(episodes.size() - 1);
                        loadingMore = true;
                        // The increment happens inside the delayed runnable, so page moves forward
                        // only when the request is actually made.
                        new Handler().postDelayed(new Runnable() { // request the next page after a short delay
                            public void run() {
                                try {
                                    page+=1;
                                    ((ViewAllViewModel) viewModel).loadViewAll(heading,"episode",String.valueOf(page));
                                } catch (Exception e) {
                                }
                            }
                        }, 500L);
                    }
                }
            }
        });


        viewAllEpisodeAdapter.listener = new EpisodeViewAllClickHandler(this);

    }

    public static String getHeading(EpisodeViewAll fragment) {
        return fragment.heading;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(
                new ViewAllViewModel(
                        AppContainer.getInstance(),
                        getActivity(),
                        this.getPreferences()
                )
        );
        return new ViewModelProvider(this, factory).get(ViewAllViewModel.class);
    }
}
