/*
 * Hosts the two-step sign-in, where a number screen and a code screen share one container and the
 * single Next button acts on whichever is showing. On create it either asks AppViewModel for a
 * header check, when AppUtils.getConnectionType returns 1, or shows an empty number screen. The
 * header result, the code-request result and the verification result each arrive through a
 * LiveData observer that swaps fragments, shows messages or opens the main screen. The fragments
 * write the typed number into phoneNumber, and every request adds 92 in front. Next is disabled
 * until the number screen appears and while a code request is pending.
 */
package com.garrolin.zongtv.UI.Login;

import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.HeaderEnrichment.Model.HeaderModel;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Personalize.Activities.PersonalizedAccountActivity;
import com.garrolin.zongtv.UI.Login.Fragments.EnterNumberFragment;
import com.garrolin.zongtv.UI.Login.Fragments.VerificationCodeFragment;
import com.garrolin.zongtv.UI.Login.Model.CodeAuthentication;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.google.gson.Gson;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.streaming.core.helpers.ActivityInfoHelper;
import com.garrolin.zongtv.utils.preferences.UserPreferences;
import com.garrolin.zongtv.screens.common.AppViewModel;
import app.streaming.core.ui.login.DelayedObserverTask;

public class LoginActivity extends AnalyticsActivity<AppViewModel> {

    public TextView btnNext;
    /**
     * Holds digits without the 92 prefix, set by EnterNumberFragment on each edit; it is null
     * until that fragment first sets it.
     */
    public String phoneNumber;
    public TextView title, tvPackage, tvPkgDesc;
    public RelativeLayout lyMain;
    /**
     * Holds the "from" extra; "home" makes a successful sign-in only close this screen.
     */
    public String fromScreen = "";

    /**
     * Called on each tap of Next. The fragment now in the container decides whether to request a
     * code or verify one.
     */
    public void btnNext() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof EnterNumberFragment) {
            if (getPhoneNumber() != null && !getPhoneNumber().equalsIgnoreCase("")) {
                // Only exactly 10 digits pass, and they become a 12-character number once 92 is
                // added below. An entry of 9 or 11 digits shows the error and sends nothing.
                if (getPhoneNumber().length() != 10)
                    AppUtils.showMessage(LoginActivity.this, "Please enter a valid number", true);
                else {
                    // The user-reply observer enables Next again on every path.
                    btnNext.setEnabled(false);
                    btnNext.setAlpha(.5f);
                    // Only the device id, the number and the device token vary here; the other
                    // arguments are fixed.
                    viewModel.requestCode(getAndroidDeviceId(), "", "92" + getPhoneNumber(), "no", "", "", "", "", "", "", "", getDeviceToken());
                }
            } else {
                AppUtils.showMessage(LoginActivity.this, "Please enter your number", true);
            }
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof VerificationCodeFragment) {
            VerificationCodeFragment codeFragment = (VerificationCodeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            // An incomplete code comes back as "", and then the tap does nothing.
            if (!codeFragment.getOtp().equalsIgnoreCase("")) {
                Log.e("LoginActivity", "doClick");
                viewModel.verifyCode(getAndroidDeviceId(), codeFragment.getOtp(), Boolean.valueOf(isAutoSubscribe()), "92" + getPhoneNumber(), getDeviceModel(), getOsVersion(), getAppVersion(), getDeviceName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Every screen is added to the back stack, so one entry means the first number screen is
        // the only one left. Popping it would leave an empty container, so back closes the
        // activity instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
            // The texts are reset 600 ms after the pop, and any exception from the views is
            // logged, not thrown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        btnNext.setText(getResources().getString(R.string.sign_up_new));
                        title.setText(getResources().getString(R.string.sign_up));
                        tvPackage.setText("");
                        tvPkgDesc.setText("");
                    } catch (Exception e) {
                        Log.e("LoginActivity", "run: " + e);
                    }

                }
            }, 600);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        Log.e("LoginActivity", (String) new ActivityInfoHelper(this).getInfoList().get(0));
        if (getIntent() != null && getIntent().getStringExtra("from") != null)
            fromScreen = getIntent().getStringExtra("from");

        // Each trial text is set only when it is not null, so a null leaves the layout's own text.
        if (getTrialPackage().heading != null)
            tvPackage.setText(getTrialPackage().heading);
        if (getTrialPackage().subHeading != null)
            tvPkgDesc.setText(getTrialPackage().subHeading);
        // Next stays disabled until a number screen is shown, either by the else branch below or
        // by the header observer.
        btnNext.setEnabled(false);
        btnNext.setAlpha(.5f);

        // When AppUtils.getConnectionType(this) returns 1, the number screen waits for the header check result; any other
        // value shows an empty number field at once.
        if (AppUtils.getConnectionType(this) == 1) {
            viewModel.checkHeaderEnrichment();
        } else {
            btnNext.setEnabled(true);
            btnNext.setAlpha(1f);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Only the exit and pop-enter animations are set, so the first screen appears without
            // an enter animation.
            ft.setCustomAnimations(0, R.anim.exit_to_left_, R.anim.enter_from_left_, 0);
            ft.replace(R.id.container, EnterNumberFragment.newInstance(""), null);
            ft.addToBackStack("PhoneVerificationFragment");
            ft.commit();
        }
        viewModel.getHeaderLiveData().observe(this, new Observer<HeaderModel>() {
            @Override
            public void onChanged(HeaderModel headerModel) {
                // After a successful check, the detected number prefills the field, and
                // EnterNumberFragment drops its first two characters. Every other reply, including
                // a failed check, shows an empty field. Both branches enable Next.
                if (headerModel.getError().equalsIgnoreCase("no") && headerModel.getStatus() != null && headerModel.getStatus()) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(0, R.anim.exit_to_left_, R.anim.enter_from_left_, 0);
                    ft.replace(R.id.container, EnterNumberFragment.newInstance(headerModel.getData().getNumber()), null);
                    ft.addToBackStack("PhoneVerificationFragment");
                    ft.commit();
                } else {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(0, R.anim.exit_to_left_, R.anim.enter_from_left_, 0);
                    ft.replace(R.id.container, EnterNumberFragment.newInstance(""), null);
                    ft.addToBackStack("PhoneVerificationFragment");
                    ft.commit();
                }
                btnNext.setEnabled(true);
                btnNext.setAlpha(1f);

            }
        });

        viewModel.getLoadingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });

        viewModel.getUserLiveData().observe(this, new Observer<UserModel>() {
            @Override
            public void onChanged(UserModel headerModel) {
                // Handles the reply to requestCode. On success it moves to the code screen with
                // the same number, and on a refusal it shows the message. Next is enabled again
                // whatever the reply.
                if (headerModel.getError().equalsIgnoreCase("no")) {
                    if (headerModel.getStatus() != null && headerModel.getStatus()) {
                        AppUtils.showMessage(LoginActivity.this, headerModel.getMessage(), true);

                        new Handler().postDelayed(new DelayedObserverTask(LoginActivity.this), 800);
                        btnNext.setEnabled(true);
                        btnNext.setAlpha(1f);
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        // Unlike the first screen, all four animations are set, so moving to the
                        // code screen and back both animate.
                        ft.setCustomAnimations(R.anim.enter_from_right_, R.anim.exit_to_left_, R.anim.enter_from_left_, R.anim.exit_to_right_);
                        // The fragment gets the number without 92; it adds 0 for display and 92
                        // when it resends.
                        String number = getPhoneNumber();
                        // Kept in a static; it is replaced on every successful request.
                        VerificationCodeFragment.current = new VerificationCodeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("number", number);
                        VerificationCodeFragment.current.setArguments(bundle);
                        ft.replace(R.id.container, VerificationCodeFragment.current, null);
                        ft.addToBackStack("VerificationCodeFragment");
                        ft.commit();
                        return;

                    } else {
                        AppUtils.showMessage(LoginActivity.this, headerModel.getMessage(), true);
                    }
                }
                btnNext.setEnabled(true);
                btnNext.setAlpha(1f);
            }
        });


        viewModel.getAuthenticationLiveData().observe(this, new Observer<CodeAuthentication>() {
            @Override
            public void onChanged(CodeAuthentication headerModel) {
                // Success opens the main screen, and also the personalised setup for a user marked
                // as new, then saves the user. An error reply with no message shows "network
                // error". Any other case, including status false, shows the server message.
                if (headerModel.getError().equalsIgnoreCase("no")) {
                    if (headerModel.getStatus() != null && headerModel.getStatus()) {
                        // openMainActivity calls finish, but the rest of this callback still runs.
                        openMainActivity(headerModel.getUser().getSubscription().getAutoSubscribe());
                        // A new user is taken through the profile and favourites wizards over the app.
                        if ("yes".equalsIgnoreCase(headerModel.getUser().getNewUser()))
                            startActivity(new Intent(LoginActivity.this, PersonalizedAccountActivity.class));
                        Log.e("LoginActivity", "onChanged: " + new Gson().toJson(headerModel.getUser()));
                        // The user is saved to preferences only after a successful verification.
                        UserPreferences.getInstance(getPreferences()).saveUser(headerModel.getUser());
                        return;
                    }
                } else if (headerModel.getMessage() == null) {
                    AppUtils.showMessage(LoginActivity.this, "network error", true);
                    return;
                }
                AppUtils.showMessage(LoginActivity.this, headerModel.getMessage(), true);
            }
        });

    }

    // Same lookup as ViewModelProvider.get: reuse the stored model or create and store a new one
    @Override
    public AppViewModel createViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(new AppViewModel(AppContainer.getInstance(), this, getPreferences()));
        return new ViewModelProvider(this, factory).get(AppViewModel.class);
    }


    /**
     * Bound to the back view, so that view and the system back key follow the same rules.
     */
    public void back() {
        onBackPressed();

    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Status reaches MainActivity as the isFreeTrial extra. When fromScreen is "home", in any
     * case, no screen is started and the method only finishes.
     */
    public void openMainActivity(boolean status) {
        if (!fromScreen.equalsIgnoreCase("home")) {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.putExtra("isFreeTrial", status);
            startActivity(intent);
        }
        this.finish();


    }

}
