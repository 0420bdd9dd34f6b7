/*
 * Runs the code-entry screen. It shows the number the code was sent to and fills the code boxes
 * from a prefilled value or from a local broadcast. It also drives a countdown, whose length comes
 * from the timerDuration of the stored config JSON, with a default of 30000 ms. Resend taps ask
 * the shared AppViewModel for a new code, and a successful reply restarts the countdown. onResume
 * registers the code receiver and carries on a counting timer; onPause unregisters the receiver
 * and cancels the timer. LoginActivity reads the typed code through getOtp.
 */
package com.garrolin.zongtv.UI.Login.Fragments;

import androidx.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garrolin.zongtv.Helpers.EditTextOtp;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.Model.OTPModel;
import com.google.gson.Gson;

import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import app.streaming.core.ui.config.model.SlideContainer;
import com.garrolin.zongtv.screens.common.AppViewModel;
import app.streaming.core.ui.login.timer.OtpCountDownTimer;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public class VerificationCodeFragment extends BaseFragment {


    /**
     * Holds ten digits without the 92 prefix, as LoginActivity passes them. The description adds a
     * leading 0, and resend adds 92.
     */
    public String phoneNumber = "";
    /**
     * Must be set before the view is created for onViewCreated to fill the code boxes with it;
     * empty means nothing is filled.
     */
    public String prefilledOtp = "";


    // Same lookup as ViewModelProvider.get: reuse the stored model or create and store a new one
    @Override
    public BaseViewModel createViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(new AppViewModel(AppContainer.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(AppViewModel.class);
    }


    /**
     * LoginActivity sets this to the instance it last put in the container.
     */
    public static com.garrolin.zongtv.UI.Login.Fragments.VerificationCodeFragment current;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString("number") != null)
            phoneNumber = getArguments().getString("number");

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verification_code;
    }

    /**
     * VerificationCodeFragment_ViewBinding fills these fields.
     */
    public TextView tvDesc, tvTimer, tvResend;
    public EditTextOtp etOtp;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) getActivity()).trackScreen("Verification Code Screen", "Verification Code Screen", "Verification Code Screen", "Verification Code Screen");

        if (fallbackReceiver == null)
            fallbackReceiver = new OtpReceiver();

        // Each Gson call reparses the config JSON. An empty config, a null parse or a missing
        // timerDuration gives 30000 ms. Otherwise the string is read as milliseconds, so "60000"
        // gives one minute. A non-numeric value makes parseLong throw.
        timeoutMillis = (getPreferences() == null || getPreferences().getConfigJson().equalsIgnoreCase("") ||
                new Gson().fromJson(getPreferences().getConfigJson(), SlideContainer.class) == null
                || new Gson().fromJson(getPreferences().getConfigJson(), SlideContainer.class).timerDuration == null) ?
                30000 :
                Long.parseLong(new Gson().fromJson(getPreferences().getConfigJson(), SlideContainer.class).timerDuration);
        // Ticks every 1000 ms until timeoutMillis has passed, so the 30000 default gives about 30
        // ticks.
        resendTimer = new OtpCountDownTimer(this, timeoutMillis, 1000);

        // The stored number lacks the leading 0, so it is put back for display only.
        tvDesc.setText("Enter verification code received in SMS on 0" + phoneNumber);

        if (!prefilledOtp.equalsIgnoreCase(""))
            etOtp.setOtp(prefilledOtp);

        // Starts the SMS retriever so the incoming verification code can be read
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
            }
        });
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        };
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);

        // Resend is disabled before the countdown is started.
        tvResend.setEnabled(false);
        // The first countdown starts one second after the view is set up, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resendTimer != null)
                    resendTimer.start();
            }
        }, 1000);
        ((AppViewModel) viewModel).getOtpLiveData().observe(getViewLifecycleOwner(), new Observer<OTPModel>() {
            @Override
            public void onChanged(OTPModel otpModel) {
                // Only replies whose error is "no" show anything. The else belongs to the status
                // check, so status true shows the message and restarts the countdown, and any
                // other status only shows the message.
                if (otpModel.getError().equalsIgnoreCase("no"))
                    if (otpModel.getStatus() != null && otpModel.getStatus()) {
                        AppUtils.showMessage(getContext(), otpModel.getMsg(), true);
                        restartTimer();
                    } else
                        AppUtils.showMessage(getContext(), otpModel.getMsg(), true);
            }
        });

        // Taps within 500 ms count once, and each request sends 92 plus the stored digits.
        tvResend.setOnClickListener(new DebouncedClickListener(500) {
            @Override
            public void onDebouncedClick(View view) {
                ((AppViewModel) viewModel).resendCode("92" + phoneNumber);
            }
        });
    }

    /**
     * Returns the code only when every box is filled; otherwise it returns "", which LoginActivity
     * treats as nothing to verify.
     */
    public String getOtp() {
        if (etOtp != null && etOtp.getOtp() != null && etOtp.isOtpComplete()) {
            return etOtp.getOtp();
        } else {
            return "";
        }
    }


    public OtpReceiver otpReceiver;
    public OtpReceiver fallbackReceiver;
    public CountDownTimer resendTimer;
    public long timeoutMillis = 0;

    /**
     * Fills the code boxes from the "verfication_code" extra. Missing extras, a missing value or
     * an unbound view are ignored.
     */
    public class OtpReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null)
                return;
            String message = extras.getString("verfication_code");
            if (message == null || etOtp == null)
                return;
            etOtp.setOtp(message.trim());
        }

    }


    /**
     * Called after a successful resend. Start on a CountDownTimer runs its whole length again.
     */
    public void restartTimer() {

        if (resendTimer != null)
            resendTimer.start();

    }

    @Override
    public void onPause() {
        super.onPause();
        // otpReceiver is assigned only in onResume, so the one unregistered here is the one the
        // last resume registered.
        if (otpReceiver != null)
            getActivity().unregisterReceiver(otpReceiver);
        if (resendTimer != null)
            resendTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A countdown that the pause stopped goes on from where it was.
        if (resendTimer instanceof OtpCountDownTimer && ((OtpCountDownTimer) resendTimer).isCounting()) {
            resendTimer = ((OtpCountDownTimer) resendTimer).continued();
            resendTimer.start();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_verfication_code");
        otpReceiver = new OtpReceiver();
        // From API 33 a receiver registered at runtime must say whether it is exported;
        // RECEIVER_NOT_EXPORTED takes only broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33)
            getActivity().registerReceiver(otpReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            getActivity().registerReceiver(otpReceiver, filter);
    }
}
