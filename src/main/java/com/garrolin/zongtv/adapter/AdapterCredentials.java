/*
 * ViewPager2 adapter with two pages: position 1 is the OTP entry fragment and any other position
 * is the phone-number fragment. Callers can hand in prepared fragment instances with setData. The
 * first time a page is created, createFragment returns the prepared or cached instance. On each
 * later call for that page it builds a fresh one, since FragmentStateAdapter may recreate pages.
 * getCurrentFragment returns the cached instance for a page and creates it if absent.
 */
package com.garrolin.zongtv.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garrolin.zongtv.fragments.FragmentOTP;
import com.garrolin.zongtv.fragments.FragmentPhoneNumber;

public class AdapterCredentials extends FragmentStateAdapter {
    private final String TAG = this.getClass().getSimpleName();
    private FragmentPhoneNumber fragmentPhoneNumber = null;

    private FragmentOTP fragmentOTP = null;

    /**
     * These flags track whether each page's fragment has already been given to the pager once.
     */
    private boolean phoneNumberHandedOut = false;

    private boolean otpHandedOut = false;

    public AdapterCredentials(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setData(FragmentPhoneNumber fragmentPhoneNumber) {
        this.fragmentPhoneNumber = fragmentPhoneNumber;
    }

    public void setData(FragmentOTP fragmentOTP) {
        this.fragmentOTP = fragmentOTP;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Example: after setData(otpA), the first createFragment(1) returns otpA and sets
        // otpHandedOut; a second createFragment(1) clears the cache and returns a new FragmentOTP.
        if (position == 1) {
            if (otpHandedOut) {
                fragmentOTP = null;
            }
            otpHandedOut = true;
        } else {
            if (phoneNumberHandedOut) {
                fragmentPhoneNumber = null;
            }
            phoneNumberHandedOut = true;
        }
        return getCurrentFragment(position);
    }

    /**
     * Leaves the handed-out flags untouched, so calling it reaches the page's live fragment
     * without forcing a new one.
     */
    public Fragment getCurrentFragment(int position) {
        Fragment fragment;
        switch (position) {

            case 1:
                if (fragmentOTP == null) {
                    fragmentOTP = new FragmentOTP();
                }
                fragment = fragmentOTP;
                break;

            default:
                if (fragmentPhoneNumber == null) {
                    fragmentPhoneNumber = new FragmentPhoneNumber();
                }
                fragment = fragmentPhoneNumber;
                break;

        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages; every position other than 1 maps to the phone-number page.
        return 2;
    }
}
