/*
 * Shows a paged grid of channels for one heading. onCreate reads the heading from the arguments.
 * onViewCreated requests page 1 from ViewAllViewModel, observes the response and loading LiveData,
 * lays out the grid and sets up endless scrolling. When the outer NestedScrollView reaches its
 * bottom, a null placeholder is added to channels, loadingMore is set, and the next page is
 * requested 500 ms later. The response observer then replaces the placeholder with the new
 * channels, or on failure removes it and moves page back. channels, hasMore, loadingMore and page
 * are shared by these callbacks.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Fragments;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.DetailsFragments.Adapters.ViewAllChannelsAdapter;
import com.garrolin.zongtv.UI.DetailsFragments.Models.ResponseModelViewAll;
import com.garrolin.zongtv.UI.Home.Model.Channel;

import androidx.lifecycle.Observer;

import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;
import app.shared.core.viewmodel.details.viewall.ViewAllViewModel;

import java.util.ArrayList;

public class ChannelViewAll extends BaseFragment2 {


    public RecyclerView recyclerView;

    public TextView tvTitle;

    public ImageView ivBack;

    public NestedScrollView mScrollView;

    public GridLayoutManager gridLayoutManager;
    public String heading;

    public ChannelViewAll() {

    }
    /**
     * Once the first page arrives, this is the adapter's list; a trailing null marks the loading
     * row while the next page is in flight.
     */
    public ArrayList<Channel> channels=new ArrayList<>();
    /**
     * hasMore comes from the last successful response and gates paging; loadingMore stays true
     * from the scroll trigger until that page's response is handled; page is the last page number
     * requested.
     */
    public boolean hasMore = false;
    public boolean loadingMore = false;
    public int page=0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments() must be non-null; without a heading argument, heading stays null and is
        // passed on as null.
        if (getArguments().getString("heading")!= null){
            heading=getArguments().getString("heading");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel_view_all;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {

        trackScreen(FrontEngine.getInstance().toTitleCase("Channel")+" - Content Listing",
                heading+" ",
                heading+" - Channel Playlist",
                "");


        if (heading!=null)
            tvTitle.setText(heading);

        // The adapter starts with its own empty list. The first successful response points
        // adapter.channels at this fragment's channels, and from then on both share one list.
        ViewAllChannelsAdapter viewAllChannelsAdapter=new ViewAllChannelsAdapter(getActivity(),new ArrayList<>());
        // page is reset to 1 each time the view is created, so a recreated view starts again from
        // the first page.
        page=1;
        ((ViewAllViewModel) viewModel).loadViewAll(heading,"channel",String.valueOf(page));

        ((ViewAllViewModel) viewModel).getViewAllResponse().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                ResponseModelViewAll response = (ResponseModelViewAll) o;

                if (response.getError().equalsIgnoreCase("no")){
                    if (response.getStatus()!=null && response.getStatus()){


                        // A paging response first drops the trailing null placeholder. A
                        // first-page response clears the list instead, so a repeated delivery does
                        // not duplicate channels.
                        if(loadingMore) {
                            loadingMore = false; //loading completed
                            channels.remove(channels.size() - 1);
                            viewAllChannelsAdapter.notifyItemRemoved(channels.size() - 1);
                        }else {
                            channels.clear();
                        }

                        channels.addAll(response.getData().getChannel());
                        viewAllChannelsAdapter.channels=channels;
                        viewAllChannelsAdapter.notifyDataSetChanged();

                        // A response without hasMore keeps the previous value.
                        if (response.getData().getHasMore()!=null)
                            hasMore=response.getData().getHasMore();

                    }
                }

                // A failed page load drops the placeholder so the same page can be requested again.
                if (loadingMore) {
                    loadingMore = false;
                    channels.remove(channels.size() - 1);
                    viewAllChannelsAdapter.notifyItemRemoved(channels.size());
                    // Example: a failed request for page 3 sets page back to 2, so the next scroll
                    // to the bottom asks for page 3 again.
                    page -= 1;
                }

            }
        });

        ((ViewAllViewModel) viewModel).getLoadingState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean isLoading = (Boolean) o;
                // While a next page loads, the placeholder row shows progress, so the full-screen
                // loader is used only for the first page.
                if (!loadingMore) {

                    if (isLoading) {
                        showLoader();
                    } else {
                        hideLoader();
                    }
                }

            }
        });


        // The grid has four columns when FrontEngine.isReady is set, otherwise three. In both
        // cases a null placeholder spans the whole row, so the loading row stands alone under the
        // grid.
        if (FrontEngine.getInstance().isReady){
            gridLayoutManager = new GridLayoutManager(getActivity(), 4);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int res = 1;
                    if (viewAllChannelsAdapter!=null){
                        // Paging starts only after a successful response sets hasMore, and by then
                        // adapter.channels is the fragment's list holding the placeholder.
                        if (viewAllChannelsAdapter.channels.get(position) == null) {
                            res= 4;
                        }
                    }
                    return res;
                }
            });
        }else{
            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int res = 1;
                    if (viewAllChannelsAdapter!=null){
                        if (viewAllChannelsAdapter.channels.get(position) == null) {
                            res= 3;
                        }
                    }
                    return res;
                }
            });
        }

        recyclerView.setLayoutManager(gridLayoutManager);
        int spacing = (int) getActivity().getResources().getDimension(R.dimen._10sdp);
        boolean includeEdge = true;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, includeEdge));
        recyclerView.setAdapter(viewAllChannelsAdapter);

        // Paging follows the scroll position of this NestedScrollView, not the RecyclerView's own
        // scrolling.
        mScrollView.setNestedScrollingEnabled(false);
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int bottom = mScrollView.getChildAt(mScrollView.getChildCount() - 1).getBottom();
                int diff = (bottom - (mScrollView.getHeight() + mScrollView
                        .getScrollY()));

                // diff is 0 only when the last child's bottom equals height plus scrollY, that is,
                // when the view is scrolled all the way down. Example: bottom 2400, height 1600
                // and scrollY 800 give 0 and trigger a load.
                if (diff ==  0) {
                    // Because loadingMore is already true, staying at the bottom adds no second
                    // placeholder or request until the observer handles the response.
                    if (hasMore && !loadingMore){

                        channels.add(null);
                        viewAllChannelsAdapter.notifyItemInserted(channels.size() - 1);
                        loadingMore = true;
                        // page advances only when the delayed request actually runs.
                        new Handler().postDelayed(new Runnable() { // request the next page after a short delay
                            public void run() {
                                try {
                                    page+=1;
                                    ((ViewAllViewModel) viewModel).loadViewAll(heading,"channel",String.valueOf(page));
                                } catch (Exception e) {
                                }
                            }
                        }, 500L);
                    }
                }
            }
        });


        viewAllChannelsAdapter.listener = new ChannelViewAllClickHandler(this);

    }

    public static String getHeading(ChannelViewAll fragment) {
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
