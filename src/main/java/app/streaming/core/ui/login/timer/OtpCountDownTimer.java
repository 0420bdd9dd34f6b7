package app.streaming.core.ui.login.timer;

import android.os.CountDownTimer;

import com.garrolin.zongtv.UI.Login.Fragments.VerificationCodeFragment;

/**
 * The resend countdown: shows the seconds left and keeps resend off until it ends.
 */
public class OtpCountDownTimer extends CountDownTimer {
    private final VerificationCodeFragment fragment;
    /** What is left of the countdown once it has ticked; 0 when it is over or has not begun. */
    private long left;
    /** The whole countdown, which a resend runs again, also after a pause has continued it. */
    private long whole;

    public OtpCountDownTimer(VerificationCodeFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.whole = millisInFuture;
    }

    /** Whether the countdown began and is not over, so that one a pause stopped goes on from where it was. */
    public boolean isCounting() {
        return left > 0;
    }

    /** The rest of this countdown, to start anew; this one stops, so that only the rest ends the countdown. */
    public OtpCountDownTimer continued() {
        cancel();
        OtpCountDownTimer rest = new OtpCountDownTimer(fragment, left, 1000);
        rest.whole = whole;
        return rest;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        left = millisUntilFinished;
        if (fragment.tvTimer == null) return;
        long seconds = (millisUntilFinished + 999) / 1000;
        fragment.tvTimer.setText(String.format("00:%02d", seconds));
        fragment.tvResend.setEnabled(false);
    }

    @Override
    public void onFinish() {
        left = 0;
        // The next resend counts the whole timeout again.
        if (fragment.resendTimer == this) fragment.resendTimer = new OtpCountDownTimer(fragment, whole, 1000);
        if (fragment.tvTimer == null) return;
        fragment.tvTimer.setText("00:00");
        fragment.tvResend.setEnabled(true);
    }
}
