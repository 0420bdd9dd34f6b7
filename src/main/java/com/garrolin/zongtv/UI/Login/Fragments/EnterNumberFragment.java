/*
 * Runs the phone-number screen of the sign-in flow. It takes an optional prefilled number from its
 * arguments, puts it in the field, and keeps LoginActivity's stored number in step with every
 * edit. A text watcher strips a leading zero before the value is stored, so the activity receives
 * the digits that follow the 92 prefix it adds itself. The view also turns two fixed character
 * ranges of a string resource into underlined, coloured links that open pages in a browser.
 */
package com.garrolin.zongtv.UI.Login.Fragments;

import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.LoginActivity;


import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.screens.common.AppViewModel;

public class EnterNumberFragment extends BaseFragment {

    /**
     * Holds the digits after the country prefix; it stays empty when no number argument was given.
     */
    public String phoneNumber = "";
    /**
     * EnterNumberFragment_ViewBinding sets this field and tvDesc, so both are null until it has
     * run.
     */
    public EditText etNumber;
    public TextView tvDesc;
    /**
     * Keeps the watcher from treating its own setText as a fresh edit that needs stripping. For
     * example, typing "03001" sets the flag and calls setText("3001"). The nested call skips the
     * zero check, clears the flag and stores "3001". The outer call then returns.
     */
    public boolean skip = false;

    // Same lookup as ViewModelProvider.get: reuse the stored model or create and store a new one
    @Override
    public BaseViewModel createViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(new AppViewModel(AppContainer.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(AppViewModel.class);
    }

    /**
     * Stores the number under the "number" key that onCreate reads back; pass "" for an empty
     * field.
     */
    public static com.garrolin.zongtv.UI.Login.Fragments.EnterNumberFragment newInstance(String phoneNumber) {

        com.garrolin.zongtv.UI.Login.Fragments.EnterNumberFragment fragment = new com.garrolin.zongtv.UI.Login.Fragments.EnterNumberFragment();
        Bundle args = new Bundle();
        args.putString("number", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle or key leaves phoneNumber at its empty default.
        if (getArguments() != null && getArguments().getString("number") != null) {
            // A 12-character value of 92 plus ten digits leaves the ten digits after the cut
            // below.
            phoneNumber = getArguments().getString("number");
            // Drops the "92" country code prefix
            if (!phoneNumber.equalsIgnoreCase(""))
                phoneNumber = phoneNumber.substring(2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_verification;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) getActivity()).trackScreen("SignIn", "Enter Phone Number Screen", "Sign In Screen", "Enter PhoneNumber Screen");

        // Both the field and the activity are seeded here. The watcher is attached only after this
        // setText, so it would not pass this value on.
        etNumber.setText(phoneNumber);
        ((LoginActivity) getActivity()).setPhoneNumber(phoneNumber);

        etNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!skip) {
                    if (etNumber.getText().toString().startsWith("0")) {
                        skip = true;
                        // Only the leading zero goes; the nested call stores the new number
                        etNumber.setText(etNumber.getText().toString().substring(1));
                        return;
                    }
                }
                // Reached for plain edits and for the nested call from the setText above; each one
                // stores the current text in the activity.
                skip = false;
                ((LoginActivity) getActivity()).setPhoneNumber(s.toString());
            }
        });

        String headingText = getResources().getString(R.string.sign_in_term_text);
        SpannableString spannableString = new SpannableString(headingText);
        UnderlineSpan underlineSpanBlue = new UnderlineSpan();

        // Characters 49 up to 62 of the resource form the first link, and the same range gets a
        // click span and a colour span below. These offsets are fixed, so rewording the string
        // means moving them too.
        spannableString.setSpan(underlineSpanBlue, 49, 62, 0);

        UnderlineSpan underlineSpanGreen = new UnderlineSpan();
        // The second link runs from character 95 to the end of the string.
        spannableString.setSpan(underlineSpanGreen, 95, spannableString.length(), 0);

        // Opens the fixed terms address with ACTION_VIEW. It is attached to the 49–62 range, while
        // clickableSpan below covers 95 to the end.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mobiletv.example/vas/tv-terms-and-conditions"));
                getActivity().startActivity(browserIntent);
            }
        };
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mobiletv.example/vas/tv-privacy-policy"));
                getActivity().startActivity(browserIntent);
            }
        };

        spannableString.setSpan(clickableSpan, 95, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan1, 49, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.fuchesia)), 49, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.fuchesia)), 95, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets taps reach the ClickableSpans' onClick; without it the text is
        // only styled.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        tvDesc.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

}
