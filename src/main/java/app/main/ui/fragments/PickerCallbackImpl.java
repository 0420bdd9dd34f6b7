package app.main.ui.fragments;

import androidx.fragment.app.Fragment;

import com.garrolin.zongtv.Helpers.ImagePickerActivity;

/** The screen that asked for a picture, which gets the picked one back. */
public class PickerCallbackImpl implements ImagePickerActivity.PickerCallback {
    public Fragment fragment;

    public PickerCallbackImpl(Fragment fragment) {
        this.fragment = fragment;
    }
}
