/*
 * Builds the account screen. On view creation it starts a load through MoreViewModel, shows or
 * hides a loader from the model's loading flag, and fills the profile, balance, package and recent
 * channel and episode rows from the model's data. A null data object switches to the signed-out
 * layout instead. MoreFragment_ViewBinding fills the public view fields and sends row taps to the
 * navigation methods here, which ask MainActivity to add or replace a fragment, open a web page or
 * subscription, or start LoginActivity. onViewCreated uses rvFavorite and rvHistory directly, so
 * those fields must be bound before it runs.
 */
package com.garrolin.zongtv.UI.More;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.LoginActivity;
import com.garrolin.zongtv.UI.More.Adapter.ChannelMoreAdapter;
import com.garrolin.zongtv.UI.More.Adapter.MoreEpisodeAdapter;
import com.garrolin.zongtv.UI.More.History.HistoryTabFragment;
import com.garrolin.zongtv.UI.More.Invite.InviteFriendFragment;
import com.garrolin.zongtv.UI.More.Model.MoreModel;
import com.garrolin.zongtv.UI.More.Recordings.RecordingFragment;
import com.garrolin.zongtv.UI.More.TabFragment.GenericTabFragment;
import com.garrolin.zongtv.UI.More.WatchList.WatchListFragment;
import com.makeramen.roundedimageview.RoundedImageView;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.common.config.AppConfig;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.UI.More.ChannelListener;
import com.garrolin.zongtv.UI.More.EpisodeListener;
import app.core.common.viewmodel.more.MoreViewModel;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MoreFragment extends BaseFragment2 {

    /**
     * Holds the fragment whose view was created most recently. It is overwritten on every
     * onViewCreated and cleared when that fragment's view is destroyed.
     */
    public static MoreFragment instance;
    /**
     * Horizontal row of recent episodes, visible only when the data carries at least one episode.
     */
    public RecyclerView rvHistory;
    /**
     * Horizontal row of channels, visible only when the data carries at least one channel.
     */
    public RecyclerView rvFavorite;
    /**
     * Layout shown in place of lyUserInfo when the loaded model has no data object.
     */
    public RelativeLayout lyUserInfoTemp;

    /**
     * Standard package title, or "Not Subscribed" when the package or its title is missing.
     */
    public TextView tvPkgName;
    public TextView tvPremiumPkgName;
    /**
     * Remaining standard minutes as formatMinutes(subTitle) plus " min", or "0 min" when absent.
     */
    public TextView tvRemainingPkg;
    public TextView tvRemainingPremiumPkg;

    public RelativeLayout lyUserInfo;
    public RelativeLayout lyUserSubscription;
    public TextView userName;
    public TextView mobile;
    /**
     * Balance text from the data, or "NAN" when the balance is null.
     */
    public TextView tvUserBal;
    public RelativeLayout lyUserBalance;
    public RelativeLayout lyUserPremiumSubscription;
    public TextView tvCurrentPackage;
    /**
     * Filled from getZongfourg(), or "NAN" when that is null.
     */
    public TextView tvRemainingMbs;
    public RoundedImageView ivProfile;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public BaseViewModel createViewModel() {
        // A new MoreViewModel is built on each call, but ViewModelProvider keyed on this fragment
        // returns the stored MoreViewModel when one already exists for this owner, so the factory
        // is only used on the first request.
        ViewModelFactory factory = new ViewModelFactory(new MoreViewModel(AppContainer.getRepository(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(MoreViewModel.class);
    }

    // Only marks the callback as called.
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The identity check keeps a newer fragment's reference when an older fragment's view is
        // torn down after it.
        super.onDestroyView();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host activity must be an AnalyticsActivity, because the cast below fails otherwise.
        instance = this;
        ((AnalyticsActivity) getActivity())
                .trackScreen("More",
                        "More",
                        "More Screen",
                        "More Screen");
        ((MoreViewModel) viewModel).loadData(getUserId(), getUserToken());
        ((MoreViewModel) viewModel).getLoadingState().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showLoader();
            } else {
                hideLoader();
            }
        });

        ((MoreViewModel) viewModel).getMoreData().observe(getViewLifecycleOwner(), myDataModel -> {
            // Views are drawn only when the error field equals "no" in any letter case and status
            // is true. Every other emission only logs and leaves the views as they were.
            if (myDataModel.getError().equalsIgnoreCase("no")) {
                if (myDataModel.getStatus() != null && myDataModel.getStatus()) {
                    Log.e("More", "onChanged: bc status true ");
                    MoreModel.Data data = myDataModel.getData();
                    // With no data object, the signed-out layout is shown and both rows are
                    // hidden, whatever they showed before.
                    if (data != null) {
                        lyUserInfoTemp.setVisibility(View.GONE);
                        lyUserInfo.setVisibility(View.VISIBLE);
                        userName.setText(data.getFirstName() + " " + data.getLastName());
                        // Shows the number with a leading 0 in place of the country code
                        mobile.setText(data.getMobile().replaceFirst("^92", "0"));
                        // A null premium switch counts as off.
                        if (data.getPremiumSwitch() != null && data.getPremiumSwitch()) {
                            lyUserPremiumSubscription.setVisibility(View.VISIBLE);
                        } else {
                            lyUserPremiumSubscription.setVisibility(View.GONE);
                        }

                        // Reads gender and picture from getUser() rather than from data. Nothing
                        // changes when gender is null. An empty URL loads the default image for
                        // "male", or the female default for any other gender. A null URL sets a
                        // drawable only for "male" or "female", so any other gender keeps the
                        // previous image.
                        if (getUser().getGender() != null) {
                            if (getUser().getPictureUrl() != null) {
                                if (getUser().getPictureUrl().equalsIgnoreCase("")) {
                                    RequestCreator image = Picasso.get()
                                            .load(getUser().getGender().equalsIgnoreCase("male")
                                                    ? R.mipmap.img_default_image_male : R.mipmap.img_default_image_female);
                                    image.noFade();
                                    image.into(ivProfile, null);
                                } else {
                                    RequestCreator image = Picasso.get().load(getUser().getPictureUrl());
                                    image.noFade();
                                    // The shimmer drawable fills the image while the remote
                                    // picture downloads, and noFade makes the picture appear
                                    // without a fade.
                                    image.placeholder(FrontEngine.getInstance().createShimmerDrawable(getActivity()));
                                    image.into(ivProfile, null);
                                }
                            } else {
                                if (getUser().getGender().equalsIgnoreCase("male")) {
                                    ivProfile.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.img_default_image_male));
                                } else if (getUser().getGender().equalsIgnoreCase("female")) {
                                    ivProfile.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.img_default_image_female));
                                }
                            }
                        }


                        if (data.isBalanceSwitch() != null && data.isBalanceSwitch()) {
                            lyUserBalance.setVisibility(View.VISIBLE);
                        } else {
                            lyUserBalance.setVisibility(View.GONE);
                        }

                        // A non-null balance is also written to the activity preferences under
                        // "balance". A null balance leaves the stored value untouched.
                        if (data.getBalance() != null) {
                            tvUserBal.setText(data.getBalance());
                            ((AnalyticsActivity) getActivity()).getPreferences().put("balance", data.getBalance());
                        } else {
                            tvUserBal.setText("NAN");
                        }
                        if (data.getZongfourg() != null) {
                            tvRemainingMbs.setText(data.getZongfourg());
                        } else {
                            tvRemainingMbs.setText("NAN");
                        }
                        // A null package and a null title both show "Not Subscribed". The minutes
                        // fall back to "0 min" separately.
                        if (data.getPackageDetail() != null) {
                            if (data.getPackageDetail().getTitle() != null) {
                                tvPkgName.setText(data.getPackageDetail().getTitle());
                            } else {
                                tvPkgName.setText("Not Subscribed");
                            }
                            if (data.getPackageDetail().getSubTitle() != null) {
                                tvRemainingPkg.setText(formatMinutes(data.getPackageDetail().getSubTitle()) + " min");
                            } else {
                                tvRemainingPkg.setText("0 min");
                            }
                        } else {
                            tvPkgName.setText("Not Subscribed");
                            tvRemainingPkg.setText("0 min");
                        }

                        // Unlike the other fields, a null current package leaves the earlier text
                        // in place.
                        if (data.getCurrentPackage() != null) {
                            tvCurrentPackage.setText(data.getCurrentPackage());
                        }

                        // Same fallbacks as the standard package, applied to the premium views.
                        if (data.getPackageDetailPremium() != null) {
                            if (data.getPackageDetailPremium().getTitle() != null) {
                                tvPremiumPkgName.setText(data.getPackageDetailPremium().getTitle());
                            } else {
                                tvPremiumPkgName.setText("Not Subscribed");
                            }
                            if (data.getPackageDetailPremium().getSubTitle() != null) {
                                tvRemainingPremiumPkg.setText(formatMinutes(data.getPackageDetailPremium().getSubTitle()) + " min");
                            } else {
                                tvRemainingPremiumPkg.setText("0 min");
                            }
                        } else {
                            tvPremiumPkgName.setText("Not Subscribed");
                            tvRemainingPremiumPkg.setText("0 min");
                        }

                        // Each emission builds a fresh adapter. ChannelListener gets this fragment
                        // so that a tap can call back into it.
                        if (data.getChannel() != null && data.getChannel().size() > 0) {
                            ChannelMoreAdapter adapter = new ChannelMoreAdapter(getActivity(), data.getChannel());
                            rvFavorite.setAdapter(adapter);
                            rvFavorite.setVisibility(View.VISIBLE);
                            adapter.listener = new ChannelListener(MoreFragment.this);
                        } else {
                            rvFavorite.setVisibility(View.GONE);
                        }


                        // MoreEpisodeAdapter gets the same treatment as the channel row, with
                        // EpisodeListener as its tap handler.
                        if (data.getEpisode() != null && data.getEpisode().size() > 0) {
                            MoreEpisodeAdapter adapter = new MoreEpisodeAdapter(getActivity(), data.getEpisode());
                            rvHistory.setAdapter(adapter);
                            rvHistory.setVisibility(View.VISIBLE);
                            adapter.listener = new EpisodeListener(MoreFragment.this);
                        } else {
                            rvHistory.setVisibility(View.GONE);
                        }
                    } else {
                        lyUserInfoTemp.setVisibility(View.VISIBLE);
                        lyUserInfo.setVisibility(View.GONE);
                        rvFavorite.setVisibility(View.GONE);
                        rvHistory.setVisibility(View.GONE);

                    }


                } else {
                    Log.e("More", "onChanged: bc status false ");
                }
            } else {
                Log.e("More", "onChanged: bc error aa raha he ");

            }
        });
        // Setting the layout managers after the observers is fine here, because LiveData delivers
        // to the view lifecycle owner only once it is started, which is after onViewCreated
        // returns.
        rvFavorite.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvHistory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Opens the history screen with "title" in its arguments. The binding calls this on a tap of
     * lyHistoryParent.
     */
    public void History() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "Play History");
        ((MainActivity) getActivity()).addFragment(new HistoryTabFragment(), "History", bundle, false);
    }

    public void WatchList() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "My Watch List");
        ((MainActivity) getActivity()).addFragment(new WatchListFragment(), "MyWatchList", bundle, false);
    }

    /**
     * Unlike the other add calls, this one passes true as the last argument.
     */
    public void myFavorites() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "My Favorites");
        ((MainActivity) getActivity()).addFragment(new GenericTabFragment(), "MyFavorites", bundle, true);
    }

    /**
     * Adds the settings screen with an empty argument bundle.
     */
    public void appSetting() {
        AppSettingFragment fragment = new AppSettingFragment();
        Bundle bundle = new Bundle();
        ((MainActivity) getActivity()).addFragment(fragment, "AppSetting", bundle, false);
    }

    public void recodingList() {
        RecordingFragment fragment = new RecordingFragment();
        Bundle bundle = new Bundle();
        ((MainActivity) getActivity()).addFragment(fragment, "Recording", bundle, false);
    }

    /**
     * The page address comes from the AppConfig singleton.
     */
    public void HelpAndFeedBack() {
        openWebPage(AppConfig.getInstance().helpFeedback, "Help and Feedback");
    }

    /**
     * Uses replaceFragment, where the other menu entries use addFragment.
     */
    public void inviteFriend() {
        InviteFriendFragment fragment = new InviteFriendFragment();
        Bundle bundle = new Bundle();
        ((MainActivity) getActivity()).replaceFragment(fragment, "InviteFriendFragment", bundle, true);
    }

    public void userInfo() {
        MyProfileFragment fragment = new MyProfileFragment();
        Bundle bundle = new Bundle();
        ((MainActivity) getActivity()).addFragment(fragment, "MyProfileFragment", bundle, false);
    }

    /**
     * Hands openSubscription an empty bundle and false.
     */
    public void Subscription() {
        Bundle b = new Bundle();
        openSubscription(b, false);
    }

    /**
     * Starts LoginActivity with "from" set to "home". This fragment stays in place underneath.
     */
    public void JoinFree() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("from", "home");
        getActivity().startActivity(intent);
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
