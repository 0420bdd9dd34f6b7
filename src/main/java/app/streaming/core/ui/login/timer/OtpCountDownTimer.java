package app.streaming.core.ui.login.timer;

import android.os.CountDownTimer;

import com.garrolin.zongtv.UI.Login.Fragments.VerificationCodeFragment;

/**
 * The resend countdown: shows the seconds left and keeps resend off until it ends.
 */
public class OtpCountDownTimer extends CountDownTimer {
    private final VerificationCodeFragment fragment;

    public OtpCountDownTimer(VerificationCodeFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (fragment.tvTimer == null) return;
        long seconds = (millisUntilFinished + 999) / 1000;
        fragment.tvTimer.setText(String.format("00:%02d", seconds));
        fragment.tvResend.setEnabled(false);
    }

    @Override
    public void onFinish() {
        if (fragment.tvTimer == null) return;
        fragment.tvTimer.setText("00:00");
        fragment.tvResend.setEnabled(true);
    }
}
