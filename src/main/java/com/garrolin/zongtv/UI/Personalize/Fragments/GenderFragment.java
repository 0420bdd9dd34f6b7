/*
 * Gender step, split like the date-of-birth step by the "from" argument. In edit mode it shows
 * back, the save button and the original headings, highlights the stored gender with a border and
 * copies it into selectedGender. Otherwise only the new headings show. The user LiveData observer
 * stores a successful reply and posts GenderSavedRunnable 200 ms later, and the loading LiveData
 * dims the layout and toggles the loader.
 */
package com.garrolin.zongtv.UI.Personalize.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.makeramen.roundedimageview.RoundedImageView;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.common.core.screens.personalize.PersonalizeViewModel;
import core.app.common.ui.personalize.fragments.GenderSavedRunnable;
import com.google.gson.Gson;

public class GenderFragment extends BaseFragment2 {

    public ImageView back;
    public ConstraintLayout lyMain;
    public RelativeLayout lyBtn;
    public RoundedImageView ivMale;
    public TextView tvMale;
    public RoundedImageView ivFemale;
    public TextView tvFemale;
    public TextView heading;
    public TextView headingNew;
    public TextView subHeading;
    public TextView subHeadingNew;

    /**
     * In edit mode this holds the stored gender; it stays "" when that lookup fails or outside
     * edit mode.
     */
    public String selectedGender = "";
    public String source = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gender;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new PersonalizeViewModel(AppContainer.getRepository(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(PersonalizeViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The bundle and the key are both checked, so source stays "" when either is absent.
        if (getArguments() != null && getArguments().getString("from") != null) {
            source = getArguments().getString("from");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) getActivity()).trackScreen("Select Gender", "Select Gender", "Gender - Personalization Screen", "Select Gender Screen");
        if (source.equalsIgnoreCase("edit_profile")) {
            // Only the preload is inside the try; the visibility changes after it still run when
            // the user or gender is missing.
            try {
                back.setVisibility(View.VISIBLE);
                Log.e("DOBFragment", "onViewCreated: " + getUser().getDob());

                // Matching ignores case: "Male" gives the lime-green border on male, while
                // "female", "" or any other value gives the fuchsia border on female.
                if (getUser().getGender().equalsIgnoreCase("male")) {
                    ivMale.setBorderColor(getResources().getColor(R.color.lime_green));
                    ivFemale.setBorderColor(getResources().getColor(android.R.color.transparent));
                } else {
                    ivFemale.setBorderColor(getResources().getColor(R.color.fuchesia));
                    ivMale.setBorderColor(getResources().getColor(android.R.color.transparent));
                }
                selectedGender = getUser().getGender();

            } catch (Exception e) {
                e.printStackTrace();
            }
            lyBtn.setVisibility(View.VISIBLE);
            heading.setVisibility(View.VISIBLE);
            subHeading.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
            headingNew.setVisibility(View.GONE);
            subHeadingNew.setVisibility(View.GONE);
        } else {
            back.setVisibility(View.GONE);
            lyBtn.setVisibility(View.GONE);
            heading.setVisibility(View.GONE);
            subHeading.setVisibility(View.GONE);
            headingNew.setVisibility(View.VISIBLE);
            subHeadingNew.setVisibility(View.VISIBLE);
        }

        ((PersonalizeViewModel) viewModel).getUserLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                UserModel user = (UserModel) o;
                // The reply counts as success only with error "no" and a non-null, true status.
                if (user.getError().equalsIgnoreCase("no") && user.getStatus() != null && user.getStatus()) {
                    Log.e("PersonalInformationFragment", "onChanged: " + new Gson().toJson(user.getUser()));
                    saveUser(user.getUser());
                    // The user is saved before GenderSavedRunnable is posted to run 200 ms later.
                    new Handler().postDelayed(new GenderSavedRunnable(GenderFragment.this), 200);
                }
            }
        });

        ((PersonalizeViewModel) viewModel).getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Loading dims the layout to half opacity and shows the loader; the false branch
                // hides the loader and restores full opacity.
                boolean changeFlag = (boolean) o;
                if (changeFlag) {
                    lyMain.setAlpha(0.5f);
                    showLoader();
                } else {
                    hideLoader();
                    lyMain.setAlpha(1f);
                }
            }
        });
    }
}
