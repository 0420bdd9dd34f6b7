/*
 * Handles the two buttons of the tab page's clear dialog. Cancel only dismisses the dialog;
 * confirm sends the clear request through the fragment's view model and then dismisses.
 */
package app.tv.core.ui.more.tabs;

import android.app.Dialog;

import com.garrolin.zongtv.UI.More.TabFragment.GenericTabFragment;
import com.garrolin.zongtv.base.BaseFragment2;

import app.tv.core.ui.more.TabViewModel;

/** The answer to the tab page's clear dialog: a confirm clears the play history. */
public class ClearConfirmListener implements BaseFragment2.DialogListener {
    private final GenericTabFragment fragment;

    public ClearConfirmListener(GenericTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Expects fragment.viewModel to be a TabViewModel, or the cast fails. The request is sent
     * before the dialog is dismissed, and its answer arrives on getClearResult.
     */
    @Override
    public void onConfirm(Dialog dialog) {
        ((TabViewModel) fragment.viewModel).clearHistory(fragment.getUserId());
        dialog.dismiss();
    }
}
