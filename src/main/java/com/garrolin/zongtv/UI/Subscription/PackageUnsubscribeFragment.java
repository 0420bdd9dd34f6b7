package com.garrolin.zongtv.UI.Subscription;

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

import e.p.u;
import e.p.w;
import e.p.x;
import e.p.y;
import e.x.v;

import app.core.common.base.AnalyticsActivity;
import app.core.common.base.BaseFragment;
import app.core.common.base.BaseViewModel;
import app.core.common.factory.ViewModelFactory;
import app.core.common.repository.DataRepository;
import app.core.common.utils.DebouncedClickListener;
import app.core.common.viewmodel.subscription.SubscriptionViewModel;

/**
 * Confirmation screen for cancelling a package. It shows the package passed under "package" and
 * sends the unsubscribe request through a SubscriptionViewModel.
 */
public class PackageUnsubscribeFragment extends BaseFragment {
    public static PackageUnsubscribeFragment instance = null;
    public PackageNew packageNew;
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

    @Override
    public BaseViewModel createViewModel() {
        // A new SubscriptionViewModel is built on every call. It is only used when the store holds
        // no SubscriptionViewModel under the key.
        ViewModelFactory factory = new ViewModelFactory(
                new SubscriptionViewModel(DataRepository.getInstance(), h(), getViewModelDependency()));
        y store = d();
        String canonicalName = SubscriptionViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they cannot form a store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SubscriptionViewModel> modelClass = SubscriptionViewModel.class;
        // Reuse the model kept in the store under the default key, or create and store a new one
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        u model = store.a(key);
        if (modelClass.isInstance(model)) {
            if ((Object) factory instanceof x) {
                x requeryFactory = (x) (Object) factory;
            }
        } else {
            model = (Object) factory instanceof w ? ((w) (Object) factory).a(key, SubscriptionViewModel.class) : factory.a(SubscriptionViewModel.class);
            // Storing replaces any earlier entry under the same key. The replaced model has b()
            // called on it.
            u previous = store.a.put(key, model);
            if (previous != null) {
                previous.b();
            }
        }
        return (SubscriptionViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater flater, ViewGroup container, Bundle savedInstanceState) {
        View root = flater.inflate(R.layout.fragment_package_unsubscribe, container, false);
        ButterKnife.bind(this, root);
        return root;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) h()).logScreenEvent("Package Detail", "Package Detail", "Package Detail Screen", "Package Detail Screen");

        // Without a "package" argument the labels keep the text from the layout.
        if (packageNew != null) {
            tvPkgName.setText(packageNew.getSubTitle());
            tvTitle.setText(packageNew.getTitle());
            tvPrice.setText(packageNew.getRenewTime());
            tvValidity.setText(packageNew.getUnSubValidityMsg());
            confirmWithTap.setText(packageNew.getUnSubConfirmationMsg());

        }

        // Taps that come within 400 ms of each other are passed through DebouncedClickListener.
        tvCancel.setOnClickListener(new DebouncedClickListener(400L) {
            @Override
            public void onDebouncedClick(View v) {
                PackageUnsubscribeFragment.this.a(false, false);
            }
        });

        ((SubscriptionViewModel) viewModel).getUnsubscribeResult().a(t(), (it) -> {
            UserModel resp = (UserModel) it;

            // Only a response with error "no" (any case) and status true is acted on. Any other
            // response is ignored here.
            if (resp.getError().equalsIgnoreCase("no")) {
                if (resp.getStatus() != null) {
                    if (resp.getStatus()) {
                        v.a(k(), resp.getMessage(), true);

                       // The title is read from the stored user before saveUser replaces it, so
                       // the event names the package being left.
                       String  packageName=getUser().getSubscription().getPackageDetails().getTitle();
                        ((AnalyticsActivity)h()).logScreenEvent("Package Unsubscribed",
                                packageName, "Contoso Subscription", "Contoso Subscription");

                        saveUser(resp.getUser());

                        // The callback must be a PackagesUnsubscribeCallback, or this cast throws.
                        // Through it the packages screen reloads its list.
                        if (unsubscribeCallback != null) {
                            PackagesFragment packagesFragment =
                                    ((PackagesUnsubscribeCallback) unsubscribeCallback).handler.fragment;
                            ((SubscriptionViewModel) packagesFragment.viewModel)
                                    .fetchPackages(packagesFragment.getToken(), packagesFragment.getDevice(),
                                            packagesFragment.getVersion(), packagesFragment.getUserType());

                        }
                        a(false,false);

                    }
                }
            }


        });

        ((SubscriptionViewModel) viewModel).getLoading().a(t(), (it) -> {
            boolean resp = (boolean) it;

            if (resp) {
                showLoading();
            } else {
                hideLoading();
            }
        });
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Only the "package" entry is kept. If it is absent, packageNew stays null.
        if (g_4 != null) {
            if (
                    g_4.
                            getSerializable("package") != null
            ) {
                packageNew = (PackageNew) g_4.
                        getSerializable("package");
            }
            if (g_4.getString("from") != null) {
                String from = g_4.getString("from");
            }
            if (g_4.getSerializable("heading") != null) {
                String heading = (String) g_4.getSerializable("heading");
            }
        }

    }

    public interface UnsubscribeCallback {
    }
}
