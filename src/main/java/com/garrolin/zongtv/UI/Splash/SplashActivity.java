/*
 * Decides where the app goes after the splash screen, based on the signed-in user's status.
 * onCreate observes a status LiveData and then calls checkLoginStatus. That method asks the view
 * model to load the user for the session id and observes the user LiveData. Depending on the
 * loaded user, a Handler posts an active-user, inactive-user or error runnable after a delay.
 */
package com.garrolin.zongtv.UI.Splash;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.screens.common.AppViewModel;
import com.garrolin.zongtv.screens.splash.ActiveUserRunnable;
import com.garrolin.zongtv.screens.splash.ErrorRunnable;
import com.garrolin.zongtv.screens.splash.InactiveUserRunnable;
import com.garrolin.zongtv.screens.splash.model.StatusResponse;
import com.garrolin.zongtv.utils.preferences.UserPreferences;
import com.garrolin.zongtv.factory.ViewModelFactory;

public class SplashActivity extends AnalyticsActivity<AppViewModel> {



    @Override
    public AppViewModel createViewModel() {
        // ViewModelProvider reuses the AppViewModel already held for this activity; the factory is
        // consulted only when none exists.
        return new ViewModelProvider(
                this, new ViewModelFactory(new AppViewModel(AppContainer.getInstance(), this, getPreferences())))
                .get(AppViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        logEvent("Splash", "Splash", "Splash Screen", "Splash Screen");
        Log.e("SplashActivity", "onCreate: 1st here");
        initialize();
        ((AppViewModel)viewModel).getStatusLiveData().observe(SplashActivity.this, user -> {
            StatusResponse response = (StatusResponse) user;
            // Only a response whose error field equals "no", ignoring case, reaches handleResult;
            // any other response is ignored here.
            if (response.error.equalsIgnoreCase("no")) {
                Log.e("SplashActivity", "onCreate: 3nd here");
                handleResult(response.result);
            }

        });
        checkLoginStatus();
    }

    public void checkLoginStatus(){
        Log.e("SplashActivity", "onCreate: 4rth here");
            Log.e("Mainactivity", "onResume: yes" );
            // The load is requested before the observer is attached. A value set before observe()
            // is still delivered, since LiveData hands its latest value to a newly active
            // observer.
            viewModel.loadUser(getSessionUserId(),"no");
            ((AppViewModel)viewModel).getUserLiveData().observe(SplashActivity.this, new Observer() {
                @Override
                public void onChanged(Object user) {
                    UserModel userModel = (UserModel) user;
                    if (userModel.getError().equalsIgnoreCase("no")) {
                        Log.e("SplashActivity", "onCreate: 5th here");
                        // A null status counts as inactive, the same as false.
                        if (userModel.getStatus() != null && userModel.getStatus()) {
                            Log.e("SplashActivity", "onCreate: 6th here");
                            UserPreferences.getInstance(getAppContext()).saveUser(userModel.getUser());
                            // Active users are saved first, and the next step runs after 1000 ms;
                            // the error branch below waits 2000 ms instead.
                            new Handler().postDelayed(new ActiveUserRunnable(SplashActivity.this), 1000);
                        } else {
                            Log.e("SplashActivity", "onCreate: 8th here");
                            onInactiveUser();
                            new Handler().postDelayed(new InactiveUserRunnable(SplashActivity.this), 1000);
                        }
                    }else{
                        Log.e("SplashActivity", "onCreate: 9th here");
                        new Handler().postDelayed(new ErrorRunnable(SplashActivity.this), 2000);
                    }

                    ((AppViewModel)viewModel).resetUser();
                }
            });
    }
}
