/*
 * Shows the home screen as one vertical list fed by HomeViewModel. onViewCreated wires the
 * RecyclerView and adapter, requests the home data and observes three LiveData streams. A
 * successful home response replaces the rows, copies server settings onto the AppConfig singleton
 * and requests page pageIndex, and each successful page response appends rows and updates hasMore.
 * The scroll listener and the items, loading, hasMore and pageIndex fields drive paging: reaching
 * the end adds a null placeholder, sets loading and asks for the next page, and the page observer
 * removes that placeholder. Adapter callbacks send taps to player, detail, premium and view-all
 * screens through MainActivity.
 */
package com.garrolin.zongtv.UI.Home;

import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.ChannelViewAll;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.EpisodeViewAll;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.ProgramViewAll;
import com.garrolin.zongtv.UI.Home.Adapters.HomeMainAdapter;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Player.Model.PlayerModel;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;
import com.garrolin.zongtv.UI.Search.SearchFragment;
import com.garrolin.zongtv.UI.SingleShow.SingleShowFragment;

import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.common.config.AppConfig;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.viewmodel.home.HomeViewModel;
import com.garrolin.zongtv.factory.ViewModelFactory;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment2 {
    /**
     * Whether the server reported more pages. It is boxed but is only ever assigned non-null
     * values, so unboxing it in the scroll listener holds. It keeps its old value when a page
     * response carries no hasMore value.
     */
    public Boolean hasMore = false;
    public LinearLayoutManager layoutManager;
    /**
     * True from the moment the scroll listener appends the null placeholder until a page response,
     * success or error, removes it. While it is true, no second page request is made.
     */
    public boolean loading = false;
    /**
     * Page number passed to loadHomePage. The home observer requests it as it stands, and the
     * scroll listener increments it before each further request, so after a reset the pages go 1,
     * 2, 3.
     */
    public int pageIndex = 1;
    public HomeMainAdapter adapter;
    /**
     * Rows handed to the adapter: home body rows followed by page rows, plus one trailing null
     * while a page load is pending.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public RecyclerView recyclerViewMain;

    public TextView tv_internetmode;

    /**
     * Latest successful page response, set by the page observer.
     */
    public MainModel model;
    /**
     * Set in onCreate to the most recently created instance.
     */
    public static HomeFragment instance;


    public RelativeLayout lyData;


    /**
     * Opens SearchFragment through MainActivity with an empty bundle and an empty tag. The
     * ivSearch click handler in the view binding calls this method.
     */
    public void search() {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        ((MainActivity) getActivity()).replaceFragment(fragment, "", bundle, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The HomeViewModel is built eagerly and wrapped in a factory. ViewModelProvider returns
        // the instance already stored for this fragment if there is one, so the newly built model
        // is used only the first time.
        ViewModelFactory factory = new ViewModelFactory(new HomeViewModel(AppContainer.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(HomeViewModel.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Before any rows are shown, resets paging so the next view setup starts at page 1 with
        // no load pending and no placeholder expected.
        if (items.isEmpty()) {
            pageIndex = 1;
            hasMore = false;
            loading = false;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) getActivity()).trackScreen("Home", "Home", "Home Screen", "Home Screen");

        // Kept in a field because the scroll listener reads its child count, item count and first
        // visible position.
        layoutManager = new LinearLayoutManager(getActivity());

        recyclerViewMain.setLayoutManager(layoutManager);
        adapter = new HomeMainAdapter(getActivity());
        recyclerViewMain.setAdapter(adapter);
        ((HomeViewModel) viewModel).loadHome(getUserId());
        // Paging state is reset right after the home request, so the home observer asks for page 1
        // when it replaces the rows.
        pageIndex = 1;
        hasMore = false;
        loading = false;
        ((HomeViewModel) viewModel).getHomeData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                MainModel model = (MainModel) o;
                if (model != null) {
                    // A response is used only when its error field equals "no" in any case and its
                    // status is true. Anything else leaves the list untouched, and a null error
                    // field would throw here.
                    if (model.getError().equalsIgnoreCase("no")) {
                        if (model.getStatus() != null) {
                            if (model.getStatus()) {
                                // Home rows replace the whole list, so a reload, such as the one
                                // after onActivityResult, does not duplicate them. Page rows are
                                // appended afterwards by the page observer.
                                items.clear();
                                items.addAll(model.getData().getBody());
                                adapter.setItems(items);
                                ((HomeViewModel) viewModel).loadHomePage(getUserId(), String.valueOf(pageIndex));
                                // Server settings are copied onto the AppConfig singleton.
                                // freeData and wifiData are the images that the lyData popup in
                                // the view binding loads.
                                AppConfig.getInstance().currentDate = model.getData().getCurrent_date();
                                AppConfig.getInstance().pslSlug = model.getData().getPslSlug();
                                AppConfig.getInstance().setPslUrl(model.getData().getPslUrl());
                                AppConfig.getInstance().setPslSwitch(model.getData().getPslSwitch());
                                AppConfig.getInstance().freeData = model.getData().getFree_data();
                                AppConfig.getInstance().wifiData = model.getData().getWifi_data();
                                AppConfig.getInstance().setNoPackage(model.getData().getNo_package());
                                AppConfig.getInstance().setFupEnd(model.getData().getFup_end());
                                AppConfig.getInstance().shareUrl = model.getData().getShare_url();
                                AppConfig.getInstance().privacyPolicy = model.getData().getPrivacy_policy();
                                AppConfig.getInstance().termsCondition = model.getData().getTermsCondition();
                                AppConfig.getInstance().helpFeedback = model.getData().getHelp_feedback();
                                AppConfig.getInstance().playerLoginBtnText = model.getData().getPlayerLoginBtnText();
                                AppConfig.getInstance().playerLoginText = model.getData().getPlayerLoginText();
                                AppConfig.getInstance().playerPremiumBtnText = model.getData().getPlayerPremiumBtnText();
                                AppConfig.getInstance().playerPremiumText = model.getData().getPlayerPremiumText();
                                AppConfig.getInstance().playerRegularText = model.getData().getPlayerRegularText();
                                AppConfig.getInstance().playerRegularBtnText = model.getData().getPlayerRegularBtnText();

                            }
                        }
                    }
                }

            }
        });
        ((HomeViewModel) viewModel).getPageData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                MainModel model = (MainModel) o;
                if (model != null) {
                    if (model.getError().equalsIgnoreCase("no")) {
                        if (model.getStatus() != null) {
                            if (model.getStatus()) {
                                HomeFragment.this.model = model;
                                // Pages after the first are only requested by the scroll listener,
                                // which first appends a null placeholder. While loading, the
                                // last entry is that placeholder and is removed before new rows go
                                // in.
                                if (loading) {
                                    loading = false;
                                    // After the removal, items.size() equals the placeholder's old
                                    // index. For example, 21 entries with the placeholder at 20
                                    // become 20 entries, so index 20 is reported removed.
                                    items.remove(items.size() - 1);
                                    adapter.notifyItemRemoved(items.size());
                                }
                                // A null body still clears the placeholder and can still update
                                // hasMore.
                                if (model.getData().getBody() != null) {

                                    items.addAll(model.getData().getBody());
                                    adapter.setItems(items);
                                }
                                if (model.getData().getHasMore() != null) {
                                    hasMore = model.getData().getHasMore();
                                }
                            }
                        }
                    } else {

                        // On an error response the pending placeholder is removed and hasMore is
                        // cleared, so scrolling stops requesting pages. If no load is pending,
                        // only the loader is hidden.
                        if (loading) {
                            loading = false;
                            items.remove(items.size() - 1);
                            adapter.notifyItemRemoved(items.size());
                            hasMore = false;
                        }
                        hideLoader();
                    }
                }

            }
        });
        ((HomeViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // The value of the loading LiveData toggles the loader: true shows it and false
                // hides it. A null value would throw on unboxing.
                Boolean hasInternet = (Boolean) o;
                if (hasInternet) {
                    showLoader();
                } else {
                    hideLoader();
                }

            }
        });
        recyclerViewMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (hasMore) {

                    if (!loading) {

                        // Worked example: 4 attached children, a first visible position of 16 and
                        // 20 items give 4 + 16 >= 20, so the end has been reached and the next
                        // page is requested.
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION)
                            // when nothing is visible, and this check excludes that case.
                            if (pastVisibleItems >= 0) {
                                // loading is set before the placeholder is added, so later scroll
                                // events skip this block until the page observer clears the flag.
                                loading = true;

                                items.add(null);
                                adapter.notifyItemInserted(items.size() - 1);
                                Log.e("pagination:", "pageIndex" + pageIndex);
                                // The request is posted 100 ms later on the UI thread's looper.
                                // pageIndex is incremented inside the post, so page 2 is requested
                                // after page 1.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            pageIndex++;
                                            ((HomeViewModel) viewModel).loadHomePage(getUserId(), String.valueOf(pageIndex));

                                        } catch (Exception e) {
                                            Log.e("", "scroll", e);
                                        }
                                    }
                                }, 100);
                            }
                        }
                    }
                }
            }
        });

        // Premium is checked first, so a premium slider opens PremiumFragment whatever its type.
        // Non-premium sliders of the live type play as channels, and every other slider opens
        // SingleShowFragment by slug.
        adapter.sliderListener = (p, o) -> {
            MainModel.Slider slider = (MainModel.Slider) o;
            if (slider != null) {
                if (slider.isPremium()) {
                    Bundle bundle = new Bundle();
                    // A Channel is built from the slider's slug and id, marked premium and passed
                    // under the "channels" key.
                    Channel channel = new Channel();
                    channel.setSlug(slider.getSlug());
                    channel.setPremium(true);
                    channel.setId(slider.getId());
                    bundle.putSerializable("channels", channel);

                    PremiumFragment premiumFragment = new PremiumFragment();
                    ((MainActivity) getActivity()).replaceFragment(premiumFragment, "PremiumFragment", bundle, true);
                    ((MainActivity) getActivity()).clearTabSelection();
                } else if (slider.getType().equalsIgnoreCase(getActivity().getResources().getString(R.string.key_type_live))) {
                    PlayerModel playerModel = new PlayerModel(slider.getSlug(), getResources().getString(R.string.key_type_channel), "", slider.getid(), "Slider Playlist", slider.isPremium());
                    ((MainActivity) getActivity()).playChannel(playerModel);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(getActivity().getResources().getString(R.string.key_slug), slider.getSlug());
                    SingleShowFragment fragment = new SingleShowFragment();
                    ((MainActivity) getActivity()).replaceFragment(fragment, "SingleShowFragment", bundle, false);

                }
            }
        };
        // Channel, episode, program and favourite-channel taps go to openChannel, openEpisode and
        // openProgram. The program heading is not passed on.
        adapter.channelListener = (p, list, heading) -> openChannel(p, list, heading);
        adapter.episodeListener = (p, list, heading) -> openEpisode(p, list, heading);
        adapter.programListener = (p, list, heading) -> openProgram(p, list);
        // View-all screens are added through MainActivity.addFragment rather than replaced. Each
        // one gets the section heading under "heading".
        adapter.channelViewAllListener = (p) -> {

            Bundle bundle = new Bundle();
            bundle.putString("heading", p);
            ChannelViewAll channelViewAll = new ChannelViewAll();
            ((MainActivity) getActivity()).addFragment(channelViewAll, "ChannelViewAll", bundle, true);
        };
        adapter.programViewAllListener = (p) -> {

            Bundle bundle = new Bundle();
            bundle.putString("heading", p);
            ProgramViewAll channelViewAll = new ProgramViewAll();
            ((MainActivity) getActivity()).addFragment(channelViewAll, "ProgramViewAll", bundle, true);
        };
        adapter.episodeMoreListener = (p) -> {

            Bundle bundle = new Bundle();
            bundle.putString("heading", p);
            EpisodeViewAll channelViewAll = new EpisodeViewAll();
            ((MainActivity) getActivity()).addFragment(channelViewAll, "EpisodeViewAll", bundle, true);
        };
        adapter.favouriteChannelListener = (p, list, heading) -> openChannel(p, list, heading);
        // The data-mode strip is shown only for a logged-in user. Connection type 1 reads "Data
        // Mode", CONNECTION_WIFI reads "Wifi Mode", and any other type leaves the text as laid
        // out.
        if (getUser() != null) {
            lyData.setVisibility(View.VISIBLE);
            if (AppUtils.getConnectionType(getContext()) == 1) {
                tv_internetmode.setText("Data Mode");
            } else if (AppUtils.getConnectionType(getContext()) == AppUtils.CONNECTION_WIFI) {
                tv_internetmode.setText("Wifi Mode");
            }


        } else {
            lyData.setVisibility(View.GONE);
        }

        adapter.bannerClickListener = this::openBanner;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request 1004 returns RESULT_OK, the paging state is reset and the home data is
        // reloaded. The home observer then replaces the rows and requests page 1.
        if (requestCode == 1004 && resultCode == getActivity().RESULT_OK) {
            hasMore = false;
            loading = false;
            pageIndex = 1;
            ((HomeViewModel) viewModel).loadHome(getUserId());


        }
    }
}
