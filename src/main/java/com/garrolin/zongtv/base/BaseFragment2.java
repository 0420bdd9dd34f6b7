package com.garrolin.zongtv.base;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.core.main.base.BaseViewModelFragment;

/**
 * Base of the full-screen fragments shown in MainActivity's container.
 */
public abstract class BaseFragment2 extends BaseViewModelFragment {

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
}
