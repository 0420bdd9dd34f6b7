/*
 * Shows one bundle offer in a fragment. onCreate reads the BundleData argument, and onViewCreated
 * copies its texts and banner into the views, logs the screen and package to analytics, and
 * observes the view model's bundle result. Binding the layout also wires the subscribe button,
 * which starts the request through the view model. A successful result saves and reports the user
 * and then closes the fragment. Cancel closes it directly, and dismissal asks an attached listener
 * to refresh the plan screen.
 */
package com.garrolin.zongtv.UI.Subscription;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Subscription.Model.BundleData;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageDetail;

import support.utils.AppUtils;

import app.core.main.DismissHandler;
import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.core.common.viewmodel.subscription.SubscriptionViewModel;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

public class BundleFragment extends BaseFragment {

    public interface DismissListener {
    }

    public static BundleFragment instance;

    @BindView(R.id.tvCancel)
    public TextView tvCancel;

    @BindView(R.id.bundleBanner)
    public ImageView bundleBanner;

    @BindView(R.id.tvPkgName)
    public TextView tvPkgName;

    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.tvFreeData)
    public TextView tvFreeData;

    @BindView(R.id.tvPayWith)
    public TextView tvPayWith;

    @BindView(R.id.tvValidity)
    public TextView tvValidity;

    @BindView(R.id.tvOnWifi)
    public TextView tvOnWifi;

    @BindView(R.id.btnSubscribe)
    public Button btnSubscribe;


    public DismissListener dismissListener;
    /**
     * Stays null when the arguments carry no data entry, and the views then keep their layout
     * text.
     */
    public BundleData bundleData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bundle, container, false);
        // Besides filling the fields, this binding attaches the subscribe button's click handler.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public BaseViewModel createViewModel() {
        final SubscriptionViewModel viewModel = new SubscriptionViewModel(AppContainer.getInstance(), getActivity(), getRepository());
        // The provider keeps one view model per fragment, so the instance built above is handed
        // out only when none is stored yet.
        return new ViewModelProvider(this, new ViewModelFactory(viewModel)).get(SubscriptionViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null){
            // Only a present entry is cast, and it must be a BundleData or the cast throws.
            if (arguments.getSerializable("data") != null) {
                bundleData = (BundleData) arguments.getSerializable("data");
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        if (bundleData != null) {
            tvPkgName.setText(bundleData.getTitle());
            tvPrice.setText(bundleData.getSubTitle());
            tvPayWith.setText(bundleData.getPaywith());
            tvFreeData.setText(bundleData.getFreedata());
            tvOnWifi.setText(bundleData.getOnwifi());
            tvValidity.setText(bundleData.getValidy());
            btnSubscribe.setText(bundleData.getButtonText());
            AppUtils.loadImage(bundleData.getImage(), bundleBanner, getActivity());
        }

        // The name shown, the bundle's title or the layout's, names the screen and the package.
        String screenName = tvPkgName.getText() + " - Subscription Screen";
        ((AnalyticsActivity) getActivity()).logEvent("", "", screenName, "");

        PackageDetail packageDetail = new PackageDetail();
        packageDetail.setTitle(tvPkgName.getText().toString());
        // The tracked package carries the title shown on screen and a fixed price of "0".
        packageDetail.setPrice("0");
        ((AnalyticsActivity) getActivity()).trackPackage(packageDetail);


        ((SubscriptionViewModel) viewModel).getBundleLiveData().observe(getViewLifecycleOwner(), data -> {
            UserModel user = (UserModel) data;
            // Acts only when error is "no" and status is true. Any other result is ignored and the
            // fragment stays open.
            if (user.getError().equalsIgnoreCase("no")) {
                if (user.getStatus() != null && user.getStatus()) {

                    AppUtils.showMessage(getContext(),user.getMessage(),true);


                    // The user is saved before analytics is updated and before the fragment
                    // closes.
                    saveUser(user.getUser());
                    ((AnalyticsActivity) getActivity()).updateUser(user.getUser());

                    closeFragment(false, false);
                }
            }
        });


        // Cancel uses the same close call as a successful subscription, behind a debounced
        // listener with a 400 interval.
        tvCancel.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View view) {
                closeFragment(false, false);
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is cast to DismissHandler to reach its callback, so any listener set here
        // must be one, or the cast throws ClassCastException.
        if (dismissListener != null) {
            ((DismissHandler) dismissListener).callback.refreshPlanFragment();
        }
    }

}
