package com.garrolin.zongtv.base;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolin.zongtv.UI.Login.Model.User;
import com.google.android.exoplayer2.ui.PlayerView;

import app.core.main.base.BaseViewModelFragment;

/**
 * Base of the fragments that are shown as sheets or dialogs as well as in a container. The premium player and the
 * docked player's panel call the shared player duties under these names.
 */
public abstract class BaseFragment extends BaseViewModelFragment {

    public boolean hasTrialSubscription() {
        return hasTrialPackage();
    }

    public boolean hasRegularSubscription() {
        return hasRegularPackage();
    }

    public boolean hasPremiumSubscription() {
        return hasPremiumPackage();
    }

    public String getSubscriberNumber() {
        return getMsisdn();
    }

    public void updateLoginState(RelativeLayout lyLogin, TextView signIn, TextView heading, boolean premium, PlayerView playerView, ImageView ivLogin) {
        updateLoginViews(lyLogin, signIn, heading, premium, playerView, ivLogin);
    }

    public void setUser(User user) {
        onUserUpdated(user);
    }

    public void leavePlayerScreen() {
        prepareForFloatingPlayer();
    }

    @Override
    public void exitFullscreen() {
        exitFullscreenDialog();
    }

    public void exitFullscreenDialog() {
    }

    @Override
    public void onRotationSettingChanged() {
        restoreOrientation();
    }

    public void restoreOrientation() {
    }

    @Override
    public void onRecordStarted() {
        onRecordingStarted();
    }

    public void onRecordingStarted() {
        showRecordOverlay();
    }

    public void showRecordOverlay() {
    }

    @Override
    public void onRecordProgress(long seconds) {
        onRecordingProgress(seconds);
    }

    public void onRecordingProgress(long seconds) {
        updateRecordProgress(seconds);
    }

    public void updateRecordProgress(long seconds) {
    }

    @Override
    public void onRecordSuccess() {
        onRecordingSaved();
    }

    public void onRecordingSaved() {
    }

    @Override
    public void onRecordError() {
        onRecordingStopped();
    }

    public void onRecordingStopped() {
        onRecordHidden();
    }

    public void onRecordHidden() {
    }
}
