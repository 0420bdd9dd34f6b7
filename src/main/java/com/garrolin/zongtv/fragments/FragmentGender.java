/*
 * Editing screen that sends the user's gender as a profile update. The choice is kept in
 * enumGender and toggled by two tappable layouts that swap a highlight background. Update sends
 * the enum's field name through Apis.updateProfile, showing the loader until either callback hides
 * it. On success it tells a parent FragmentProfile to redraw from Prefs. Back defers to the
 * activity's back handling.
 */
package com.garrolin.zongtv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrolin.zongtv.C;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.databinding.FragmentGenderBinding;
import com.garrolin.zongtv.enums.EnumGender;
import com.garrolin.zongtv.enums.ProfileUpdateField;
import com.garrolin.zongtv.fragments.personalize.FragmentProfile;
import com.garrolin.zongtv.listener.ApiListenerProfile;
import com.garrolin.zongtv.models.apis.Profile;
import com.garrolin.zongtv.rests.Apis;

public class FragmentGender extends Fragment {
    String TAG = this.getClass().getSimpleName();
    FragmentGenderBinding binding ;
    /**
     * Defaults to MALE, so pressing update without tapping either option sends the male value.
     */
    EnumGender enumGender = EnumGender.MALE;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGenderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
    }

    private void initListeners() {
        binding.btnUpdate.setOnClickListener(v->{
            setLoading(true);
            // The loader is hidden in both onSuccess and onFailure, so it never stays up after a
            // reply.
            Apis.Companion.updateProfile(ProfileUpdateField.GENDER, enumGender.getFieldName(), new ApiListenerProfile() {
                @Override
                public void onSuccess(String message, Profile profile) {
                    setLoading(false);
                    C.Companion.show(binding.back.getContext(), message);
                    // FragmentProfile stays resumed underneath; it is told to reload the stored profile.
                    Fragment frag = getParentFragment();
                    // The refresh happens only when this fragment is hosted as a child of
                    // FragmentProfile. Otherwise the success message is the only feedback.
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
        });

        // This empty listener makes the container clickable, so it consumes touches instead of
        // passing them to views stacked underneath.
        binding.container.setOnClickListener(v->{});

        binding.back.setOnClickListener(v->{
            FragmentActivity activty = getActivity();
            if(activty!=null){
                activty.onBackPressed();
            }
        });
        // Selecting one option clears the other's background, so only the chosen gender is
        // highlighted.
        binding.layoutMale.setOnClickListener(v->{
            enumGender = EnumGender.MALE;
            binding.layoutMale.setBackground(ContextCompat.getDrawable(v.getContext(), R.drawable.circle_male));
            binding.layoutFemale.setBackground(null);
        });
        binding.layoutFemale.setOnClickListener(v->{
            enumGender = EnumGender.FEMALE;
            binding.layoutMale.setBackground(null);
            binding.layoutFemale.setBackground(ContextCompat.getDrawable(v.getContext(), R.drawable.circle_female));
        });
    }

        private void setLoading(boolean loading) {
        if (loading) {
            binding.loader.setVisibility(View.VISIBLE);
        } else {
            binding.loader.setVisibility(View.GONE);
        }
    }
}
