/*
 * Builds a tabbed screen whose tabs depend on the title passed in the fragment's arguments.
 * onCreate reads that title, and onViewCreated shows it and creates the candidate tab fragments. A
 * switch on the title then decides which of them go into a ViewPagerAdapter, and the TabLayout is
 * tied to the pager. The view fields must be bound before onViewCreated runs.
 */
package com.garrolin.zongtv.UI.More.TabFragment;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.tv.core.ui.more.TabViewModel;
import app.tv.core.ui.more.adapters.ViewPagerAdapter;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.More.ChannelFavoriteFragment;
import com.garrolin.zongtv.UI.More.History.ChannelFragment;
import com.garrolin.zongtv.UI.More.History.EpisodeFragment;
import com.garrolin.zongtv.UI.More.ProgramFragment;
import com.google.android.material.tabs.TabLayout;


public class GenericTabFragment extends BaseFragment2 {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView title;
    public TextView Clear;
    /**
     * Stays "" when there are no arguments. That matches no case and gives a pager with no tabs.
     */
    public String pageTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Any "title" already in the arguments replaces the default. A missing key yields null
            // from getString.
            pageTitle = bundle.getString("title");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_generic_tab;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new TabViewModel(AppContainer.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(TabViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        title.setText(pageTitle);

        // One Bundle object is handed to all four fragments. Each further putString writes the
        // same value to the same key, so every fragment sees the title.
        Bundle bundleFavorite = new Bundle();

        Fragment f = new ChannelFragment();
        Fragment f1 = new ChannelFavoriteFragment();
        bundleFavorite.putString("title", pageTitle);

        f.setArguments(bundleFavorite);
        f1.setArguments(bundleFavorite);

        Fragment f2 = new ProgramFragment();
        bundleFavorite.putString("title", pageTitle);

        f2.setArguments(bundleFavorite);

        Fragment f4 = new EpisodeFragment();
        bundleFavorite.putString("title", pageTitle);
        f4.setArguments(bundleFavorite);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Matching is exact and case-sensitive; only "My Favorites", "My Watch List" and "Play
        // History" add tabs. Tab labels come from adapter.titles, which are filled in the same
        // order as adapter.fragments.
        switch (pageTitle) {

            // Two tabs: favorite channels under "Live" and programs under "Program".
            case "My Favorites":
                adapter.fragments.add(f1);
                adapter.titles.add("Live");
                adapter.fragments.add(f2);
                adapter.titles.add("Program");
                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);
                break;
            case "My Watch List":
                adapter.fragments.add(f4);
                adapter.titles.add("Episode");
                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);
                break;
            // Only this case shows the Clear button. It gives two tabs, channel history under
            // "Live" and episodes under "Episode".
            case "Play History":
                Clear.setVisibility(View.VISIBLE);
                adapter.fragments.add(f);
                adapter.titles.add("Live");
                adapter.fragments.add(f4);
                adapter.titles.add("Episode");

                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);
                break;
            // An unknown title still attaches the pager and tabs, with an empty adapter.
            default:
                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);
                break;

        }
    }


}
