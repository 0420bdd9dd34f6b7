package com.garrolin.zongtv.UI.More;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.UI.Splash.SplashActivity;

import e.p.u;
import e.p.w;
import e.p.x;
import e.p.y;
import e.x.v;

import app.core.common.base.AnalyticsActivity;
import app.core.common.base.BaseFragment2;
import app.core.common.base.BaseViewModel;
import app.core.common.data.AppContainer;
import app.core.common.factory.ViewModelFactory;
import app.core.common.util.config.AppConfig;
import app.core.common.viewmodel.more.AppSettingViewModel;

/**
 * Settings screen: sign out, account deletion, and the privacy policy and terms pages.
 */
public class AppSettingFragment extends BaseFragment2 {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_setting;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new AppSettingViewModel(AppContainer.getRepository(), h(), V()));
        y store = d();
        String canonicalName = AppSettingViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so there would be no key to store
        // them under.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<AppSettingViewModel> modelClass = AppSettingViewModel.class;
        // One instance per class per store. For example, the key is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.core.common.viewmodel.more.AppSettingViewModel".
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Reuse the stored view model, or create it through the factory and store it
        u model = store.a(key);
        if (modelClass.isInstance(model)) {
            if ((Object) factory instanceof x) {
                x requeryFactory = (x) (Object) factory;
            }
        } else {
            model = (Object) factory instanceof w ? ((w) (Object) factory).a(key, AppSettingViewModel.class) : factory.a(AppSettingViewModel.class);
            // Anything already stored under the same key is replaced, and b() is called on the
            // replaced instance.
            u oldModel = store.a.put(key, model);
            if (oldModel != null) {
                oldModel.b();
            }
        }
        return (AppSettingViewModel) model;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
    }

    @Override
    public void b(View view, Bundle bundle) {
        ((AnalyticsActivity)h()).logScreenView("App Setting","App Setting","App Setting Screen","App Setting Screen");
        ((AppSettingViewModel) viewModel).getDeleteAccountResponse().a(t(), o -> {
            MainAddModel res = (MainAddModel) o;
            // The session ends only when error is "no" and status is true. A null or false status,
            // or any other error value, leaves the user signed in.
            if (res.getError().equalsIgnoreCase("no")) {
                if (res.getStatus() != null && res.getStatus()) {
                    v.a(k(), res.getMessage(), true);
                    // The session is cleared before the app restarts at SplashActivity. Finishing
                    // this activity keeps Back from returning to the old session.
                    clearSession();
                    h().startActivity(new Intent(h(), SplashActivity.class));
                    h().finish();
                }
            }
        });

    }

    public void signOut() {
        showConfirmDialog("Sign Out", "Are you sure that you\nwant to Sign out?", "Yes", "No", new DialogListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                // Signing out clears only the local session. No request is sent.
                clearSession();
                h().startActivity(new Intent(h(), SplashActivity.class));
                h().finish();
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
                ((AppSettingViewModel) viewModel).deleteAccount(getUserId(),getAccessToken());
                dialog.dismiss();

            }
        });

    }

    public void privacyPolicy() {
        openWebPage(AppConfig.getInstance().privacyPolicyUrl,"Privacy Policy");
    }

    public void termsAndCondition() {
        openWebPage(AppConfig.getInstance().termsUrl,"Terms and Condition");
    }
}
