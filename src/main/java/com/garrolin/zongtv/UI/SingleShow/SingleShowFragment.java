/*
 * Shows one program, identified by a slug taken from the fragment arguments. After the view is
 * built, it requests the program and observes the view model: a successful reply fills the header,
 * banner and section list and records the program in data. The favorite button flips isFavorite
 * optimistically, marks favoriteBusy and sends an add or remove request. The matching reply
 * observer shows the server message, restores the layout and clears favoriteBusy. While
 * favoriteBusy is set, the loading observer leaves the page visible. The adapter's listeners route
 * taps to episode, program and view-all screens.
 */
package com.garrolin.zongtv.UI.SingleShow;

import androidx.lifecycle.ViewModelProvider;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.EpisodeViewAll;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.ProgramViewAll;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.UI.SingleShow.Adapter.SingleShowAdapter;

import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.garrolin.zongtv.data.AppContainer;
import app.common.core.viewmodel.singleshow.SingleShowViewModel;
import com.garrolin.zongtv.factory.ViewModelFactory;

public class SingleShowFragment extends BaseFragment2
{
    /**
     * Stays empty when the arguments carry no slug under the key_slug resource string, and is then
     * sent to the fetch as is.
     */
    public String slug = "";

    public RecyclerView recyclerView;
    public LinearLayout lyMain;
    public ImageView ivBanner;
    public TextView titleMain;
    public TextView tvDesc;
    public TextView favorite;
    public NestedScrollView scrollView;

    /**
     * Static reference set on every view creation, so it always points at the latest
     * SingleShowFragment whose view was built and not yet destroyed.
     */
    public static SingleShowFragment instance;
    /**
     * Null until the first successful program reply; the favorite click and the playNow binding
     * both check it before acting.
     */
    public MainModel.Data data;
    public boolean isFavorite = false;
    /**
     * Set only by a favorite click and cleared by the add or remove reply observer, so those
     * observers react only to replies that follow a tap.
     */
    public boolean favoriteBusy = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_show;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory fac = new ViewModelFactory(
                new SingleShowViewModel(AppContainer.getInstance(), getActivity(), getPreferences())
        );
        return new ViewModelProvider(this, fac).get(SingleShowViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second check keeps a null argument value from replacing the empty-string default.
        if(getArguments() != null && getArguments().getString(getActivity().getResources().getString(R.string.key_slug)) != null)
            slug = getArguments().getString(getActivity().getResources().getString(R.string.key_slug));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Overwritten by each newer view creation and cleared in onDestroyView only when it still
        // refers to this fragment.
        instance = this;
        SingleShowAdapter adapter = new SingleShowAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The request is sent before the observers below are attached; LiveData hands the latest
        // value to an observer when it becomes active, so a quick reply is still delivered.
        loadProgram(slug);

        ((SingleShowViewModel) viewModel).getProgramResponse().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {

                MainModel data = (MainModel) o;
                // Only an error field equal to "no" (ignoring case) counts as success; any other
                // value drops the reply without touching the screen.
                if (!data.getError().equalsIgnoreCase("no")) {
                    return;
                }

                // getStatus is a Boolean object, so a null status is treated like false and the
                // page is left unchanged.
                if (data.getStatus() != null && data.getStatus()){
                    // Resets the scroll so a newly loaded program starts at its header instead of
                    // where the previous content was scrolled.
                    scrollView.fullScroll(View.FOCUS_UP);
                    scrollView.smoothScrollTo(0, 0);
                    titleMain.setText(Html.fromHtml(data.getData().getName()));
                    tvDesc.setText(Html.fromHtml("1 Season"));
                    // The server's favorite flag replaces the local state, and the icon is redrawn
                    // from it on the next lines.
                    isFavorite = data.getData().getIsFav();
                    SingleShowFragment.this.data = data.getData();
                    updateFavoriteIcon(isFavorite);
                    // An empty banner URL shows the bundled placeholder; otherwise Picasso loads
                    // it without a fade, showing a shimmer drawable until the image arrives.
                    if (data.getData().getBanner().equalsIgnoreCase("")){
                        ivBanner.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.place_holder));
                    }
                    else {
                        RequestCreator request = Picasso.get().load(data.getData().getBanner());
                        request.noFade();
                        request.placeholder(FrontEngine.getInstance().createShimmerDrawable(getActivity()));
                        request.into(ivBanner, null);
                    }

                    // The section list is replaced wholesale, and notifyDataSetChanged rebinds
                    // every row against it.
                    adapter.bodies = data.getData().getBody();
                    adapter.notifyDataSetChanged();

                    ((AnalyticsActivity) getActivity()).trackScreen("Single Program", "Single Program Screen",
                            data.getData().getName() + " - Program", "Single Program Screen");

                }

            }
        });

        ((SingleShowViewModel) viewModel).getLoadingState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean showLoader = (Boolean) o;
                // While a favorite request is in flight, the main layout stays visible and is only
                // dimmed, so a toggle does not blank the page the way a program load does.
                if (showLoader) {
                    showLoader();
                    if (!favoriteBusy)
                        lyMain.setVisibility(View.GONE);

                } else {
                    hideLoader();
                    if (!favoriteBusy)
                        lyMain.setVisibility(View.VISIBLE);
                }
            }
        });


        adapter.episodeListener = (p, list, heading) -> openEpisode(p, list, heading);

        // The heading argument is not passed on; only openEpisode receives it.
        adapter.programListener = (p, list, heading) -> openProgram(p, list);

        // Taps within 400 ms of the previous one are ignored, so one press sends a single add or
        // remove request.
        favorite.setOnClickListener(new DebouncedClickListener(400L) {
            @Override
            public void onDebouncedClick(View v) {
                // Without a signed-in user or a loaded program the tap does nothing, because the
                // request needs the user token and the program id.
                if(getUser() != null && data != null) {
                    favoriteBusy = true;
                    // The state flips before the request is sent, and the icon updates at once;
                    // the reply observers rely on isFavorite already holding the requested value.
                    if (isFavorite) {
                        isFavorite = false;
                        data.getTopic();
                        (
                                (SingleShowViewModel) viewModel).removeFavorite(
                                    getUserToken(),
                                    String.valueOf(data.getId()),
                                    "program"
                        );
                    } else {
                        isFavorite = true;
                        data.getTopic();
                        (
                                (SingleShowViewModel) viewModel).addFavorite(
                                    getUserToken(),
                                    String.valueOf(data.getId()),
                                    "program"
                        );
                    }

                    updateFavoriteIcon(isFavorite);
                    // The dimmed alpha marks the pending request until a reply observer restores
                    // it to 1.
                    lyMain.setAlpha(0.8f);
                }
            }
        });


        ((SingleShowViewModel) viewModel).getRemoveFavoriteResponse().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {

                MainAddModel data = (MainAddModel) o;
                if (!data.getError().equalsIgnoreCase("no")) {
                    return;
                }

                // Example: the user unfavorites, so isFavorite becomes false and favoriteBusy
                // true. A "no"-error reply with status true then shows the server message, sets
                // alpha back to 1 and clears favoriteBusy.
                if (favoriteBusy) {
                    if (!isFavorite) {

                        if (data.getStatus() != null && data.getStatus()){
                            AppUtils.showMessage(getContext(), data.getMessage(), true);
                        }
                    }
                    else {
                        isFavorite = true;
                    }

                    lyMain.setAlpha(1f);
                    favoriteBusy = false;
                }
            }
        });

        ((SingleShowViewModel) viewModel).getAddFavoriteResponse().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {

                MainAddModel data = (MainAddModel) o;
                if (!data.getError().equalsIgnoreCase("no")) {
                    return;
                }

                // Mirrors the remove observer: the message shows only if isFavorite is still true
                // when the add reply arrives; otherwise it stays false.
                if (favoriteBusy) {
                    if (isFavorite) {

                        if (data.getStatus() != null && data.getStatus()){
                            AppUtils.showMessage(getContext(), data.getMessage(), true);
                        }
                    }
                    else {
                        isFavorite = false;
                    }

                    lyMain.setAlpha(1f);
                    favoriteBusy = false;
                }
            }
        });




        // Both view-all screens receive the tapped section's heading; only the fragment class and
        // its tag differ.
        adapter.watchMoreListener = heading -> openViewAll(new EpisodeViewAll(), "EpisodeViewAll", heading);

        adapter.viewAllListener = heading -> openViewAll(new ProgramViewAll(), "ProgramViewAll", heading);

    }

    /**
     * The result is not returned here; it arrives through getProgramResponse and the loading state
     * observed in onViewCreated.
     */
    public void loadProgram(String slug) {

        ((SingleShowViewModel) viewModel).fetchProgram(
                slug,
                getUserToken()
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check keeps a newer fragment, which may already have replaced instance, from being
        // cleared by an older one's teardown.
        if (instance == this)
            instance = null;
    }

    /**
     * The label reads "My Favorite" in both states; only the drawable above the text shows whether
     * the program is a favorite.
     */
    public void updateFavoriteIcon(boolean isFav) {
        Drawable drawable;
        if (isFav) {
            favorite.setText("My Favorite");
            drawable = getActivity().getResources().getDrawable(R.drawable.ic_menu_favorite_fill);

        } else {
            favorite.setText("My Favorite");
            drawable = getActivity().getResources().getDrawable(R.drawable.ic_favorite);
        }

        favorite.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

}
