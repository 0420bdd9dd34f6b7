/*
 * Opens PremiumFragment in MainActivity two ways: by a view link to a channel, and by a click on
 * Home's slider listener. It then checks which prompt the fragment shows and what playback
 * reporting reaches the server. freeChannelLink serves the first and third tests. The third test
 * sets a device id, a paying user and a mobile network before opening the screen, because these
 * must be in place when the fragment starts.
 */
package com.garrolin.zongtv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.UI.Home.HomeFragment;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;
import com.garrolin.zongtv.common.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.StandInControl;

/** The premium channel screen, from a live link to the free channel and from Home's premium slide. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest extends StandInTest {

    /**
     * Builds an ACTION_VIEW intent aimed at MainActivity, as a tapped link would arrive. After 1.5
     * s the shown fragment must be PremiumFragment, or the cast fails the test.
     */
    private PremiumFragment freeChannelLink() throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.example/live/city-news"));
        link.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = StartTest.startMain(link);
        StartTest.idle(1500);
        return (PremiumFragment) StartTest.shown(activity);
    }

    @Test
    public void theFreeChannelLinkOpensThePremiumScreenWhichPreparesItsStream() throws Exception {
        PremiumFragment premium = freeChannelLink();
        // The slug is the link's last path segment, and the prepared media item's URI ends in that
        // slug's index.m3u8.
        assertEquals("city-news", premium.channelSlug);
        assertTrue(premium.player.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/app/city-news/index.m3u8"));
        assertEquals(View.VISIBLE, premium.lyLogin.getVisibility());
        // With nobody signed in, the login layout shows and the button carries AppConfig's login
        // label.
        assertEquals(AppConfig.getInstance().playerLoginBtnText, premium.signIn.getText().toString());
    }

    @Test
    public void aUserWithoutThePackageIsAskedToSubscribeOnAPremiumSlide() throws Exception {
        StartTest.signedIn(server, "923007770000");
        MainActivity activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HomeFragment home = (HomeFragment) StartTest.shown(activity);
        // Home's items mix several types. Every slider body gets a click on its second slide
        // (index 1), and the checks below expect that slide to open the premium screen.
        for (Object item : home.items) {
            if (item instanceof MainModel.Body && "slider".equalsIgnoreCase(((MainModel.Body) item).getType())) {
                home.adapter.sliderListener.onSliderClick(1, ((MainModel.Body) item).getSlider().get(1));
            }
        }
        StartTest.idle(1500);
        PremiumFragment premium = (PremiumFragment) StartTest.shown(activity);
        assertEquals(View.VISIBLE, premium.lyLogin.getVisibility());
        // A signed-in user without the package gets AppConfig's premium label in place of the
        // login one.
        assertEquals(AppConfig.getInstance().playerPremiumBtnText, premium.signIn.getText().toString());
    }

    @Test
    public void watchTimeOnMobileDataIsReportedToTheStandIn() throws Exception {
        // The device the user signed in on, which Premium names the user by.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device");
        StartTest.signedIn(server, "923007771111");
        StandInControl.payRegular(server, "923007771111");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected mobile network is made the active one before the screen opens, so the
        // fragment sees mobile data from the start.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        PremiumFragment premium = freeChannelLink();
        premium.player.setPlayWhenReady(true);
        // The two-minute timer's tick.
        premium.new PlaybackTimerTask().run();
        StartTest.idle(1000);
        // One tick is reported as "120", two minutes in seconds; the first value of the server's
        // time map is the one read.
        assertEquals("120", StandInControl.timeSpent(server).values().iterator().next());
        // The fifth tick's heartbeat finds the user.
        for (int tick = 2; tick <= 5; tick++) premium.new PlaybackTimerTask().run();
        StartTest.idle(1000);
        // Casts to the view model class to reach its login LiveData, whose status becomes true
        // once the heartbeat has found the user.
        assertTrue(((core.app.shared.ui.player.PremiumViewModel) premium.viewModel).getLoginUser().getValue().getStatus());
    }
}
