/*
 * Shows the user's favourite channels in a grid and reloads the list with the user id and "1" on
 * every resume. The result observer either fills ChannelGridAdapter from the first body's channels
 * or clears the grid and shows the empty-state layout. The loading observer shows either the
 * Lottie spinner or the grid, never both. The fields recyclerView, pb and lyNoFavChannel are
 * filled by ChannelFavoriteFragment_ViewBinding and must be bound before onViewCreated uses them.
 * A tap opens the channel; a long press opens a bottom sheet and reloads the favourites once its
 * action completes.
 */
package com.garrolin.zongtv.UI.More;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.BottomSheet.BottomSettingsFragment;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.More.Adapter.ChannelGridAdapter;
import com.garrolin.zongtv.UI.Personalize.Fragments.SelectFavChannel;


import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;
import app.core.common.viewmodel.more.ChannelFavoriteViewModel;

import java.util.ArrayList;

public class ChannelFavoriteFragment extends BaseFragment2 {

    /**
     * Replaced with a new grid manager each time onViewCreated runs.
     */
    public GridLayoutManager layoutManager;

    public RecyclerView recyclerView;

    public LottieAnimationView pb;
    public ConstraintLayout lyNoFavChannel;
    /**
     * Forwarded to openChannel on every grid tap.
     */
    public String title;

    @Override
    public void onResume() {
        // Reloading on every resume, not only once, keeps the grid current after returning from
        // other screens such as SelectFavChannel.
        super.onResume();
        ((ChannelFavoriteViewModel) viewModel).fetchFavourites(getUserId(),"1");
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new ChannelFavoriteViewModel(AppContainer.getRepository(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(ChannelFavoriteViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // title stays null when getArguments() is null. It is then passed unchanged to openChannel.
        if(getArguments()!=null){
            title = getArguments().getString("title");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel_fav;
    }

    public void onClickLetsDo() {
        // SelectFavChannel receives from = "edit_profile"; the final true argument is passed to
        // MainActivity.addFragment unchanged.
        Bundle args = new Bundle();
        args.putString("from","edit_profile");
        SelectFavChannel fragment = new SelectFavChannel();
        ((MainActivity)getActivity()).addFragment(fragment,  "SelectFavChannel", args, true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((AnalyticsActivity)getActivity()).trackScreen("Favourites","Favourites","Favourites Channel Screen","Favourites Channel Screen");
        final ChannelGridAdapter gridAdapter = new ChannelGridAdapter(getActivity());
        // The grid has 5 columns when FrontEngine reports isLooping and 4 otherwise. Every item
        // spans one column, so 12 channels fill 3 rows of 4, or rows of 5, 5 and 2.
        if (FrontEngine.getInstance().isLooping) {
            layoutManager = new GridLayoutManager(getActivity(), 5);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
        // getDimension returns pixels as a float, and the cast drops the fraction: 26.25 becomes
        // 26.
        int spacingInPixels = (int) getActivity().getResources().getDimension(R.dimen._10sdp);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels, true));
        // The adapter starts with an empty, non-null list, so the grid can draw before the first
        // result arrives.
        gridAdapter.channels = new ArrayList<>();
        gridAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(gridAdapter);
        ((ChannelFavoriteViewModel) viewModel).getChannelResult().observe(getViewLifecycleOwner(), o -> {
            MainModel mainModel = (MainModel) o;
            // There are three outcomes. Error "no" with status true shows the first body's
            // channels and hides the empty state. Error "no" with a null or false status changes
            // nothing. Any other error empties the grid and shows the empty state.
            if (mainModel.getError().equalsIgnoreCase("no")) {
                if (mainModel.getStatus() != null && mainModel.getStatus()) {
                    // Only the first body is used; any later bodies in the response are ignored.
                    MainModel.Body mBody = mainModel.getData().getBody().get(0);
                    gridAdapter.setChannels(mBody.getChannel());
                    lyNoFavChannel.setVisibility(View.GONE);
                }
            } else {
                gridAdapter.channels = new ArrayList<>();
                gridAdapter.notifyDataSetChanged();
                lyNoFavChannel.setVisibility(View.VISIBLE);
            }
        });

        gridAdapter.listener = new ChannelGridAdapter.ItemListener() {
            @Override
            public void onItemClick(int position, ArrayList<Channel> channelstrips, ImageView image) {
                openChannel(position,channelstrips,title);
            }

            @Override
            public void onItemLongClick(int position, ArrayList<Channel> channelstrips, ImageView image) {
                // The bottom sheet receives the long-pressed channel as "data", with from =
                // "favorite-channel". Its done callback reloads the favourites, so a change made
                // there shows up in the grid.
                Bundle mbundle = new Bundle();
                mbundle.putString("from","favorite-channel");
                mbundle.putSerializable("data", channelstrips.get(position));
                openBottomSheet(mbundle, new BottomSettingsFragment.OnActionDoneListener() {
                    @Override
                    public void onActionDone() {
                        ((ChannelFavoriteViewModel) viewModel).fetchFavourites(getUserId(),"1");
                    }
                });
            }
        };

        ((ChannelFavoriteViewModel)viewModel).isLoading().observe(getViewLifecycleOwner(), value -> {
            // Loading hides the grid behind the spinner; when loading ends the grid returns and
            // the spinner hides.
            boolean isLoading = (Boolean) value;
            if (isLoading) {
                this.pb.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                this.pb.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

    }
}
