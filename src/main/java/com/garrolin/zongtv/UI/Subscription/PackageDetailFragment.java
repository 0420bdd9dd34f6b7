/*
 * Lists the packages of one plan and lets the user subscribe to one or act on an existing
 * subscription. onCreate takes the package, its detail list, the heading and the source screen
 * from the arguments. onViewCreated logs the first package, fills a list adapter whose row taps
 * change selectedIndex, preselects a subscribed package, and wires three view-model results plus
 * the subscribe and cancel buttons. The button label, the analytics values and the subscribe
 * request all read the package at selectedIndex. Unsubscribing and dismissal notify closeListener
 * when one is set.
 */
package com.garrolin.zongtv.UI.Subscription;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Subscription.Adapters.PackagesDetailsAdapter;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageDetail;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageNew;

import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import tv.app.core.screens.subscription.SubscribeFailureRunnable;
import tv.app.core.screens.subscription.SubscribeSuccessRunnable;
import app.core.common.viewmodel.subscription.SubscriptionViewModel;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import java.util.ArrayList;

public class PackageDetailFragment extends BaseFragment {

    public interface CloseListener {
        /**
         * Called after a successful unsubscribe and when the fragment is dismissed.
         */
        void onClose();
    }

    public static PackageDetailFragment instance;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;

    @BindView(R.id.tvPkgName)
    public TextView tvPkgName;

    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.tvFreeData)
    public TextView tvFreeData;

    @BindView(R.id.tvValidity)
    public TextView tvValidity;

    @BindView(R.id.tvOnWifi)
    public TextView tvOnWifi;

    @BindView(R.id.btnSubscribe)
    public Button btnSubscribe;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public CloseListener closeListener;
    /**
     * Supplies the details when no packagesList argument is given, and its premium flag when offer
     * ids are chosen.
     */
    public PackageNew packageData;
    /**
     * Every index-based read goes through getPackageDetail, so this list decides which packages
     * can be selected.
     */
    public ArrayList<PackageDetail> packageDetails = new ArrayList<>();
    public String heading = "";
    public String fromScreen = "";

    public PackageDetailFragment() {
        new Bundle();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public BaseViewModel createViewModel() {
        final SubscriptionViewModel viewModel = new SubscriptionViewModel(AppContainer.getInstance(), getActivity(), getRepository());
        return new ViewModelProvider(this, new ViewModelFactory(viewModel)).get(SubscriptionViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.getSerializable("package") != null) {
                packageData = (PackageNew) arguments.getSerializable("package");
            }

            if (arguments.getSerializable("packagesList") != null) {
                // A packagesList argument takes precedence over the package's own details.
                packageDetails = (ArrayList<PackageDetail>) arguments.getSerializable("packagesList");
            } else {
                // Without a packagesList argument, the package argument must be present, since its
                // details are read here.
                packageDetails = packageData.getPackageDetail();
            }

            if (arguments.getSerializable("heading") != null) {
                heading = (String) arguments.getSerializable("heading");
            }

            if (arguments.getSerializable("buttonText") != null) {
                String buttonText = (String) arguments.getSerializable("buttonText");
            }

            if (arguments.getString("from") != null) {
                fromScreen =arguments.getString("from");
            }

            fromScreen.equalsIgnoreCase("freeTrial");

        }
    }

    /**
     * Index into packageDetails of the package the button acts on. It starts at 0 and changes on
     * row taps and in the preselection loop.
     */
    public int selectedIndex = 0;



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Index 0 is read here before any null check, so the list must hold at least one package
        // when the view is created.
        String screenName = getPackageDetail(selectedIndex).getTitle() + " - Subscription Screen";
        String screenClass = "Package Detail Screen";
        ((AnalyticsActivity) getActivity()).logEvent("Package Detail", "Package Detail", screenName, screenClass);

        String amount = getPackageDetail(selectedIndex).getPrice();
        ((AnalyticsActivity) getActivity()).trackPrice(amount);


        btnSubscribe.setText(getPackageDetail(selectedIndex).getButtonText());

        if (heading != null) {
            tvTitle.setText(heading);
        }


        PackagesDetailsAdapter adapter = new PackagesDetailsAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Tapping a row selects that package for the subscribe button.
        adapter.packageClickListener = new PackagesDetailsAdapter.PackageSelectionListener() {
            @Override
            public void onSelect(int index) {
                // The index comes from the adapter and must lie within packageDetails, as
                // getPackageDetail does no range check.
                selectedIndex = index;
                btnSubscribe.setText(getPackageDetail(index).getButtonText());
            }
        };

        // The adapter shares this list by reference and is refreshed right after the assignment so
        // its rows are redrawn.
        adapter.packageDetails = packageDetails;
        adapter.notifyDataSetChanged();


        // Preselect the package the user is already subscribed to
        if (packageDetails != null) {
            // The loop does not stop at the first match, so the last subscribed package wins. With
            // packages 1 and 3 subscribed, selectedIndex ends at 3.
            for (int i = 0; i < packageDetails.size(); i++) {

                if (getPackageDetail(i).getIsSubscribe()) {
                    selectedIndex = i;
                    // The adapter's highlighted row is set to the same index, so it matches the
                    // button label.
                    adapter.selectedPosition = i;
                    adapter.notifyDataSetChanged();
                    btnSubscribe.setText(getPackageDetail(selectedIndex).getButtonText());
                }
            }
        }





        tvCancel.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View view) {
                closeFragment(false, false);
            }
        });


        ((SubscriptionViewModel) viewModel).getSubscribeLiveData().observe(getViewLifecycleOwner(), data -> {
            UserModel user = (UserModel) data;
            // Results are handled only when error is "no". A true status counts as success, and a
            // false or null status takes the failure branch.
            if (user.getError().equalsIgnoreCase("no")) {
                if (user.getStatus() != null && user.getStatus()) {
                    if (user.getUser().getFreeTrial()) {
                        ((AnalyticsActivity) getActivity()).setFreeTrialUser(user.getUser());
                    }


                    // The premium flag comes from whichever package is selected when the result
                    // arrives.
                    String isPremium = getPackageDetail(selectedIndex).getIsPremium();
                    ((AnalyticsActivity) getActivity()).trackUserSubscription(user.getUser(), isPremium);
                    AppUtils.showMessage(getContext(), user.getMessage(), true);
                    ((AnalyticsActivity) getActivity()).logEvent("Package Detail", "Package Detail", "Packages Subscribed", "Package Screen");

                    // The runnable is posted 400 ms ahead, so saveUser below has already run when
                    // it executes.
                    new Handler().postDelayed(new SubscribeSuccessRunnable(PackageDetailFragment.this), 400);


                    saveUser(user.getUser());

                } else {
                    AppUtils.showMessage(getContext(), user.getMessage(), true);
                    // The failure runnable likewise runs 400 ms after the message is shown.
                    new Handler().postDelayed(new SubscribeFailureRunnable(PackageDetailFragment.this), 400);
                }
            }
        });


        ((SubscriptionViewModel) viewModel).getLoadingLiveData().observe(getViewLifecycleOwner(), data -> {
            // The value must be a Boolean: true shows the loader and false hides it.
            if ((Boolean) data) {
                showLoader();
            } else {
                hideLoader();
            }
        });


        ((SubscriptionViewModel) viewModel).getUnsubscribeLiveData().observe(getViewLifecycleOwner(), data -> {
            UserModel user = (UserModel) data;
            if (user.getError().equalsIgnoreCase("no")) {
                if (user.getStatus() != null && user.getStatus()) {

                    AppUtils.showMessage(getContext(), user.getMessage(), true);

                    // The label is the title of the user's current subscription package, read
                    // before the new user is saved.
                    String label = getSubscriptionInfo().getSubscription().getPackageDetails().getTitle();
                    ((AnalyticsActivity) getActivity()).logEvent("Package Unsubscribed", label, "Acme Subscription", "Acme Subscription");

                    saveUser(user.getUser());
                    // The listener is told before the fragment closes.
                    if (closeListener != null) {
                        closeListener.onClose();
                    }
                    closeFragment(false, false);
                }
            }
        });


        // A debounced listener with an 800 interval guards the button, since each accepted tap
        // sends a request to the view model.
        btnSubscribe.setOnClickListener(new DebouncedClickListener(800) {
            @Override
            public void onDebouncedClick(View view) {
                Log.e("Pay", "clickSubscribe: " + selectedIndex);


                // Nothing happens without subscription info, since both branches read its type.
                if (getSubscriptionInfo() != null) {
                    // An already subscribed selection takes the offer-based subscribe call, and
                    // any other selection subscribes to that package by id.
                    if (getPackageDetail(selectedIndex).getIsSubscribe()) {

                        // Offer ids come from the active offer, else from the package tier
                        String offerId = "";
                        String offerType = "";

                        // An active offer in user preferences wins. Otherwise a premium flag equal
                        // to "yes", in any letter case, picks the premium offer pair and every
                        // other value picks the default pair, so packageData must be set here.
                        if (UserPreferences.getInstance(getAppContext()).isActive()) {
                            offerId = UserPreferences.getInstance(getAppContext()).getActiveOfferId();
                            offerType = UserPreferences.getInstance(getAppContext()).getActiveOfferType();
                        } else {

                            if (packageData.getIsPremium().equalsIgnoreCase("yes")) {
                                offerId = UserPreferences.getInstance(getAppContext()).getPremiumOfferId();
                                offerType = UserPreferences.getInstance(getAppContext()).getPremiumOfferType();
                            } else {
                                offerId = UserPreferences.getInstance(getAppContext()).getDefaultOfferId();
                                offerType = UserPreferences.getInstance(getAppContext()).getDefaultOfferType();
                            }

                        }

                        ((SubscriptionViewModel) viewModel).subscribe(getMsisdn(), isFreeTrial(), getUserToken(), offerType, getSubscriptionInfo().getType(), offerId);
                    } else {

                        // The new-user flag defaults to "no" and is replaced by the subscription
                        // info's value when that is not null.
                        String userType = "no";
                        if (getSubscriptionInfo().getNewUser() != null) {

                            userType = getSubscriptionInfo().getNewUser();
                        }

                        ((SubscriptionViewModel) viewModel).subscribe(getMsisdn(), isFreeTrial(), getUserToken(), String.valueOf(getPackageDetail(selectedIndex).getId()), getSubscriptionInfo().getType(), getPackageDetail(selectedIndex).getIsPremium(), userType);

                        // Only the by-id branch reports the package to analytics.
                        PackageDetail packageDetail = getPackageDetail(selectedIndex);
                        ((AnalyticsActivity) getActivity()).trackPackage(packageDetail);

                    }
                }
            }
        });

    }


    public PackageDetail getPackageDetail(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return packageDetails.get(index);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal notifies closeListener, when one is set, after the base class has handled it.
        if (closeListener != null) {
            closeListener.onClose();
        }
    }
}
