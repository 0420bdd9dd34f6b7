/*
 * Shows an intro pager with Join and Explore buttons and advances it automatically. onCreate binds
 * the views and fills the pager and dots from getIntroData(). It sets button captions, with fixed
 * fallbacks, and starts a Timer whose task posts sliderRunnable to a Handler. The page change runs
 * on the thread that created the Handler in onCreate, and onDestroy stops both.
 */
package com.garrolin.zongtv.UI.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.LoginActivity;
import com.garrolin.zongtv.UI.Splash.Adapter.IntroSliderAdapter;
import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.screens.common.AppViewModel;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.Timer;
import java.util.TimerTask;

public class IntroActivity extends AnalyticsActivity<AppViewModel> {
    /**
     * The next page the slider will show; run() wraps it to 0 once it reaches the slide count.
     */
    public int currentPage = 0;
    public Runnable sliderRunnable;
    public TextView btnExploreApp;
    public Button btnJoinFree;
    public Handler sliderHandler;
    public Timer sliderTimer;
    public DotsIndicator tabDots;
    public ViewPager viewPager;

    @Override
    public AppViewModel createViewModel() {
        // ViewModelProvider returns the AppViewModel already kept for this activity when one
        // exists, and asks the factory only otherwise, so the instance built here may go unused.
        return new ViewModelProvider(this, new ViewModelFactory(new AppViewModel(AppContainer.getInstance(), this, getPreferences()))).get(AppViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        logEvent("Intro", "Intro", "Intro Screen", "Intro Screen");
        this.viewPager.setAdapter(new IntroSliderAdapter(this, getIntroData()));
        this.tabDots.setViewPager(this.viewPager);
        String joinCaption = null;
        // If the intro data or its caption is missing, the fixed text below is used.
        if (!(getIntroData() == null || getIntroData().joinText == null)) {
            joinCaption = getIntroData().joinText;
        }
        if (joinCaption != null) {
            this.btnJoinFree.setText(joinCaption);
        } else {
            this.btnJoinFree.setText("Join Free");
        }
        String exploreCaption = null;
        if (!(getIntroData() == null || getIntroData().exploreText == null)) {
            exploreCaption = getIntroData().exploreText;
        }
        if (exploreCaption != null) {
            this.btnExploreApp.setText(exploreCaption);
        } else {
            this.btnExploreApp.setText("Explore app");
        }
        this.sliderHandler = new Handler();
        this.sliderRunnable =
                new Runnable() {
                    public void run() {
                        if (getIntroData() == null) {
                            return;
                        }
                        // With three slides, pages 0, 1 and 2 are shown; then currentPage reaches
                        // 3 and is reset, so the fourth tick shows page 0 again.
                        if (currentPage == getIntroData().intros.size()) {
                            currentPage = 0;
                        }
                        
                        ViewPager viewPager = IntroActivity.this.viewPager;

                        // The current value is shown and the next one is stored for the following
                        // tick.
                        int i = currentPage;
                        currentPage = i + 1;
                        viewPager.setCurrentItem(i, true);
                    }
                };
        this.sliderTimer = new Timer();
        // Runs first after 1000 ms and then every 5000 ms, on the Timer's own thread, which is why
        // the task only posts to the Handler.
        this.sliderTimer.schedule(
                new TimerTask() {
                    public void run() {
                        IntroActivity.this.sliderHandler.post(IntroActivity.this.sliderRunnable);
                    }
                }, 1000, 5000);
    }

    /**
     * Unlike exploreApp, this leaves the intro in the back stack, so backing out of login returns
     * here.
     */
    public void joiFree() {
        startActivity(new Intent(this, LoginActivity.class));
        logEvent("Intro", "Intro-Join Free", "Join Free App Action", "Intro Screen");
    }

    public void exploreApp() {
        startActivity(new Intent(this, MainActivity.class));
        logEvent("Intro", "Intro-Explore App", "Explore the App Action", "Intro Screen");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer alone would leave a runnable already posted to the Handler, so that
        // runnable is removed too.
        if (this.sliderTimer != null) {
            this.sliderTimer.cancel();
        }
        Handler handler = this.sliderHandler;
        if (!(handler == null || this.sliderRunnable == null)) {
            handler.removeCallbacks(this.sliderRunnable);
        }
    }
}
