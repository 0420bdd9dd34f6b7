/*
 * Editing screen for the profile name. The field is pre-filled from the profile stored in Prefs.
 * On update, the text is checked for length and sent through Apis.updateProfile, with the loader
 * shown until a callback arrives. On success it refreshes a parent FragmentProfile.
 */
package com.garrolin.zongtv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrolin.zongtv.C;
import com.garrolin.zongtv.application.Prefs;
import com.garrolin.zongtv.databinding.FragmentEnterNameBinding;
import com.garrolin.zongtv.enums.ProfileUpdateField;
import com.garrolin.zongtv.fragments.personalize.FragmentProfile;
import com.garrolin.zongtv.listener.ApiListenerProfile;
import com.garrolin.zongtv.models.apis.Profile;
import com.garrolin.zongtv.rests.Apis;

public class FragmentName extends Fragment {
    String TAG = this.getClass().getSimpleName();
    FragmentEnterNameBinding binding ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnterNameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
    }

    private void initListeners() {

        // A stored profile with a null name leaves the field at whatever the layout provides.
        Profile profile = Prefs.getProfile();
        if(profile!=null && profile.getName()!=null){
            binding.editText.setText(profile.getName());
        }


        binding.btnUpdate.setOnClickListener(v->{
           // Appending "" converts the EditText contents to a String.
           String name = binding.editText.getText()+"";
           // Only names shorter than three characters are rejected. For example, "Al" (2) shows
           // the message and "Ali" (3) is sent.
           if(name.length()<3){
               C.Companion.show(binding.editText.getContext(), "Name should be greater than 3 digits");
           }
           else{
               setLoading(true);
               Apis.Companion.updateProfile(ProfileUpdateField.NAME, name, new ApiListenerProfile() {
                   @Override
                   public void onSuccess(String message, Profile profile) {
                       setLoading(false);
                       C.Companion.show(binding.back.getContext(), message);
                       Fragment frag = getParentFragment();
                       // The parent reloads from Prefs, so the new name appears on the profile
                       // screen behind this one.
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

        // The empty listener makes the container clickable, so taps do not fall through to the
        // screen underneath.
        binding.container.setOnClickListener(v->{});
        binding.back.setOnClickListener(v->{
            FragmentActivity activty = getActivity();
            if(activty!=null){
                activty.onBackPressed();
            }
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
