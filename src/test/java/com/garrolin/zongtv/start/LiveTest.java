/*
 * Robolectric tests for the Live TV tab of MainActivity, using the `server` from StandInTest. Each
 * test signs in first where it needs to, then calls openLive. openLive starts MainActivity,
 * switches the bottom navigation to Live, and keeps the shown LiveFragment in `live`. The checks
 * read the fragment's fields directly: the ExoPlayer's current media URI through playing(), flags
 * such as `isRewinding` and `isMuted`, and the visibility of its overlay views. Channel taps go
 * through the adapter callback in tap(). The floating player test also builds
 * FloatingPlayerLiveService from the intent the fragment starts and drives its window with drags.
 */
package com.garrolin.zongtv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.garrolin.zongtv.FloatingPlayer.FloatingPlayerLiveService;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.LiveTV.FiltersBottomFragment;
import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.common.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;

import standin.StandInServer;

/** The Live TV tab. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest extends StandInTest {
    private MainActivity activity;
    private LiveFragment live;

    /**
     * Must run after any sign-in or payment setup. The fragment loads its channels and picks its
     * first stream while the 2000 ms idle runs.
     */
    private void openLive() throws InterruptedException {
        activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_live);
        StartTest.idle(2000);
        live = (LiveFragment) StartTest.shown(activity);
    }

    /**
     * The stream the player is on, taken from the current media item's playback URI. Live channels
     * end in /app/<slug>/index.m3u8 and rewound ones hold /catchup/<slug>/.
     */
    private String playing() {
        return live.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /** A channel tapped in the grid. */
    private void tap(String slug) throws InterruptedException {
        // Searches every body and does not stop at the first match. A slug listed in two bodies,
        // such as a favourite that also sits in its type's list, is selected once per listing, and
        // the last listing wins.
        for (MainModel.Body body : live.channelBodies) {
            ArrayList<Channel> channels = body.getChannel();
            for (int i = 0; i < channels.size(); i++) {
                // The callback receives the channel's index within its own body's list, not within
                // the whole grid.
                if (channels.get(i).getSlug().equals(slug)) live.liveAdapter.callback.onChannelSelected(i, channels, slug);
            }
        }
        // One wait after all selections lets the player switch to the new stream.
        StartTest.idle(1500);
    }

    @Test
    public void theTabListsTheChannelsByTypeAndPlaysTheFirstAndATapSwitches() throws Exception {
        openLive();
        // Without a user, the adapter holds one body per channel type, three in all.
        assertEquals(3, live.liveAdapter.bodies.size());
        String first = live.channelBodies.get(0).getChannel().get(0).getSlug();
        // With no tap yet, the first channel of the first body plays on its own.
        assertTrue(playing().endsWith("/app/" + first + "/index.m3u8"));
        assertEquals(com.google.android.exoplayer2.Player.STATE_READY, live.player.getPlaybackState());
        tap("drama-one");
        assertTrue(playing().endsWith("/app/drama-one/index.m3u8"));
    }

    @Test
    public void theFilterSheetNarrowsTheListToOneType() throws Exception {
        // The action row (record, share, filter) shows to a signed-in user.
        StartTest.signedIn(server, "923008885555");
        openLive();
        StartTest.tapShown(live.getView().findViewById(R.id.lyFilter));
        StartTest.idle(500);
        // The sheet is added to the fragment's child manager under the tag "filters", so it is
        // looked up there rather than in the activity's manager.
        FiltersBottomFragment sheet = (FiltersBottomFragment) live.getChildFragmentManager().findFragmentByTag("filters");
        // Clicks the first filter in the sheet's list. bound() is used so that the row exists
        // before it is clicked.
        StartTest.bound(sheet.getView().findViewById(R.id.rv), 0).itemView.findViewById(R.id.lyMain).performClick();
        StartTest.idle(500);
        assertEquals(1, live.liveAdapter.bodies.size());
    }

    @Test
    public void rewindAsksADateAndTimeAndPlaysThatTime() throws Exception {
        openLive();
        assertEquals(View.VISIBLE, live.ivRewind.getVisibility());
        // The rewind and mute buttons sit on the player controller, so the controller is shown
        // first to make the tap reach a visible view.
        live.simpleExoPlayerView.showController();
        StartTest.tapShown(live.ivRewind);
        StartTest.idle(300);
        assertTrue(live.isRewinding);
        // Answers the date picker directly. The month argument counts from zero, as
        // OnDateSetListener's does, so 11 shows up as 12 in the catch-up path checked below.
        live.dateSetListener.onDateSet(null, 2026, 11, 15);
        // Picking the date opens a time picker, which is now the latest dialog. Its positive
        // button accepts the time already shown.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
        StartTest.idle(1500);
        // A rewound stream is not live, so the rewind view shows instead.
        assertFalse(live.isLiveChannel);
        assertEquals(View.VISIBLE, live.rewView.getVisibility());
        assertTrue(playing().contains("/catchup/" + live.channelSlug + "/2026-12-15"));
    }

    @Test
    public void aCancelledRewindLeavesTheNextTapPlayingLive() throws Exception {
        openLive();
        live.simpleExoPlayerView.showController();
        StartTest.tapShown(live.ivRewind);
        StartTest.idle(300);
        // Cancelling the picker must clear `isRewinding`. Otherwise the next channel tap would be
        // taken as part of a rewind.
        ShadowDialog.getLatestDialog().cancel();
        StartTest.idle(300);
        assertFalse(live.isRewinding);
        tap("drama-one");
        // The live path, not a catch-up one, confirms the cancelled rewind left nothing behind.
        assertTrue(playing().endsWith("/app/drama-one/index.m3u8"));
    }

    @Test
    public void aUsersFavouritesHeadTheListAndThePslChannelShowsItsPanel() throws Exception {
        // The helper marks a channel as this user's favourite before the tab opens.
        StartTest.signedInFavouring(server, "923008882222", "4");
        openLive();
        // The favourites body comes before the three type bodies.
        assertEquals("favourite_channel", live.liveAdapter.bodies.get(0).getType());
        assertEquals("metro-news", live.liveAdapter.bodies.get(0).getChannel().get(0).getSlug());
        // The channel slug is read from AppConfig, so the test follows whichever slug the app is
        // configured with.
        tap(AppConfig.getInstance().pslSlug);
        assertEquals(View.VISIBLE, live.ivPSLPotrait.getVisibility());
    }

    @Test
    public void backFromThePackagesShowsLiveAgain() throws Exception {
        StartTest.signedIn(server, "923008883333");
        openLive();
        // For a signed-in user the button leads to the packages screen, which replaces Live on
        // screen.
        StartTest.tapShown(live.signIn);
        StartTest.idle(1000);
        assertFalse(StartTest.shown(activity) instanceof LiveFragment);
        activity.onBackPressed();
        StartTest.idle(2000);
        // Reads the shown fragment again after going back instead of reusing the old field. The
        // check is that Live's list is filled again.
        live = (LiveFragment) StartTest.shown(activity);
        assertEquals(3, live.liveAdapter.bodies.size());
    }

    @Test
    public void aPaidUserOnMobileDataPastThePackagesTimeIsStopped() throws Exception {
        StartTest.signedIn(server, "923008884444");
        // A paid regular package, plus a stored watch time of 3600 and a connected mobile network.
        // Under these conditions the fragment must stop playback.
        standin.StandInControl.payRegular(server, "923008884444");
        com.garrolin.zongtv.utils.preferences.UserPreferences.getInstance(RuntimeEnvironment.getApplication()).setRegularWatchTime(3600);
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
        openLive();
        assertEquals(View.VISIBLE, live.lyFUP.getVisibility());
        // The player is paused rather than left playing behind the notice.
        assertFalse(live.player.getPlayWhenReady());
    }

    @Test
    public void muteFollowsTheVolumeAfterAPause() throws Exception {
        openLive();
        // Pausing and resuming first checks that the volume watch still works after the fragment
        // comes back to the front.
        live.onPause();
        live.onResume();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // A change to the system settings URI is announced, which is what the fragment's volume
        // watch reacts to. Setting the volume alone is not enough here.
        activity.getContentResolver().notifyChange(android.provider.Settings.System.CONTENT_URI, null);
        StartTest.idle(300);
        assertTrue(live.isMuted);
    }

    @Test
    public void muteSilencesTheStreamAndUnmuteBringsItsVolumeBack() throws Exception {
        openLive();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // `isMuted` is set by hand before each tap, so each tap goes the wanted way: first mute,
        // then unmute.
        live.isMuted = false;
        live.simpleExoPlayerView.showController();
        StartTest.tapShown(live.ivMute);
        // Muting sets the music stream's volume to 0.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        live.isMuted = true;
        // Waits 1100 ms before the second tap. The controller is shown again because it may have
        // hidden by then.
        StartTest.idle(1100);
        live.simpleExoPlayerView.showController();
        StartTest.tapShown(live.ivMute);
        // Unmuting restores the volume the stream had before muting, 7 here.
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void shareSendsTheChannelLink() throws Exception {
        StartTest.signedIn(server, "923008880000");
        openLive();
        StartTest.tapShown(live.getView().findViewById(R.id.ly_share));
        // The share action goes out as a chooser, with the actual share intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/live/" + live.channelSlug));
    }

    @Test
    public void aRecordingKeepsWhatItHoldsWhenTheStreamDrops() throws Exception {
        StartTest.signedIn(server, "923008886666");
        standin.StandInControl.payRegular(server, "923008886666");
        // Grants recording and storage permissions up front, so the record tap starts recording
        // instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        openLive();
        StartTest.tapShown(live.getView().findViewById(R.id.ly_record));
        // The folder the recorder writes into, read from StreamRecorder so the test and the
        // recorder agree on it.
        java.io.File folder = app.core.main.base.StreamRecorder.folder();
        // Polls up to 50 times at 100 ms each, about 5 s, until the folder holds a file with data.
        // This makes sure there is something to keep before the network goes.
        for (int wait = 0; wait < 50 && (folder.listFiles() == null || folder.listFiles().length == 0 || folder.listFiles()[0].length() == 0); wait++) {
            StartTest.idle(100);
        }
        assertEquals(View.VISIBLE, live.lyRecordOverlay.getVisibility());
        // The network goes while the recorder reads the playlist again.
        server.stop();
        StartTest.idle(1500);
        // Starts a new server on the same port, so the rest of the test and the teardown still
        // have one.
        server = StandInServer.start(StartTest.PORT);
        assertEquals(View.GONE, live.lyRecordOverlay.getVisibility());
        // Exactly one file remains after the drop, and it is not empty. The recording is kept, not
        // replaced or truncated.
        assertEquals(1, folder.listFiles().length);
        assertTrue(folder.listFiles()[0].length() > 0);
    }

    @Test
    public void aGuestIsAskedToSignInAndAUserWithoutAPackageToSubscribe() throws Exception {
        openLive();
        assertEquals(View.VISIBLE, live.lyLogin.getVisibility());
        assertEquals(AppConfig.getInstance().playerLoginBtnText, live.signIn.getText().toString());
        // Stops this server and starts a new one on the same port before signing in, so the second
        // half begins from fresh server state.
        server.stop();

        server = StandInServer.start(StartTest.PORT);
        StartTest.signedIn(server, "923008881111");
        openLive();
        // For this user the channel needs a package the user does not have, so the same layout
        // shows the premium text instead of the sign-in text.
        tap("cricket-plus");
        assertEquals(View.VISIBLE, live.lyLogin.getVisibility());
        assertEquals(AppConfig.getInstance().playerPremiumBtnText, live.signIn.getText().toString());
    }

    @Test
    public void theFloatingPlayerStartsWithTheChannelAndClosesFromItsButton() throws Exception {
        openLive();
        // Granting the overlay permission before the tap lets the button start the service instead
        // of asking for the permission.
        ShadowSettings.setCanDrawOverlays(true);
        live.simpleExoPlayerView.showController();
        StartTest.tapShown(live.ivPip);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingPlayerLiveService.class.getName(), started.getComponent().getClassName());
        // The service is told which channel to play through the "slug" extra.
        assertEquals(live.channelSlug, started.getStringExtra("slug"));

        // Builds the service from the very intent the fragment started, then delivers a start
        // command so that it creates its floating window.
        ServiceController<FloatingPlayerLiveService> controller = Robolectric.buildService(FloatingPlayerLiveService.class, started).create().startCommand(0, 1);
        StartTest.idle(1000);
        // A drag from the video, then one from the controls: each moves the window by its own finger's offset.
        FloatingPlayerLiveService floating = controller.get();
        // A small window over the app, not one that covers the screen.
        assertTrue(floating.floatingView.getWidth() < activity.getWindow().getDecorView().getWidth());
        // The first drag goes from (300, 800) to (50, 180) on the video. Its result is kept as the
        // base for the next drag.
        StartTest.drag(floating.floatingView.findViewById(R.id.videoView), 300, 800, 50, 180);
        int x = floating.layoutParams.x, y = floating.layoutParams.y;
        // The second drag on the controls goes from (300, 800) to (290, 940), an offset of -10 in
        // x and +140 in y. The window must move by exactly that, whatever the first drag left
        // behind.
        StartTest.drag(floating.controllerView, 300, 800, 290, 940);
        assertEquals(x - 10, floating.layoutParams.x);
        assertEquals(y + 140, floating.layoutParams.y);
        StartTest.tapShown(controller.get().closeButton);
        StartTest.idle(300);
        // The close button ends the service by itself stopping it.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
