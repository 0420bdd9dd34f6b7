/*
 * Editing screen for the birth date, built on a SingleDateAndTimePicker. The picker starts 1000
 * days before today. Each date the user picks is stored as the picker's displayed text in value.
 * Update sends value through Apis.updateProfile with the loader shown, then refreshes a parent
 * FragmentProfile on success. Back defers to the activity.
 */
package com.garrolin.zongtv.fragments.personalize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrolin.zongtv.C;
import com.garrolin.zongtv.databinding.FragmentDatePickerBinding;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.garrolin.zongtv.enums.ProfileUpdateField;
import com.garrolin.zongtv.listener.ApiListenerProfile;
import com.garrolin.zongtv.models.apis.Profile;
import com.garrolin.zongtv.rests.Apis;

import java.util.Calendar;
import java.util.Date;

public class FragmentDatePicker  extends Fragment {
    FragmentDatePickerBinding binding ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDatePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
    }

    private void initListeners() {
        binding.btnUpdate.setOnClickListener(v->{
            // value stays null until the user changes the picker. Pressing update before that does
            // nothing, so the default date is never sent on its own.
            if(value!=null){
                setLoading(true);
                Apis.Companion.updateProfile(ProfileUpdateField.BIRTHDATE, value, new ApiListenerProfile() {
                    @Override
                    public void onSuccess(String message, Profile profile) {
                        setLoading(false);
                        C.Companion.show(binding.back.getContext(), message);
                        // FragmentProfile stays resumed underneath; it is told to reload the stored profile.
                        Fragment frag = getParentFragment();
                        if(frag instanceof FragmentProfile){
                            ((FragmentProfile) frag).setDataProfile();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        C.Companion.show(binding.back.getContext(), message);
                        setLoading(false);
                    }
                });
            }

        });
        // The empty listener makes the container clickable, so touches are consumed here rather
        // than reaching the profile screen below.
        binding.container.setOnClickListener(v->{});
        binding.back.setOnClickListener(v->{
            FragmentActivity activty = getActivity();
            if(activty!=null){
                activty.onBackPressed();
            }
        });

        // Subtracting 1000 days from today (about two years and nine months) sets the picker's
        // starting date.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH , -1000);
        binding.dayPicker.setDefaultDate(calendar.getTime());
        // Only changes after this call are reported, so setting the default date above does not
        // fill value.
        binding.dayPicker.addOnDateChangedListener(changeListener);
    }

    /**
     * This is a field initializer, so the listener exists before initListeners registers it. Each
     * change also shows the displayed text as a message.
     */
    SingleDateAndTimePicker.OnDateChangedListener changeListener = new SingleDateAndTimePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(String displayed, Date date) {
            // The picker's formatted display string, not the Date, is what gets sent as the birth
            // date.
            value = displayed;
            C.Companion.show(getContext(), displayed);
        }
    };
    String value = null ;
    private void setLoading(boolean loading) {
        if (loading) {
            binding.loader.setVisibility(View.VISIBLE);
        } else {
            binding.loader.setVisibility(View.GONE);
        }
    }
}
