package com.garrolin.zongtv.Helpers;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import com.garrolin.zongtv.R;

import e.t.b;

import g.e.l0.a;
import g.g.a.b.h1.k_2;
import g.g.a.b.h1.p;
import g.g.a.b.h1.t;

/**
 * getInstance() creates an instance on the first call and returns that same object after that.
 * Setting the static field elsewhere replaces what it returns.
 */
public class FrontEngine extends b {
    public static FrontEngine instance;

    public static FrontEngine getInstance(){
        if(instance == null){
            instance = new FrontEngine();
        }
        return instance;
    }

    public String toTitleCase(String str) {
        char[] chars = str.toCharArray();
        for (int i =0;i< str.length();i++){
            // && binds tighter than ||. At index 0 the i == 0 test, or the space test on chars[0],
            // stops evaluation before chars[i-1] is read. Only a space starts a new word, so
            // "hELLO wORLD" becomes "Hello World" and tabs do not split words.
            if((i == 0 && chars[i] != ' ') || chars[i] != ' ' && chars[i-1] == ' '){
                // Only ASCII letters change case, so accented letters keep their case. An empty
                // string returns empty.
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

    public void fadeIn(final View view){
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(280);
        fadeInAnimation.setFillAfter(true);
        // The view is made visible when the fade starts, so it can fade in from hidden. Fill-after
        // keeps the final alpha of 1.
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

    public void fadeOut(final View view){
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1,0);
        fadeOutAnimation.setDuration(280);
        fadeOutAnimation.setFillAfter(true);
        // The view stays in layout for the whole 280 ms fade and becomes GONE only at the end.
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

    public g.e.l0.b createShimmerDrawable(Activity activity){

        a.a_2 shimmerBuilder = new a.b();
        shimmerBuilder.a.s = 5000;

        a config = shimmerBuilder.a;
        // Replace the RGB bits of e, keeping its alpha
        int color = activity.getResources().getColor(R.color.base_line_surface);
        config.e = (config.e & ~0xffffff) | (color & 0xffffff);
        // Set d to the surface colour
        color = activity.getResources().getColor(R.color.base_line_surface);
        config.d = color;
        config.c = 0;
        config.o = true;
        if (config.f != 1) {
            config.b[0] = config.e;
            config.b[1] = config.b[2] = config.d;
            config.b[3] = config.e;
        } else {
            config.b[1] = config.b[0] = config.d;
            config.b[2] = config.b[3] = config.e;
        }

        if (config.f != 1) {
            // With k = 0.5 and l = 0.1 this gives stops 0.2, 0.2495, 0.7505 and 0.8, clamped to
            // 0..1.
            config.a[0] = Math.max((1f - config.k - config.l) / 2
                    , 0f);
            config.a[1] = Math.max((1f - config.k - 0.001f) / 2, 0f);
            config.a[2] = Math.min((1f + config.k + 0.001f) / 2, 1f);
            config.a[3] = Math.min((1f + config.k + config.l) / 2, 1f);
        } else {
            config.a[0] = 0f;
            config.a[1] = Math.min(config.k, 1f);
            config.a[2] = Math.min((config.k + config.l), 1f);
            config.a[3] = 1f;
        }

        g.e.l0.b shimmerDrawable = new g.e.l0.b();
        shimmerDrawable.f = config;
        if (shimmerDrawable.f != null) {
            shimmerDrawable.b.setXfermode(new PorterDuffXfermode(shimmerDrawable.f.p ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }
        shimmerDrawable.a();
        // Rebuild the animator for the new settings, restarting it if it was running
        if (shimmerDrawable.f != null) {
            boolean started;
            if (shimmerDrawable.e != null) {
                started = shimmerDrawable.e.isStarted();
                shimmerDrawable.e.cancel();
                shimmerDrawable.e.removeAllUpdateListeners();
            } else {
                started = false;
            }
            // The end value is t/s + 1 and the duration is s + t, so both grow with t. s is set to
            // 5000 above.
            shimmerDrawable.e = ValueAnimator.ofFloat(0f, shimmerDrawable.f.t / shimmerDrawable.f.s + 1f);
            shimmerDrawable.e.setRepeatMode(shimmerDrawable.f.r);
            shimmerDrawable.e.setRepeatCount(shimmerDrawable.f.q);
            shimmerDrawable.e.setDuration(shimmerDrawable.f.s + shimmerDrawable.f.t);
            shimmerDrawable.e.addUpdateListener(shimmerDrawable.a_4);
            if (started) {
                shimmerDrawable.e.start();
            }
        }
        shimmerDrawable.invalidateSelf();

        return shimmerDrawable;
    }


    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void hideKeyboard(Activity activity) {
        // The content view's window token is used, so no view needs focus. Without a content view
        // nothing is hidden.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        e.t.a.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // NotificationChannel exists only from API 26. Notifications must post to this same
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel("zong_tv_channel_id", "Example Floating Player Channel", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            String version = pInfo.versionName;
            // Only the major Android version is kept, so "10.0.1" gives "Android 10" and "11"
            // stays "Android 11". If the package lookup fails, userAgent stays null.
            userAgent = Build.VERSION.RELEASE.contains(".") ?
                    "StreamixPlayer/" + version + " (Linux;Android " + Build.VERSION.RELEASE.substring(0, Build.VERSION.RELEASE.indexOf(".")) + ")" :
                    "StreamixPlayer/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";

        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public String userAgent;

    /**
     * userAgent is null until onCreate has set it.
     */
    public k_2.a createDataSourceFactory(p playerFactory){
        return new t(userAgent , playerFactory , 8000, 8000, true);
    }
    public long position;
    public boolean isMuted;
    public boolean isReady = false;
    public boolean isPaused = false;

    public boolean isLooping = false;
}
