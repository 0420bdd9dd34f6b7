/*
 * Wraps one private SharedPreferences file, user_preferences, with typed getters and setters. It
 * stores the user as Gson JSON, the token, offer ids, MSISDN and method pairs, watch-time and
 * time-spent counters, the FCM token, the volume and the config JSON. Every write uses apply, so
 * it lands in memory at once and on disk later. Each instance from getInstance(Context) opens the
 * same file, and the platform shares one SharedPreferences object per file name, so all instances
 * see each other's writes. The subscription checks parse the stored user afresh on each call.
 */
package com.garrolin.zongtv.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrolin.zongtv.UI.Login.Model.User;
import com.google.gson.Gson;

/**
 * The app's stored state on SharedPreferences: the signed-in user (as Gson JSON) and its token, the MSISDN pairs
 * used for billing, the watch-time counters, the saved volume and the config JSON. The screens reach it through
 * getPreferences(); getInstance(Context) and getInstance(UserPreferences) give the same stored state.
 */
public class UserPreferences {
    public static final String FILE = "user_preferences";
    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_CONFIG = "config_json";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private UserPreferences(Context context) {
        // The application context is used so an instance does not hold on to an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static UserPreferences getInstance(Context context) {
        // Creates a new wrapper on every call; the state lives in the file, not in the instance.
        return new UserPreferences(context);
    }

    public static UserPreferences getInstance(UserPreferences preferences) {
        // Returns the very object it is given.
        return preferences;
    }

    public void saveUser(User user) {
        // A null user stores null, which the editor treats as removing the key, so getUser then
        // returns null.
        preferences.edit().putString(KEY_USER, user == null ? null : gson.toJson(user)).apply();
    }

    /** The stored user, or null for a guest. */
    public User getUser() {
        String json = preferences.getString(KEY_USER, null);
        // The JSON is parsed anew on every call, so changes to the returned User are not stored
        // until saveUser is called.
        return json == null ? null : gson.fromJson(json, User.class);
    }

    public void saveToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getToken() {
        // Returns an empty string, not null, when no token is stored.
        return preferences.getString(KEY_TOKEN, "");
    }

    /** The offers a renewal sends; kept under their own keys. */
    public String getActiveOfferId() { return preferences.getString("active_offer_id", ""); }
    public String getActiveOfferType() { return preferences.getString("active_offer_type", ""); }
    public String getPremiumOfferId() { return preferences.getString("premium_offer_id", ""); }
    public String getPremiumOfferType() { return preferences.getString("premium_offer_type", ""); }
    public String getDefaultOfferId() { return preferences.getString("default_offer_id", ""); }
    public String getDefaultOfferType() { return preferences.getString("default_offer_type", ""); }

    /** Keeps a plain value under its own key. */
    public void put(String key, String value) {
        // Stores any string under the given key without touching the others.
        preferences.edit().putString(key, value).apply();
    }

    /** Signs out: the user, its token and the counters go; the config stays. */
    public void clearSession() {
        // The config is read first because clear wipes every key, including the MSISDN pairs,
        // counters, FCM token and volume. Within one edit, clear runs before the puts, so the
        // config written back survives.
        String config = getConfigJson();
        preferences.edit().clear().putString(KEY_CONFIG, config).apply();
    }

    /** A user whose trial subscription is on. */
    public boolean isTrialUser() {
        User user = getUser();
        // A user with no trial subscription, or with getSubscribed null or false, counts as not on
        // trial.
        return user != null && user.getTrialSubscription() != null
                && Boolean.TRUE.equals(user.getTrialSubscription().getSubscribed());
    }

    /** A user with an active regular or premium subscription. */
    public boolean isActive() {
        User user = getUser();
        // Either subscription with getSubscribed exactly true is enough, and null counts as false.
        // For example, regular false and premium true gives true.
        return user != null && ((user.getSubscription() != null && Boolean.TRUE.equals(user.getSubscription().getSubscribed()))
                || (user.getPremiumSubscription() != null && Boolean.TRUE.equals(user.getPremiumSubscription().getSubscribed())));
    }

    public String getConfigJson() {
        // Returns an empty string when no config was stored.
        return preferences.getString(KEY_CONFIG, "");
    }

    public void setConfigJson(String json) {
        preferences.edit().putString(KEY_CONFIG, json).apply();
    }

    public String getMsisdn() {
        // The user's mobile is the fallback only when no msisdn key exists; a stored empty msisdn
        // is returned as is. With no stored user, the fallback is empty.
        return preferences.getString("msisdn", getUser() == null ? "" : getUser().getMobile());
    }

    public String getMethod() {
        return preferences.getString("method", "");
    }

    public String getPremiumMsisdn() {
        // Falls back through getMsisdn, so with neither a premium nor a primary key, the user's
        // mobile is returned.
        return preferences.getString("premium_msisdn", getMsisdn());
    }

    public String getPremiumMethod() {
        // The method falls back the same way, to the primary method and then to an empty string.
        return preferences.getString("premium_method", getMethod());
    }

    public boolean hasSecondaryNumber() {
        // True for any non-empty stored secondary MSISDN.
        return !getSecondaryMsisdn().isEmpty();
    }

    public String getSecondaryMsisdn() {
        return preferences.getString("secondary_msisdn", "");
    }

    public String getSecondaryMethod() {
        return preferences.getString("secondary_method", "");
    }

    public void setMsisdn(String key, String msisdn, String method) {
        // The key picks the pair: an empty key writes msisdn and method, premium writes
        // premium_msisdn and premium_method, and secondary writes secondary_msisdn and
        // secondary_method, matching the getters above.
        String prefix = key.isEmpty() ? "" : key + "_";
        preferences.edit().putString(prefix + "msisdn", msisdn).putString(prefix + "method", method).apply();
    }

    public int getTrialWatchTime() {
        // Counters are in seconds, default to 0 and go back to 0 after clearSession.
        return preferences.getInt("trial_watch_time", 0);
    }

    public void setTrialWatchTime(int seconds) {
        preferences.edit().putInt("trial_watch_time", seconds).apply();
    }

    public int getRegularWatchTime() {
        return preferences.getInt("regular_watch_time", 0);
    }

    public void setRegularWatchTime(int seconds) {
        preferences.edit().putInt("regular_watch_time", seconds).apply();
    }

    public int getPremiumWatchTime() {
        return preferences.getInt("premium_watch_time", 0);
    }

    public void setPremiumWatchTime(int seconds) {
        preferences.edit().putInt("premium_watch_time", seconds).apply();
    }

    public int getTrialTimeSpent() {
        return preferences.getInt("trial_time_spent", 0);
    }

    public void setTrialTimeSpent(int seconds) {
        preferences.edit().putInt("trial_time_spent", seconds).apply();
    }

    public int getRegularTimeSpent() {
        return preferences.getInt("regular_time_spent", 0);
    }

    public void setRegularTimeSpent(int seconds) {
        preferences.edit().putInt("regular_time_spent", seconds).apply();
    }

    public int getPremiumTimeSpent() {
        return preferences.getInt("premium_time_spent", 0);
    }

    public void setPremiumTimeSpent(int seconds) {
        preferences.edit().putInt("premium_time_spent", seconds).apply();
    }

    public String getFcmToken() {
        return preferences.getString("fcm_token", "");
    }

    public void setFcmToken(String token) {
        preferences.edit().putString("fcm_token", token).apply();
    }

    public int getSavedVolume() {
        // Defaults to 7 when nothing is stored, and clearSession brings it back to 7.
        return preferences.getInt("saved_volume", 7);
    }

    public void setSavedVolume(int volume) {
        preferences.edit().putInt("saved_volume", volume).apply();
    }
}
