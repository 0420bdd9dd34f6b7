package com.garrolin.zongtv.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.garrolin.zongtv.C;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.adapter.AdapterCredentials;
import com.garrolin.zongtv.firebase.FirebaseEvents;
import com.garrolin.zongtv.fragments.FragmentOTP;
import com.garrolin.zongtv.fragments.FragmentPhoneNumber;
import com.garrolin.zongtv.listener.ApiListener;
import com.garrolin.zongtv.rests.ApisFast;

/**
 * Version B's sign-in host: the number page, then the code page, in a pager that only its Continue button turns.
 * NUMBER_HE is the number the header-enrichment call found, which the phone-number page fills in.
 */
public class ActivityCredentials extends AppCompatActivity {
    public static String NUMBER_HE = "";
    public ViewPager2 pager;
    public AdapterCredentials adapter;
    private View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credentials);
        // Sign-in sends its own events, before B's shell starts.
        FirebaseEvents.Companion.initAnalytics(this);
        loader = findViewById(R.id.loader);
        pager = findViewById(R.id.pager);
        pager.setUserInputEnabled(false);
        adapter = new AdapterCredentials(this);
        pager.setAdapter(adapter);
        findViewById(R.id.btnContinue).setOnClickListener(v -> next());
        ApisFast.Companion.getHeApi();
    }

    public void loader(boolean show) {
        loader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** On the number page, sends the code and turns to the code page; on the code page, checks the code. */
    private void next() {
        FragmentOTP otp = (FragmentOTP) adapter.getCurrentFragment(1);
        ApiListener failure = new ApiListener() {
            @Override
            public void onSuccess(String msg) {
                loader(false);
            }

            @Override
            public void onFailure(String msg) {
                loader(false);
                C.Companion.show(ActivityCredentials.this, msg);
            }
        };
        if (pager.getCurrentItem() == 1) {
            otp.verifyCode(failure);
            return;
        }
        String number = ((FragmentPhoneNumber) adapter.getCurrentFragment(0)).getBinding().textBox.getText().toString().trim();
        loader(true);
        ApisFast.Companion.sendOTP(number, new ApiListener() {
            @Override
            public void onSuccess(String msg) {
                loader(false);
                otp.setNumber(number);
                pager.setCurrentItem(1);
                pager.post(() -> {
                    otp.setTextMobileNumber(number);
                    otp.startTimer();
                    otp.requestFocus();
                });
            }

            @Override
            public void onFailure(String msg) {
                failure.onFailure(msg);
            }
        });
    }
}
