/*
 * Subscription screen that lists packages and lets the user subscribe, switch, activate a bundle,
 * renew or unsubscribe. onViewCreated asks the view model for packages, attaches the adapter with
 * its listeners, and observes the results. A successful change saves the returned user and
 * requests the package list again, which the packages observer writes into the headings and the
 * adapter. Detail and unsubscribe screens opened from here call back so the list reloads when they
 * close. Unsubscribe and action results also ask the More screen to reload the profile.
 */
package com.garrolin.zongtv.UI.Subscription;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.More.MoreFragment;
import com.garrolin.zongtv.UI.Subscription.Adapters.PremiumPackagesAdapter;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageModelNew;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageNew;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.core.common.repository.DataRepository;
import app.core.common.viewmodel.more.MoreViewModel;
import app.core.common.viewmodel.subscription.DelayedRefreshRunnable;
import app.core.common.viewmodel.subscription.SubscriptionViewModel;

public class PackagesFragment extends BaseFragment2 {
    public static PackagesFragment instance;
    public RecyclerView recyclerView;

    public ImageView ivClose;

    public TextView tvMsgForSubs;
    public TextView pkgHeading;

    public TextView pkgSubHeading;

    public PackagesFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_packages;
    }

    /**
     * The view model comes from a ViewModelProvider scoped to this fragment, so the adapter
     * listeners, PackageSelectHandler and the callbacks reaching viewModel all use one instance.
     */
    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(
                new SubscriptionViewModel(DataRepository.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(SubscriptionViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().getString("from") != null) {
                String from = getArguments().getString("from");
            }
        }
    }

    /**
     * The More screen's profile is reloaded through its MoreViewModel when a MoreFragment instance
     * exists; otherwise nothing happens.
     */
    public void refreshMoreFragment() {
        BaseFragment2 moreFragment = MoreFragment.instance;
        if (moreFragment != null) {
            ((MoreViewModel) moreFragment.viewModel).refreshProfile(moreFragment.getAppVersion(), moreFragment.getUserToken());
        }
    }


    /**
     * The fetch starts before the observers are attached; its result reaches the getPackages
     * observer registered below.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity)getActivity()).trackScreen("Contoso Subscription", "Contoso Subscription",
                "Subscription Screen", "Contoso Subscription");
        ((SubscriptionViewModel) viewModel).fetchPackages(getUserToken(), getDeviceModel(), getAppVersion(), getUserType());

        // A new adapter is made for each view, with no packages until the packages observer fills
        // it.
        PremiumPackagesAdapter premiumAdapter = new PremiumPackagesAdapter(getActivity());
        recyclerView.setAdapter(premiumAdapter);

        // A bundle package activates the bundle. Otherwise a switchable package is switched, and a
        // package that is neither is ignored.
        premiumAdapter.switchListener = new PremiumPackagesAdapter.SwitchListener() {
            @Override
            public void onSwitchPackage(PackageNew pack) {
                if (pack.getBundle()) {
                    ((SubscriptionViewModel) viewModel)
                            .activateBundle(getUserToken(), getDeviceModel(), getAppVersion(), getUser().getType());
                } else if (pack.getSwitch()) {
                    ((SubscriptionViewModel) viewModel)
                            .switchPackage(getUserToken(), getDeviceModel(), getAppVersion(), getUser().getType());
                }
            }
        };

        // Renew taps go to PackageSelectHandler, which opens the unsubscribe or detail screen
        // depending on whether the package is subscribed.
        premiumAdapter.renewListener = new PackageSelectHandler( this);

        // Nested scrolling is turned off so the list scrolls with the surrounding layout instead
        // of on its own.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        ((SubscriptionViewModel) viewModel).getSubscribeResult().observe(getViewLifecycleOwner(), (it) -> {
            UserModel resp = (UserModel) it;

            // On success (error "no", status true) the returned user is saved before the refetch,
            // so the list request carries the updated user type.
            if (resp.getError().equalsIgnoreCase("no")) {
                if (resp.getStatus() != null) {
                    if (resp.getStatus()) {
                        saveUser(resp.getUser());

                        ((SubscriptionViewModel) viewModel)
                                .fetchPackages(getUserToken(), getDeviceModel(), getAppVersion(), getUserType());

                        ((AnalyticsActivity) getActivity()).trackUserSubscription(resp.getUser(), "yes");

                    }
                }
            }


        });


        ((SubscriptionViewModel) viewModel).getSwitchResult().observe(getViewLifecycleOwner(), (it) -> {
            UserModel resp = (UserModel) it;

            // A successful switch follows the same order as a subscribe: save the user, request
            // the list again, then log the switch for the new user.
            if (resp.getError().equalsIgnoreCase("no")) {
                if (resp.getStatus() != null) {
                    if (resp.getStatus()) {
                        saveUser(resp.getUser());


                        ((SubscriptionViewModel) viewModel)
                                .fetchPackages(getUserToken(), getDeviceModel(), getAppVersion(), getUserType());


                        ((AnalyticsActivity)getActivity()).logSwitch(resp.getUser());

                    }
                }
            }


        });

        ((SubscriptionViewModel) viewModel).getPackages().observe(getViewLifecycleOwner(), (it) -> {
            PackageModelNew resp = (PackageModelNew) it;

            // A heading, subheading or message that comes back null keeps its earlier text. The
            // package list is replaced as a whole and the adapter is redrawn.
            if (resp.getError().equalsIgnoreCase("no")) {
                if (resp.getStatus() != null) {
                    if (resp.getStatus()) {
                        if (resp.getData().getPkgHeading() != null) {
                            pkgHeading.setText(resp.getData().getPkgHeading());
                        }
                        if (resp.getData().getPkgSubHeading() != null) {
                            pkgSubHeading.setText(resp.getData().getPkgSubHeading());
                        }
                        if (resp.getData().getPkgUnsubMsg() != null) {
                            tvMsgForSubs.setText(resp.getData().getPkgUnsubMsg());
                        }
                        premiumAdapter.packages = resp.getData().getPackages();
                        premiumAdapter.notifyDataSetChanged();
                    }
                }
            }


        });


        ((SubscriptionViewModel) viewModel).getUnsubscribeResult().observe(getViewLifecycleOwner(), (it) -> {
            UserModel resp = (UserModel) it;

            // The steps here match the unsubscribe sheet, with one addition: the More screen is
            // refreshed, because the saved user changed.
            if (resp.getError().equalsIgnoreCase("no")) {
                if (resp.getStatus() != null) {
                    if (resp.getStatus()) {
                        AppUtils.showMessage(getContext(), resp.getMessage(), true);

                        // The title is read before saveUser replaces the stored user, so the
                        // event names the package that was dropped.
                        String  packageName=getUser().getSubscription().getPackageDetails().getTitle();

                        ((AnalyticsActivity)getActivity()).trackScreen("Package Unsubscribed",
                                packageName, "Contoso Subscription", "Contoso Subscription");


                        saveUser(resp.getUser());


                        // This runs after saveUser, so the profile reload sees the new
                        // subscription state.
                        refreshMoreFragment();

                        ((SubscriptionViewModel) viewModel)
                                .fetchPackages(getUserToken(), getDeviceModel(), getAppVersion(), getUserType());
                    }
                }
            }


        });

        // Only non-bundle packages open the detail screen here, and the boolean argument is not
        // read. A tap on a bundle package does nothing through this listener.
        premiumAdapter.subscribeListener = new PremiumPackagesAdapter.PremiumSelectionListener() {
            @Override
            public void onPremiumSelected(boolean value, PackageNew pack) {
                if (!pack.getBundle()) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("package", pack);
                    bundle.putSerializable("heading", pack.getTitle());
                    bundle.putSerializable("buttonText", pack.getPackagesButtonText());
                    bundle.putString("from", "live");

                    ((AnalyticsActivity) getActivity()).openPackageDetail(bundle, new PackageDetailFragment.CloseListener() {
                        @Override
                        public void onClose() {
                            ((SubscriptionViewModel) viewModel)
                                    .fetchPackages(getUserToken(), getDeviceModel(), getAppVersion(), getUserType());
                        }
                    });
                }
            }
        };

        ((SubscriptionViewModel) viewModel).getActionResult().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object it) {
                UserModel resp = (UserModel) it;

                // For any response with error "no", the message is shown and a refresh is
                // scheduled. The user is saved and the More screen refreshed only when status is
                // also true.
                if (resp.getError().equalsIgnoreCase("no")) {

                    if (resp.getStatus() != null) {
                        if (resp.getStatus()) {
                            saveUser(resp.getUser());



                            refreshMoreFragment();
                        }
                    }
                    AppUtils.showMessage(getContext(), resp.getMessage(), true);

                    // DelayedRefreshRunnable for this fragment is posted to run 600 ms later on
                    // the looper of the thread running this observer.
                    new Handler().postDelayed(new DelayedRefreshRunnable(PackagesFragment.this), 600);



                }
            }
        });

        ((SubscriptionViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), (it) -> {
            // The view model's loading flag drives the shared loader while any request runs.
            boolean resp = (boolean) it;

            if (resp) {
                showLoader();
            } else {
                hideLoader();
            }
        });
    }
}
