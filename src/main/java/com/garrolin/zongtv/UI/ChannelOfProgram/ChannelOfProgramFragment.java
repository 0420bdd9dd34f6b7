/*
 * Shows the content list for one channel, chosen by a slug from the arguments. onCreate reads the
 * slug; onViewCreated asks the view model to load it and observes the response, handing the body
 * list to a RecyclerView adapter and reporting the screen to analytics with the first entry's
 * channel name. A loading LiveData shows or hides the loader. Tapping a live channel opens it, and
 * tapping any other channel reloads this same screen with that channel's slug. Episode taps go to
 * a separate handler that holds this fragment.
 */
package com.garrolin.zongtv.UI.ChannelOfProgram;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.ChannelOfProgram.Adapters.ChannelOfProgramMainAdapter;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.MainModel;

import androidx.core.view.ViewCompat;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.shared.core.viewmodel.channelofprogram.ChannelOfProgramViewModel;

import java.util.ArrayList;

public class ChannelOfProgramFragment extends BaseFragment2 {

    public RecyclerView recyclerView;
    /**
     * Stays empty and is still passed to loadChannel when the arguments lack the slug key.
     */
    public String slug = "";

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(new ChannelOfProgramViewModel(AppContainer.getInstance(), getActivity(), getPreferences())))
                .get(ChannelOfProgramViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel_of_program;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // The key comes from the key_slug string resource, so the sender must use the same
        // resource.
        if (arguments != null && arguments.getString(getActivity().getResources().getString(R.string.key_slug)) != null) {
            slug = arguments.getString(getActivity().getResources().getString(R.string.key_slug));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        ((ChannelOfProgramViewModel) viewModel).loadChannel(slug, getUserId());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        ChannelOfProgramMainAdapter adapter = new ChannelOfProgramMainAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list scrolls along with its parent instead of on its own.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        ((ChannelOfProgramViewModel) viewModel).getChannelResponse().observe(getViewLifecycleOwner(), s -> {

            MainModel mainModel = (MainModel) s;
            if (mainModel.getError().equalsIgnoreCase("no")) {
                if (mainModel.getStatus() != null && mainModel.getStatus()) {

                    // Analytics runs only for a non-empty body. A channel named X is reported as
                    // "X ", "X - Channel" and "X".
                    if (mainModel.getData() != null && mainModel.getData().getBody() != null
                            && !mainModel.getData().getBody().isEmpty()) {
                        ((AnalyticsActivity) getActivity()).trackScreen("VOD TV",
                                mainModel.getData().getBody().get(0).getChannel_detail().getChannelname() + " ",
                                mainModel.getData().getBody().get(0).getChannel_detail().getChannelname() + " - Channel",
                                mainModel.getData().getBody().get(0).getChannel_detail().getChannelname());
                    }

                    // Replaces the adapter's whole list, even when the body is empty, and then
                    // redraws every row.
                    if (mainModel.getData() != null) {
                        adapter.bodies = mainModel.getData().getBody();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        ((ChannelOfProgramViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), obj -> {
            // Each emission is cast to Boolean: true shows the loader, false hides it.
            if ((Boolean) obj) {
                showLoader();
            } else {
                hideLoader();
            }
        });

        adapter.channelListener = new ChannelOfProgramMainAdapter.ChannelOfProgramChannelClickListener() {
            @Override
            public void onChannelClick(int position, ArrayList<Channel> channels, String type, ImageView favorite) {
                // live channels are played directly, others reload this screen's content
                if (channels.get(position).getChannelStatus().equalsIgnoreCase(getActivity().getResources().getString(R.string.key_type_live))) {
                    // Non-live channels go through loadChannel instead, so the response observer
                    // above refreshes this adapter in place.
                    openChannel(position, channels, type);
                } else {
                    ((ChannelOfProgramViewModel) viewModel).loadChannel(channels.get(position).getSlug(), getUserId());
                }
            }

        };

        // The handler gets this fragment so it can act on the fragment's behalf.
        adapter.episodeListener = new ChannelOfProgramFragmentEpisodeClickHandler(this);

    }
}
