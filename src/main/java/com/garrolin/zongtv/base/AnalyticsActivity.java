package com.garrolin.zongtv.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garrolin.zongtv.BuildConfig;
import com.garrolin.zongtv.UI.Login.Model.User;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageDetail;
import com.garrolin.zongtv.UI.Subscription.PackageDetailFragment;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;
import com.google.gson.Gson;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.common.repository.DataRepository;
import app.streaming.core.ui.config.model.SlideContainer;
import tv.app.core.screens.splash.model.IntroSlide;

/**
 * Base of the app's activities: builds the screen's view model, reports analytics events and screen views, and
 * hands out the stored user, its token, the device facts and the preferences.
 */
public abstract class AnalyticsActivity<VM extends BaseViewModel> extends AppCompatActivity {
    public VM viewModel;
    private ProgressDialog loadingDialog;

    public abstract VM createViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    /** An analytics event, with its category, label and value as parameters. */
    public void logEvent(String event, String category, String label, String value) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("label", label);
        params.putString("value", value);
        FirebaseAnalytics.getInstance(this).logEvent(event.replaceAll("[^A-Za-z0-9_]", "_"), params);
    }

    /** A screen view, reported as the screen_view event. */
    public void trackScreen(String screen, String category, String label, String value) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);
        params.putString("category", category);
        params.putString("label", label);
        params.putString("value", value);
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /** The price shown on a package's details. */
    public void trackPrice(String price) {
        logEvent("Package_Price", "Subscription", price, price);
    }

    /** A package opened for subscribing. */
    public void trackPackage(PackageDetail pack) {
        logEvent("Package_Selected", "Subscription", pack.getTitle(), pack.getPrice());
    }

    /** A subscription the user took, premium "yes" or "no". */
    public void trackUserSubscription(User user, String isPremium) {
        logEvent("Subscribed", "Subscription", user.getType(), isPremium);
    }

    public void logSwitch(User user) {
        logEvent("Package_Switched", "Subscription", user.getType(), "");
    }

    /** A user on a free trial, as its own event. */
    public void setFreeTrialUser(User user) {
        logEvent("Free_Trial", "Subscription", user.getType(), "yes");
    }

    /** Keeps the user that a subscription change returned. */
    public void updateUser(User user) {
        getPreferences().saveUser(user);
    }

    public UserPreferences getPreferences() {
        return UserPreferences.getInstance(this);
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    // Android's Context holds hidden getUser(), getUserId() and getDeviceId() of its own, so the activities'
    // getters for the signed-in user and the device go by these names.

    /** The signed-in user, or null for a guest. */
    public User getUserSession() {
        return getPreferences().getUser();
    }

    public String getSessionUserId() {
        User user = getUserSession();
        return user == null || user.getUid() == null ? "" : String.valueOf(user.getUid());
    }

    /** The signed-in user's number; empty for a guest. */
    public String getPhoneNumber() {
        return getUserSession() == null ? "" : getUserSession().getMobile();
    }

    public String getUserToken() {
        return getPreferences().getToken();
    }

    public String getAndroidDeviceId() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /** Starts the screen's first loads (the splash: the app config). */
    public void initialize() {
        viewModel.initialize();
    }

    /** Stores the app config that the start-up call answered. */
    public void handleResult(String configJson) {
        if (configJson != null) getPreferences().setConfigJson(configJson);
    }

    /** The stored app config, or null before the first start-up answer. */
    public SlideContainer getIntroData() {
        String json = getPreferences().getConfigJson();
        return json.isEmpty() ? null : new Gson().fromJson(json, SlideContainer.class);
    }

    /** The trial offer's texts from the app config; empty texts without one. */
    public IntroSlide getTrialPackage() {
        SlideContainer config = getIntroData();
        return config == null || config.trial == null ? new IntroSlide() : config.trial;
    }

    /** An inactive user's stored session is over. */
    public void onInactiveUser() {
        getPreferences().clearSession();
    }

    /** Whether the signed-in user's subscription renews by itself; false for a guest. */
    public boolean isAutoSubscribe() {
        User user = getUserSession();
        return user != null && user.getSubscription() != null && Boolean.TRUE.equals(user.getSubscription().getAutoSubscribe());
    }

    /** The push token the device registered, "" before it has one. */
    public String getDeviceToken() {
        return getPreferences().getFcmToken();
    }

    public DataRepository getRepository() {
        return AppContainer.getRepository();
    }

    /** The server's address, the setting that AppContainer reads. */
    public String getApiBaseUrl() {
        return AppContainer.getBaseUrl();
    }

    /** A dialog with the message that the app needs updating; its one button goes to the update. */
    public void showUpdateDialog(String message, DialogInterface.OnClickListener update) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("Update", update)
                .show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("Please wait...");
        }
        if (!isFinishing()) loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /** A package's details over the current screen; the listener hears when they close. */
    public void openPackageDetail(Bundle bundle, PackageDetailFragment.CloseListener listener) {
        PackageDetailFragment detail = new PackageDetailFragment();
        detail.setArguments(bundle);
        detail.closeListener = listener;
        detail.show(getSupportFragmentManager(), "PackageDetailFragment");
    }
}
