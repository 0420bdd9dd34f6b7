package com.garrolin.zongtv.base;

import android.app.Dialog;
import android.view.View;

import com.garrolin.zongtv.UI.Home.HomeFragment;

/**
 * The data-mode popup's button, on mobile data and on Wi-Fi: closes the popup.
 */
public class PopupOkListener implements View.OnClickListener {
    private final HomeFragment fragment;
    private final Dialog dialog;

    public PopupOkListener(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isAdded()) dialog.dismiss();
    }
}
