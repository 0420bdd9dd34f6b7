/*
 * Name step of profile personalisation, which runs in two modes chosen by the "from" argument.
 * With "edit_profile" it shows the back button, the submit button and the headings, and fills both
 * fields from the stored user. Submitting is handled in PersonalInformationFragment_ViewBinding.
 * In any other mode the buttons and old headings are hidden, and each edit pushes the trimmed text
 * to the host PersonalizedAccountActivity. A successful profile update saves the returned user and
 * posts ProfileUpdateRunnable after 200 ms, and loading changes toggle the loader.
 */
package com.garrolin.zongtv.UI.Personalize.Fragments;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Personalize.Activities.PersonalizedAccountActivity;
import com.google.android.material.textfield.TextInputEditText;


import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import app.core.common.repository.DataRepository;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.common.core.screens.personalize.PersonalizeViewModel;
import app.common.core.screens.personalize.tasks.ProfileUpdateRunnable;
import com.google.gson.Gson;

public class PersonalInformationFragment extends BaseFragment2 {

    /**
     * Views are assigned by PersonalInformationFragment_ViewBinding and must be set before
     * onViewCreated reads them.
     */
    public TextInputEditText etName;
    public TextInputEditText etLastName;
    public ImageView back;
    public RelativeLayout lyBtn;
    public TextView heading,headingNew,subHeading;
    /**
     * Defaults to "" so the equalsIgnoreCase checks always have a receiver when no argument was
     * passed.
     */
    public String fromScreen="";
    public ConstraintLayout lyMain;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_information;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new PersonalizeViewModel(DataRepository.getInstance(), getActivity(), getPreferences()));
        // The provider is scoped to this fragment, so this view model is not the one used by the
        // host activity or other fragments.
        return new ViewModelProvider(this, factory).get(PersonalizeViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "from" key leaves fromScreen as "", which counts as onboarding mode.
        if (getArguments() != null && getArguments().getString("from") != null)
            fromScreen = getArguments().getString("from");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ((AnalyticsActivity) getActivity()).trackScreen("Select Personal Information", "Select Personal Information", "Name - Personalization Screen", "Select Personal Information Screen");
        // Edit mode: the user edits the saved profile here and submits with btnNext instead of
        // feeding the host activity.
        if (fromScreen.equalsIgnoreCase("edit_profile")) {
            lyBtn.setVisibility(View.VISIBLE);
            heading.setVisibility(View.VISIBLE);
            subHeading.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
            // getUser() must return a stored user here, or the name fields cannot be filled.
            etName.setText(getUser().getFirstName());
            etLastName.setText(getUser().getLastName());
            headingNew.setVisibility(View.GONE);
        } else {
            // Onboarding mode: the fields start empty and the names reach the host only through
            // the watchers below.
            back.setVisibility(View.GONE);
            lyBtn.setVisibility(View.GONE);
            heading.setVisibility(View.GONE);
            subHeading.setVisibility(View.GONE);
            headingNew.setVisibility(View.VISIBLE);
        }
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Watchers are added in both modes but forward only outside edit mode. Each
                // keystroke replaces the host's first name, trimmed, so "  ab " is sent as "ab".
                if (!fromScreen.equalsIgnoreCase("edit_profile")) {
                    ((PersonalizedAccountActivity) getActivity()).setFirstName(s.toString().trim());
                }
            }
        });
        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the first-name watcher, for the last name.
                if (!fromScreen.equalsIgnoreCase("edit_profile")) {
                    ((PersonalizedAccountActivity) getActivity()).setLastName(s.toString().trim());
                }
            }
        });

        ((PersonalizeViewModel) viewModel).getUserLiveData().observe(getViewLifecycleOwner(), userModel -> {
            // getError() must be non-null. The nested checks let only error "no" with status TRUE
            // through, and a null status is skipped.
            if (userModel.getError().equalsIgnoreCase("no"))
                if (userModel.getStatus() != null && userModel.getStatus()) {
                    Log.e("PersonalInformationFragment", "onChanged: " + new Gson().toJson(userModel.getUser()));
                    // The returned user is saved before the runnable is posted. The runnable
                    // receives this fragment and runs 200 ms later on the observer's (main)
                    // thread.
                    saveUser(userModel.getUser());
                    new Handler().postDelayed(new ProfileUpdateRunnable(this), 200);
                }
        });
        ((PersonalizeViewModel) viewModel).getLoadingLiveData().observe(getViewLifecycleOwner(), loading -> {
            // The emitted Boolean is unboxed here, so each emission needs a non-null value.
            if (loading)
                showLoader();
            else
                hideLoader();
        });
    }
}
