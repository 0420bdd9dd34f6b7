/*
 * Feeds RemoteMessage bundles straight into FirebaseNotificationService's onMessageReceived and
 * reads what it posts from the NotificationManager shadow. The first test then follows a
 * notification's content intent through SplashActivity into MainActivity. The last test covers
 * connectivity broadcasts, whose active network type sets Home's mode label. Every notification
 * check reads the notification posted under id 1, so a later post replaces an earlier one; this is
 * why the two-push test copies each tap intent before sending the next message.
 */
package com.garrolin.zongtv.start;

import static com.garrolin.zongtv.start.StartTest.next;
import static com.garrolin.zongtv.start.StartTest.shown;
import static com.garrolin.zongtv.start.StartTest.signedIn;
import static com.garrolin.zongtv.start.StartTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.garrolin.zongtv.FCM.FirebaseNotificationService;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.UI.Home.HomeFragment;
import com.garrolin.zongtv.UI.SingleShow.SingleShowFragment;
import com.garrolin.zongtv.UI.Splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Push messages as the push service hands them over, and connectivity changes as the platform sends them. */
@RunWith(RobolectricTestRunner.class)
public class PushAndNetworkTest extends StandInTest {

    private static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads only id 1, and returns null if nothing was posted under it.
        return shadowOf(manager).getNotification(1);
    }

    private static void receive(Bundle message) {
        // setupService makes the service and runs onCreate, so each message is handled by a fresh
        // instance.
        Robolectric.setupService(FirebaseNotificationService.class).onMessageReceived(new RemoteMessage(message));
    }

    /** A push of Morning Show's new episode, as the push service hands it over. */
    private static Bundle programPush() {
        Bundle message = new Bundle();
        // notification_data carries the JSON action and channel slug. The tests check that this
        // same text reaches the tap intent and routes to the program.
        message.putString("notification_data", "{\"action\":\"program\",\"channel_slug\":\"morning-show\",\"channel_stream_url\":\"\"}");
        message.putString("title", "New episode");
        message.putString("body", "Morning Show has a new episode");
        return message;
    }

    @Test
    public void aProgramPushPostsANotificationWhoseTapOpensTheShowThroughTheSplash() throws Exception {
        signedIn(server, "923001234567");
        receive(programPush());
        Notification notification = posted();
        assertEquals("New episode", shadowOf(notification).getContentTitle().toString());

        // getSavedIntent reads the intent inside the PendingIntent without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // next returns the intent the splash starts. Starting MainActivity with it must land on
        // SingleShowFragment.
        Intent main = next(splash);
        assertTrue(shown(startMain(main)) instanceof SingleShowFragment);
    }

    @Test
    public void aPushWithAnImageShowsThatImage() throws Exception {
        // StandInControl.picture makes the server serve the bytes of one of the app's drawables at
        // that path. The image key below points there, so the posted notification should carry a
        // large icon.
        standin.StandInControl.picture(server, "push/final.png", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/drawable/ic_nav_home.png")));
        Bundle message = programPush();
        message.putString("image", server.url() + "push/final.png");
        receive(message);
        assertEquals("New episode", shadowOf(posted()).getContentTitle().toString());
        assertNotNull(posted().getLargeIcon());
    }

    @Test
    public void twoPushesEachOpenTheirOwnContent() {
        String[] data = {"{\"action\":\"program\",\"channel_slug\":\"morning-show\",\"channel_stream_url\":\"\"}",
                "{\"action\":\"program\",\"channel_slug\":\"city-tonight\",\"channel_stream_url\":\"\"}"};
        Intent[] taps = new Intent[2];
        for (int i = 0; i < 2; i++) {
            Bundle message = new Bundle();
            message.putString("notification_data", data[i]);
            message.putString("title", "New episode");
            message.putString("body", "A new episode");
            receive(message);
            // Saved at once, because the second message posts under the same id and replaces the
            // first.
            taps[i] = shadowOf(posted().contentIntent).getSavedIntent();
        }
        assertTrue(taps[0].getStringExtra("notification_data").contains("morning-show"));
        assertTrue(taps[1].getStringExtra("notification_data").contains("city-tonight"));
    }

    @Test
    public void aNotificationOnlyMessagePostsTheDefaultNotification() {
        Bundle message = new Bundle();
        // The gcm.n keys are where RemoteMessage takes its notification payload from. With no
        // notification_data, the posted title is "Notification" rather than the sent "Tonight",
        // while the body passes through.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Tonight");
        message.putString("gcm.n.body", "The final is live at nine");
        receive(message);
        assertEquals("Notification", shadowOf(posted()).getContentTitle().toString());
        assertEquals("The final is live at nine", shadowOf(posted()).getContentText().toString());
    }

    @Test
    public void aConnectivityChangeSetsHomesDataModeLabel() throws Exception {
        signedIn(server, "923001234567");
        startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast is sent after the active network changes, so the receiver reads the new
        // type. Home is reached through its static instance field.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        StartTest.idle(200);
        assertEquals("Wifi Mode", HomeFragment.instance.tv_internetmode.getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        StartTest.idle(200);
        // Moving to a mobile network switches the same label to "Data Mode".
        assertEquals("Data Mode", HomeFragment.instance.tv_internetmode.getText().toString());
    }
}
