package com.garrolin.zongtv.base;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;

import com.garrolin.zongtv.Helpers.ImagePickerActivity;

import app.core.main.base.BaseViewModelFragment;

/**
 * Base of the full-screen fragments shown in MainActivity's container.
 */
public abstract class BaseFragment2 extends BaseViewModelFragment {
    /** A screen's listener on the window's scroll changes; the window's tree observer outlives the view, so it goes with it. */
    protected android.view.ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override
    public void onDestroyView() {
        if (scrollListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        super.onDestroyView();
    }

    /** The answer to a confirm dialog; each side dismisses the dialog itself. */
    public interface DialogListener {
        void onCancel(Dialog dialog);

        void onConfirm(Dialog dialog);
    }

    /** Asks the user to confirm an action, with the given button texts. */
    public void showConfirmDialog(String title, String message, String positive, String negative, DialogListener listener) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> listener.onConfirm((Dialog) dialog))
                .setNegativeButton(negative, (dialog, which) -> listener.onCancel((Dialog) dialog))
                .show();
    }

    /** The image picker's request; its answer carries the picked and cropped picture's Uri as "path". */
    public static final int PICK_IMAGE = 4000;

    /** Takes a square picture with the camera for the fragment. */
    public static void takePicture(Fragment fragment) {
        pickImage(fragment, 0);
    }

    /** Picks a square picture from the gallery for the fragment. */
    public static void chooseFromGallery(Fragment fragment) {
        pickImage(fragment, 1);
    }

    private static void pickImage(Fragment fragment, int option) {
        Intent intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", option);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        fragment.startActivityForResult(intent, PICK_IMAGE);
    }
}
