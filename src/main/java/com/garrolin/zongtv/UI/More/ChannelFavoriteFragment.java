package com.garrolin.zongtv.UI.More;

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

import e.p.u;
import e.p.w;
import e.p.x;
import e.p.y;

import app.core.common.base.AnalyticsActivity;
import app.core.common.base.BaseFragment2;
import app.core.common.base.BaseViewModel;
import app.core.common.data.AppContainer;
import app.core.common.factory.ViewModelFactory;
import app.core.common.util.GridSpacingItemDecoration;
import app.core.common.viewmodel.more.ChannelFavoriteViewModel;

import java.util.ArrayList;

/**
 * Grid of the user's favourite channels, with an empty-state panel and a loading indicator.
 */
public class ChannelFavoriteFragment extends BaseFragment2 {

    public GridLayoutManager layoutManager;

    public RecyclerView recyclerView;

    public LottieAnimationView pb;
    public ConstraintLayout lyNoFavChannel;
    public String title;

    @Override
    public void F() {
        // Favourites are fetched again on every call, with the same arguments as the refetch after
        // a bottom-sheet action.
        F = true;
        ((ChannelFavoriteViewModel) viewModel).fetchFavourites(getUserId(),"1");
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new ChannelFavoriteViewModel(AppContainer.getRepository(), h(), V()));
        y store = d();
        String canonicalName = ChannelFavoriteViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ChannelFavoriteViewModel> modelClass = ChannelFavoriteViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Reuse the stored view model, or create it through the factory and store it
        u model = store.a(key);
        if (modelClass.isInstance(model)) {
            if ((Object) factory instanceof x) {
                x requeryFactory = (x) (Object) factory;
            }
        } else {
            model = (Object) factory instanceof w ? ((w) (Object) factory).a(key, ChannelFavoriteViewModel.class) : factory.a(ChannelFavoriteViewModel.class);
            u oldModel = store.a.put(key, model);
            if (oldModel != null) {
                oldModel.b();
            }
        }
        return (ChannelFavoriteViewModel) model;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // title stays null when g_4 is null. It is then passed unchanged to openChannel.
        if(g_4!=null){
            title = g_4.getString("title");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel_fav;
    }

    public void onClickLetsDo() {
        Bundle args = new Bundle();
        // "edit_profile" tells SelectFavChannel where it was opened from. It is added under the
        // tag "SelectFavChannel".
        args.putString("from","edit_profile");
        SelectFavChannel fragment = new SelectFavChannel();
        ((MainActivity)h()).addFragment(fragment,  "SelectFavChannel", args, true);
    }

    @Override
    public void b(View view, Bundle bundle) {
        ((AnalyticsActivity)h()).logScreenView("Favourites","Favourites","Favourites Channel Screen","Favourites Channel Screen");
        final ChannelGridAdapter gridAdapter = new ChannelGridAdapter(h());
        // Five columns while FrontEngine is looping, four otherwise. Every item spans one cell, so
        // a row holds exactly that many channels.
        if (FrontEngine.getInstance().isLooping) {
            layoutManager = new GridLayoutManager(h(), 5);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        } else {
            layoutManager = new GridLayoutManager(h(), 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
        // The dimension is truncated to whole pixels. For example, 26.25 becomes 26.
        int spacingInPixels = (int) h().getResources().getDimension(R.dimen._10sdp);
        recyclerView.a(new GridSpacingItemDecoration(spacingInPixels, true));
        // The grid starts empty until the first result arrives.
        gridAdapter.channels = new ArrayList<>();
        gridAdapter.b_3.b();
        recyclerView.setAdapter(gridAdapter);
        ((ChannelFavoriteViewModel) viewModel).getChannelResult().a(t(), o -> {
            MainModel mainModel = (MainModel) o;
            if (mainModel.getError().equalsIgnoreCase("no")) {
                if (mainModel.getStatus() != null && mainModel.getStatus()) {
                    // Only the first body's channels are shown. Any further bodies are ignored.
                    MainModel.Body mBody = mainModel.getBody().get(0);
                    gridAdapter.setChannels(mBody.getChannel());
                    lyNoFavChannel.setVisibility(View.GONE);
                }
            } else {
                // Any error value other than "no" clears the grid and shows the empty-state panel.
                gridAdapter.channels = new ArrayList<>();
                gridAdapter.b_3.b();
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
                Bundle mbundle = new Bundle();
                mbundle.putString("from","favorite-channel");
                // The bottom sheet gets the pressed channel and the "favorite-channel" origin.
                // Once its action completes, the list is fetched again.
                mbundle.putSerializable("data", channelstrips.get(position));
                openBottomSheet(mbundle, new BottomSettingsFragment.OnActionDoneListener() {
                    @Override
                    public void onActionDone() {
                        ((ChannelFavoriteViewModel) viewModel).fetchFavourites(getUserId(),"1");
                    }
                });
            }
        };

        ((ChannelFavoriteViewModel)viewModel).isLoading().a(t(),value -> {
            boolean isLoading = (Boolean) value;
            // The progress view and the grid are always shown opposite each other.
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
