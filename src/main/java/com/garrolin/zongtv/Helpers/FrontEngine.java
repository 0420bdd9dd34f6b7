/*
 * Application subclass that doubles as an app-wide helper and state holder. onCreate stores the
 * running application in the static instance, registers the connectivity receiver, creates a
 * notification channel on Android 8 and later, and builds the user-agent string. The data-source
 * factories send that user agent with media requests. Other code reaches the helpers and the
 * public player-state fields through getInstance, so those fields live as long as the process
 * rather than any one screen.
 */
package com.garrolin.zongtv.Helpers;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.garrolin.zongtv.Broadcast.NetworkChangeReceiver;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import com.garrolin.zongtv.R;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class FrontEngine extends MultiDexApplication {
    public static FrontEngine instance;

    /**
     * Returns the object stored by onCreate once the app has started; only a call made before then
     * falls back to constructing a new FrontEngine and caching it.
     */
    public static FrontEngine getInstance(){
        if(instance == null){
            instance = new FrontEngine();
        }
        return instance;
    }

    /**
     * Capitalizes ASCII letters that start a word (index 0 or after a space) and lowercases every
     * other ASCII uppercase letter; e.g. "hELLO  wORLD" becomes "Hello  World". Other characters
     * pass through unchanged, and a null str throws on toCharArray.
     */
    public String toTitleCase(String str) {
        char[] chars = str.toCharArray();
        for (int i =0;i< str.length();i++){
            // Short-circuiting keeps chars[i-1] from being read at index 0: the first clause
            // covers a non-space at 0, and for a leading space the second clause stops at chars[i]
            // != ' '.
            if((i == 0 && chars[i] != ' ') || chars[i] != ' ' && chars[i-1] == ' '){
                if(chars[i] >= 'a' && chars[i] <= 'z'){
                    chars[i] = (char)(chars[i]-'a' + 'A');
                }
            }else {
                if(chars[i] >= 'A' && chars[i] <= 'Z'){
                    chars[i] = (char) (chars[i] + 'a' - 'A');
                }
            }
        }
        return new String(chars);
    }

    /**
     * VISIBLE is set when the animation starts so a view left GONE by fadeOut can be drawn;
     * fill-after holds full alpha once the 280 ms run ends.
     */
    public void fadeIn(final View view){
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(280);
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(fadeInAnimation);
    }

    /**
     * Mirror of fadeIn: GONE is applied only in onAnimationEnd, so the view stays laid out while
     * it fades over 280 ms.
     */
    public void fadeOut(final View view){
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1,0);
        fadeOutAnimation.setDuration(280);
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(fadeOutAnimation);
    }

    /**
     * Builds a self-starting shimmer whose base and highlight both take R.color.base_line_surface,
     * cycling every 5000 ms; each call returns a new drawable.
     */
    public ShimmerDrawable createShimmerDrawable(Activity activity){
        int color = activity.getResources().getColor(R.color.base_line_surface);
        Shimmer shimmer = new Shimmer.ColorHighlightBuilder()
                .setDuration(5000)
                .setBaseColor(color)
                .setHighlightColor(color)
                .setDirection(0)
                .setAutoStart(true)
                .build();
        ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
        shimmerDrawable.setShimmer(shimmer);
        return shimmerDrawable;
    }


    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    /**
     * Uses the window token of the activity's content root; if no content view is found, nothing
     * happens.
     */
    public void hideKeyboard(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context is attached, before
        // onCreate runs code that may live in them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Connectivity changes reach only receivers registered at run time; this one sets Home's data-mode label.
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Notification channels exist only from API 26, so creation is skipped on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel("zong_tv_channel_id", "Example Floating Player Channel", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            String version = pInfo.versionName;
            // Keeps only the major Android version: with versionName "2.1" and release "9.0" the
            // agent is "StreamixPlayer/2.1 (Linux;Android 9)", while a release with no dot, such
            // as "10", is used whole. If the package lookup fails, userAgent stays null.
            userAgent = Build.VERSION.RELEASE.contains(".") ?
                    "StreamixPlayer/" + version + " (Linux;Android " + Build.VERSION.RELEASE.substring(0, Build.VERSION.RELEASE.indexOf(".")) + ")" :
                    "StreamixPlayer/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";

        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public String userAgent;

    public DataSource.Factory createDataSourceFactory(DefaultBandwidthMeter playerFactory){
        // The two 8000 values are the connect and read timeouts in milliseconds, and true allows
        // redirects between HTTP and HTTPS; userAgent is only set once onCreate has run.
        return new DefaultHttpDataSourceFactory(userAgent , playerFactory , 8000, 8000, true);
    }
    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Wraps the HTTP factory so file, asset and content URIs are read locally and network URIs
        // go through the HTTP factory, with one bandwidth meter for both.
        return new DefaultDataSourceFactory(this, bandwidthMeter, createDataSourceFactory(bandwidthMeter));
    }

    public Drawable getPlaceholder(Activity activity) {
        return ContextCompat.getDrawable(activity, R.drawable.place_holder);
    }

    /**
     * Player state kept on the application object so it survives activity changes; getPosition and
     * setPosition read and write this field.
     */
    public long position;
    public boolean isMuted;
    public boolean isPlayerFullscreen;
    public boolean isTablet;
    public boolean isReady = false;
    public boolean isPaused = false;

    public boolean isLooping = false;
}
