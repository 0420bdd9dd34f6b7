/*
 * Hosts play history as two tabs in a ViewPager linked to a TabLayout: "Live" shows
 * ChannelFragment and "Episode" shows EpisodeFragment. Both child fragments receive the screen
 * title through the same Bundle. The clear control opens a confirm dialog, and confirming asks the
 * HistoryViewModel to delete the user's history. A successful delete result shows the server
 * message and installs an empty pager adapter, which removes both tabs.
 */
package com.garrolin.zongtv.UI.More.History;

import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.tv.core.ui.more.adapters.ViewPagerAdapter;
import app.tv.core.more.history.viewmodel.HistoryViewModel;

public class HistoryTabFragment extends BaseFragment2 {

    /**
     * Empty by default and replaced by the "title" argument when arguments exist; that value is
     * null if the key is absent.
     */
    public String titleText = "";
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView title;
    public TextView Clear;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_generic_tab;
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

        title.setText(titleText);

        // Both children receive this same Bundle instance, so they read the same title.
        Fragment channelFragment = new ChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", titleText);
        channelFragment.setArguments(bundle);

        Fragment episodeFragment = new EpisodeFragment();
        bundle.putString("title", titleText);
        episodeFragment.setArguments(bundle);

        // getChildFragmentManager ties the tab fragments to this fragment's lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        Clear.setVisibility(View.VISIBLE);
        // Fragments and titles are added in pairs, so index 0 is Live and index 1 is Episode.
        adapter.fragments.add(channelFragment);
        adapter.titles.add("Live");
        adapter.fragments.add(episodeFragment);
        adapter.titles.add("Episode");

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);


        ((HistoryViewModel) viewModel).getDeleteHistoryResult().observe(getViewLifecycleOwner(), new Observer<MainAddModel>() {
            @Override
            public void onChanged(MainAddModel mainModel) {
                if(mainModel.getError().equalsIgnoreCase("no")){
                    if(mainModel.getStatus() != null && mainModel.getStatus()) {
                        AppUtils.showMessage(getContext(),mainModel.getMessage(), true);
                        // After a successful delete, a new adapter with no fragments replaces the
                        // tabs; an error or a false status leaves the tabs in place and shows
                        // nothing.
                        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
                    }
                }
            }
        });
    }

    /**
     * Runs when the clear view is clicked; nothing is deleted until the user confirms the dialog.
     */
    public void clearHistory() {

        showConfirmDialog("Remove History!",
                "Sure! you want to clear history",
                "Proceed", "No",
                new BaseFragment2.DialogListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        ((HistoryViewModel) viewModel).deleteHistory(getUserId());
                        dialog.dismiss();
                    }
                });
    }

}
