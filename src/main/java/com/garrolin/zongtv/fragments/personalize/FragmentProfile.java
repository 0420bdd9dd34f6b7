/*
 * Profile screen. It reads the stored Profile from Prefs, lets the user replace the profile image,
 * and opens editors for birth date, gender and name. setDataProfile is the single redraw path. It
 * runs when the view is created, on every resume, after each image upload attempt, and when a
 * child editor reports success. Editors are added as child fragments on top of this view into
 * R.id.container, so this fragment stays resumed while they are open.
 */
package com.garrolin.zongtv.fragments.personalize;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrolin.zongtv.C;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.application.Prefs;
import com.garrolin.zongtv.databinding.FragmentProfileBinding;
import com.garrolin.zongtv.fragments.FragmentGender;
import com.garrolin.zongtv.fragments.FragmentName;
import com.garrolin.zongtv.listener.ApiListenerProfile;
import com.garrolin.zongtv.models.apis.Profile;
import com.garrolin.zongtv.rests.Apis;
import com.garrolin.zongtv.utils.FileHelper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

public class FragmentProfile extends Fragment {

    FragmentProfileBinding binding ;

    /**
     * The launcher is registered as a field initializer because AndroidX requires registration
     * before the fragment is created. A null Uri means the picker returned nothing, and nothing
     * changes.
     */
    private ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            imageUri -> {
                if (imageUri != null) {
                    try {
                        // The chosen bitmap is shown at once as a preview, before any upload
                        // finishes.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(binding.img.getContext().getContentResolver(), imageUri);
                        binding.img.setImageBitmap(bitmap);

                        // Convert URI to a File
                        File imageFile = FileHelper.Companion.getImageFileFromUri(binding.tvNumber.getContext(), imageUri);
                        // If the Uri cannot be turned into an existing file, nothing is uploaded
                        // and the preview is left in place.
                        if (imageFile != null && imageFile.exists()) {
                            // Upload the file
                            Apis.Companion.updateProfileImage(imageFile, new ApiListenerProfile() {
                                @Override
                                public void onSuccess(String message, Profile profile) {
                                    C.Companion.show(binding.img.getContext(), "Image Successfully Updated");
                                    // Redraws the screen from the profile stored in Prefs.
                                    setDataProfile();
                                }

                                @Override
                                public void onFailure(String message) {
                                    C.Companion.show(binding.img.getContext(), "Image Update Failed");
                                    // Restores the stored image in place of the unsaved preview.
                                    setDataProfile();
                                }
                            });

                        }
                    } catch (IOException e) {
                        C.Companion.show(binding.img.getContext(), "Image Update Failed");
                        setDataProfile();
                    }
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot() ;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        setDataProfile();

    }


    /**
     * Each field is written only when its stored value is non-null. A null value leaves the
     * previous text or image, and a null profile leaves the whole screen unchanged.
     */
    public void setDataProfile(){
        Profile profile = Prefs.getProfile();
        if( profile != null){
            if( profile.getImage() != null){
                // Picasso loads the image URL asynchronously into img.
                Picasso.get().load(profile.getImage()).into(binding.img);
            }

            if( profile.getBirth_date() != null){
                binding.tvBirth.setText(profile.getBirth_date());
            }

            if( profile.getGender() != null){
                binding.tvGender.setText(profile.getGender());
            }


            if( profile.getName() != null){
                binding.tvName.setText(profile.getName());
            }

            if( profile.getMsisdn() != null){
                binding.tvNumber.setText(profile.getMsisdn());
            }

        }
    }

    private void initListeners() {

        binding.container.setOnClickListener(v->{
        });


        binding.imgCamera.setOnClickListener(v -> {
            galleryLauncher.launch("image/*");
        });

        binding.back.setOnClickListener(v->{
            FragmentActivity activty = getActivity();
            if(activty!=null){
                activty.onBackPressed();
            }
        });
        // add, rather than replace, keeps this screen underneath the editor. addToBackStack
        // records the transaction so it can be popped when the user goes back.
        binding.birthLayout.setOnClickListener(v->{
           getChildFragmentManager().beginTransaction()
                   .add(R.id.container, new FragmentDatePicker() , null)
                   .addToBackStack(null)
                   .commit();
        });
        binding.genderLayout.setOnClickListener(v->{
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, new FragmentGender() , null)
                    .addToBackStack(null)
                    .commit();
        });

        binding.tvName.setOnClickListener(v->{
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, new FragmentName() , null)
                    .addToBackStack(null)
                    .commit();
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        // Redraws when the fragment resumes, for example after returning from the gallery picker
        // activity.
        setDataProfile();
    }
}
