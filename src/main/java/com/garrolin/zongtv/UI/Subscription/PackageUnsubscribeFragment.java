/*
 * Confirmation sheet for dropping a subscribed package. onCreate takes the package from the
 * arguments, ButterKnife binding fills the views and wires the unsubscribe button, and
 * onViewCreated fills the labels and attaches observers. The button sends the unsubscribe request
 * through the shared SubscriptionViewModel. The result observer saves the returned user, logs the
 * event, refreshes the packages fragment reached through the callback and closes the sheet. A
 * loading observer shows the loader while a request runs.
 */
package com.garrolin.zongtv.UI.Subscription;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageNew;

import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.core.common.repository.DataRepository;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import app.core.common.viewmodel.subscription.SubscriptionViewModel;

public class PackageUnsubscribeFragment extends BaseFragment {
    public static PackageUnsubscribeFragment instance = null;
    public PackageNew packageNew;
    /**
     * When set, this must be a PackagesUnsubscribeCallback, because the success path casts it to
     * reach the packages fragment.
     */
    public UnsubscribeCallback unsubscribeCallback;
    public TextView tvCancel;
    public TextView confirmWithTap;
    public TextView tvPkgName;
    public TextView tvTitle;
    public TextView tvPrice;
    public TextView tvValidity;
    public Button btnUnsubscribe;

    public PackageUnsubscribeFragment() {
        new Bundle();
    }

    /**
     * The view model is obtained through ViewModelProvider scoped to this fragment, so the view
     * binding and the observers below work on the same instance.
     */
    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(
                new SubscriptionViewModel(DataRepository.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(SubscriptionViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater flater, ViewGroup container, Bundle savedInstanceState) {
        View root = flater.inflate(R.layout.fragment_package_unsubscribe, container, false);
        // Binding has to happen here, before onViewCreated, because the label fields and the
        // button listener it sets are used there.
        ButterKnife.bind(this, root);
        return root;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) getActivity()).trackScreen("Package Detail", "Package Detail", "Package Detail Screen", "Package Detail Screen");

        // Without a package argument the labels keep whatever text the layout gives them.
        if (packageNew != null) {
            tvPkgName.setText(packageNew.getSubTitle());
            tvTitle.setText(packageNew.getTitle());
            tvPrice.setText(packageNew.getRenewTime());
            tvValidity.setText(packageNew.getUnSubValidityMsg());
            confirmWithTap.setText(packageNew.getUnSubConfirmationMsg());

        }

        // Cancel closes the sheet without any request; the 400 ms debounce drops repeated taps.
        tvCancel.setOnClickListener(new DebouncedClickListener(400L) {
            @Override
            public void onDebouncedClick(View v) {
                PackageUnsubscribeFragment.this.dismiss();
            }
        });

        ((SubscriptionViewModel) viewModel).getUnsubscribeResult().observe(getViewLifecycleOwner(), (it) -> {
            UserModel resp = (UserModel) it;

            // Success needs error "no" and status true; any other response leaves the sheet open
            // with no message.
            if (resp.getError().equalsIgnoreCase("no")) {
                if (resp.getStatus() != null) {
                    if (resp.getStatus()) {
                        AppUtils.showMessage(getContext(), resp.getMessage(), true);

                       // Taken from the stored user before saveUser overwrites it, so the event
                       // names the package being dropped rather than the new state.
                       String  packageName=getUser().getSubscription().getPackageDetails().getTitle();
                        ((AnalyticsActivity)getActivity()).trackScreen("Package Unsubscribed",
                                packageName, "Contoso Subscription", "Contoso Subscription");

                        saveUser(resp.getUser());

                        // The callback made by PackageSelectHandler holds the handler, whose
                        // fragment is the package list behind this sheet; that list is fetched
                        // again so it shows the changed subscription.
                        if (unsubscribeCallback != null) {
                            PackagesFragment packagesFragment =
                                    ((PackagesUnsubscribeCallback) unsubscribeCallback).handler.fragment;
                            ((SubscriptionViewModel) packagesFragment.viewModel)
                                    .fetchPackages(packagesFragment.getUserToken(), packagesFragment.getDeviceModel(),
                                            packagesFragment.getAppVersion(), packagesFragment.getUserType());

                        }
                        // The sheet closes only after a successful unsubscribe.
                        dismiss();

                    }
                }
            }


        });

        ((SubscriptionViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), (it) -> {
            // The view model's loading flag drives the shared loader for as long as the request
            // runs.
            boolean resp = (boolean) it;

            if (resp) {
                showLoader();
            } else {
                hideLoader();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The package stored by PackageSelectHandler is read here, before any view exists, so
        // onViewCreated can fill the labels.
        if (getArguments() != null) {
            if (
                    getArguments().
                            getSerializable("package") != null
            ) {
                packageNew = (PackageNew) getArguments().
                        getSerializable("package");
            }
            if (getArguments().getString("from") != null) {
                String from = getArguments().getString("from");
            }
            if (getArguments().getSerializable("heading") != null) {
                String heading = (String) getArguments().getSerializable("heading");
            }
        }

    }

    /**
     * Has no methods; implementers only carry state, as PackagesUnsubscribeCallback carries the
     * package handler.
     */
    public interface UnsubscribeCallback {
    }
}
