/*
 * Date-of-birth step, used both during first-time personalization and from profile editing, chosen
 * by the "from" argument. In edit mode it shows back, the save button and the original headings,
 * and preloads the picker with the stored date in the "dd MMMM yyyy" pattern. Otherwise only the
 * new headings show. Each picker change is formatted into selectedDob in the same pattern and,
 * outside edit mode, handed to PersonalizedAccountActivity.setDateOfBirth. Saving goes through the
 * click handler wired in DOBFragment_ViewBinding. The user LiveData observer stores a successful
 * reply and posts DobSavedRunnable 200 ms later, while the loading LiveData dims the layout and
 * toggles the loader.
 */
package com.garrolin.zongtv.UI.Personalize.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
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
import com.garrolin.zongtv.UI.Personalize.Activities.PersonalizedAccountActivity;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.common.core.screens.personalize.PersonalizeViewModel;
import core.app.common.ui.personalize.fragments.DobSavedRunnable;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DOBFragment extends BaseFragment2 {

    public SingleDateAndTimePicker datePicker;
    public ImageView back;
    public ConstraintLayout lyMain;
    public RelativeLayout lyBtn;
    public TextView heading;
    public TextView headingNew;
    public TextView subHeading;
    public TextView subHeadingNew;

    /**
     * Starts as "" so the equalsIgnoreCase checks work when no "from" argument was passed.
     */
    public String source = "";
    /**
     * Holds a "dd MMMM yyyy" string such as "05 March 1990", or "" once a picker change has
     * failed.
     */
    public String selectedDob = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dob;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider scoped to this fragment returns an already stored PersonalizeViewModel
        // if there is one, so the factory matters only when none exists yet.
        ViewModelFactory factory = new ViewModelFactory(new PersonalizeViewModel(AppContainer.getRepository(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(PersonalizeViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the arguments bundle and the key are checked, leaving source as "" in either
        // missing case.
        if (getArguments() != null && getArguments().getString("from") != null) {
            source = getArguments().getString("from");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) getActivity()).trackScreen("Select DOB", "Select DOB", "DOB - Personalization Screen", "Select DOB Screen");
        if (source.equalsIgnoreCase("edit_profile")) {
            try {
                lyBtn.setVisibility(View.VISIBLE);
                heading.setVisibility(View.VISIBLE);
                subHeading.setVisibility(View.VISIBLE);
                back.setVisibility(View.VISIBLE);
                headingNew.setVisibility(View.GONE);
                subHeadingNew.setVisibility(View.GONE);

                Log.e("DOBFragment", "onViewCreated: " + getUser().getDob());
                // selectedDob is assigned before parsing. If the parse below throws, it still
                // holds the raw stored string while the picker keeps its default date.
                selectedDob = getUser().getDob();
                // No locale is given, so month names are parsed in the device default locale. "05
                // March 1990" parses only where "March" is the local month name.
                SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
                Date date = format.parse(getUser().getDob());
                datePicker.setDefaultDate(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            back.setVisibility(View.GONE);
            lyBtn.setVisibility(View.GONE);
            heading.setVisibility(View.GONE);
            subHeading.setVisibility(View.GONE);
            subHeadingNew.setVisibility(View.VISIBLE);
            headingNew.setVisibility(View.VISIBLE);
        }
        // Today is the latest date that can be picked, so no future birth date is possible.
        datePicker.setMaxDate(Calendar.getInstance().getTime());
        datePicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                try {
                    Log.e("DOBFragment", "onDateChanged: " + displayed);
                    Log.e("DOBFragment", "onDateChanged: " + date);
                    // A picked date of 5 March 1990 becomes "05 March 1990", the same pattern that
                    // is parsed on entry.
                    selectedDob = DateFormat.format("dd MMMM yyyy", date.getTime()).toString();
                    Log.e("DOBFragment", "onDateChanged: " +  String.valueOf(selectedDob));

                    // Only the onboarding flow pushes each change to the activity; edit mode keeps
                    // the value until save is pressed.
                    if (!source.equalsIgnoreCase("edit_profile")){
                        ((PersonalizedAccountActivity) getActivity()).setDateOfBirth(selectedDob);
                    }
                } catch (Exception e) {
                    // Any failure clears the value and, outside edit mode, tells the activity the
                    // date is now empty.
                    selectedDob = "";
                    if (!source.equalsIgnoreCase("edit_profile")){
                        ((PersonalizedAccountActivity) getActivity()).setDateOfBirth("");
                    }
                }
            }
        });


        ((PersonalizeViewModel) viewModel).getUserLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                UserModel user = (UserModel) o;
                // Success needs error equal to "no" and a true status. A null status is rejected
                // before it is unboxed.
                if (user.getError().equalsIgnoreCase("no") && user.getStatus() != null && user.getStatus()) {
                    Log.e("perInfoFragment", "onChanged: " + new Gson().toJson(user.getUser()));
                    saveUser(user.getUser());
                    // The saved user is stored first, then DobSavedRunnable runs on this thread's
                    // looper after 200 ms.
                    new Handler().postDelayed(new DobSavedRunnable(DOBFragment.this), 200);
                }
            }
        });

        ((PersonalizeViewModel) viewModel).getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // While loading, the layout is drawn at half opacity behind the loader; full
                // opacity comes back once loading ends.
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
