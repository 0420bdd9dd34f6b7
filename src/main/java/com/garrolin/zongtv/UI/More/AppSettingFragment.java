/*
 * Runs the app settings screen, with handlers for sign-out, account deletion, privacy policy and
 * terms. The screen's views call these handlers through AppSettingFragment_ViewBinding. Sign-out
 * works only on this device: it calls clearSession, starts SplashActivity and finishes the current
 * activity. Account deletion first asks for confirmation, then sends the user id and token to
 * AppSettingViewModel. The observer set up in onViewCreated receives the delete response and ends
 * the session the same way, but only when the response reports success. The privacy and terms
 * handlers open pages whose URLs come from the AppConfig singleton.
 */
package com.garrolin.zongtv.UI.More;

import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.UI.Splash.SplashActivity;

import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.common.config.AppConfig;
import app.core.common.viewmodel.more.AppSettingViewModel;

public class AppSettingFragment extends BaseFragment2 {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_setting;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider uses the factory only when this fragment's store has no
        // AppSettingViewModel yet; otherwise it returns the stored instance and ignores this one.
        ViewModelFactory factory = new ViewModelFactory(new AppSettingViewModel(AppContainer.getRepository(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(AppSettingViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((AnalyticsActivity)getActivity()).trackScreen("App Setting","App Setting","App Setting Screen","App Setting Screen");
        ((AppSettingViewModel) viewModel).getDeleteAccountResponse().observe(getViewLifecycleOwner(), o -> {
            MainAddModel res = (MainAddModel) o;
            // The session ends only when error equals "no" in any letter case and status is true.
            // A null or false status, or any other error text, shows no message and keeps the user
            // signed in.
            if (res.getError().equalsIgnoreCase("no")) {
                if (res.getStatus() != null && res.getStatus()) {
                    AppUtils.showMessage(getContext(), res.getMessage(), true);
                    // The session is cleared before SplashActivity starts. finish removes this
                    // activity from the back stack, so pressing back cannot return to the settings
                    // screen.
                    clearSession();
                    getActivity().startActivity(new Intent(getActivity(), SplashActivity.class));
                    getActivity().finish();
                }
            }
        });

    }

    public void signOut() {
        // The "\n" splits the question over two lines in the dialog.
        showConfirmDialog("Sign Out", "Are you sure that you\nwant to Sign out?", "Yes", "No", new DialogListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                // Sign-out sends no request; it only clears the session on this device before
                // restarting at SplashActivity.
                clearSession();
                getActivity().startActivity(new Intent(getActivity(), SplashActivity.class));
                getActivity().finish();
                dialog.dismiss();
            }
        });

    }

    public void deleteAccount() {

        showConfirmDialog("Delete Account", "Your Account will be permanently deleted. Are you sure?", "Yes", "NO", new DialogListener() {
            @Override
            public void onCancel(Dialog dialog) {

                dialog.dismiss();

            }

            @Override
            public void onConfirm(Dialog dialog) {
                ((AppSettingViewModel) viewModel).deleteAccount(getUserId(),getUserToken());
                // The dialog closes as soon as the request is sent. The outcome arrives later
                // through the delete-response observer registered in onViewCreated.
                dialog.dismiss();

            }
        });

    }

    public void privacyPolicy() {
        // The URL is read from AppConfig on each tap, not stored in the fragment.
        openWebPage(AppConfig.getInstance().privacyPolicy,"Privacy Policy");
    }

    public void termsAndCondition() {
        openWebPage(AppConfig.getInstance().termsCondition,"Terms and Condition");
    }
}
