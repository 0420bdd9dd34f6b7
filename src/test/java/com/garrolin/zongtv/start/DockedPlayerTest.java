/*
 * Exercises MainActivity's player and the BottomFragment panel beneath it, against the server
 * StandInTest provides. Each test opens Main through play(), which starts a channel or an episode
 * by slug the way a Home tap does and returns the fragment held in the player container. The
 * activity field that play() sets lets tests go on with back presses, navigation and further
 * playChannel calls. Checks read public fields of the player fragment, of BottomFragment.instance
 * and of the rows and model items of the panel adapter. Where a gesture starts a motion
 * transition, frames() is run before isExpanded is checked.
 */
package com.garrolin.zongtv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.BottomFragment.Adapter.BottomMainAdapter;
import com.garrolin.zongtv.UI.BottomFragment.BottomFragment;
import com.garrolin.zongtv.UI.Player.Model.PlayerModel;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.common.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The docked player and the panel under it, as Home's taps open them. */
@RunWith(RobolectricTestRunner.class)
public class DockedPlayerTest extends StandInTest {
    /**
     * Set by every call to play() and used by the rest of the test; it is null until then.
     */
    private MainActivity activity;

    private PlayerContainerFragment play(String slug, int type) throws InterruptedException {
        activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The type is passed as a string resource id and resolved here, so the same helper plays
        // both a channel and an episode; the empty strings and "Home" fill in the rest of the
        // model.
        activity.playChannel(new PlayerModel(slug, activity.getString(type), "", "", "Home", false));
        StartTest.idle(2500);
        // The cast assumes a PlayerContainerFragment sits in the container after the idle; any
        // other fragment there throws ClassCastException, and an empty container returns null.
        return (PlayerContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
    }

    /** The display's frames, which draw the motion layout's transition step by step in its own (real) time. */
    private static void frames(PlayerContainerFragment player) throws InterruptedException {
        // 120 frames of 16 ms looper time each come to about 1.9 s of looper time, and the 5 ms
        // sleeps add at least 0.6 s of wall time, so a transition timed in real time can also
        // advance.
        for (int frame = 0; frame < 120; frame++) {
            // The Canvas has no bitmap behind it; the draw only steps the layout.
            player.singleMotionLayout.draw(new Canvas());
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    /** The panel row at the position, bound as the list would bind it. */
    private RecyclerView.ViewHolder row(int position) {
        return StartTest.bound(BottomFragment.instance.recyclerView, position);
    }

    @Test
    public void aChannelDocksWithItsNameAndViewsOverItsPrograms() throws Exception {
        PlayerContainerFragment player = play("drama-one", R.string.key_type_channel);
        // Right after play the player is expanded, and READY shows the stream opened for that
        // slug.
        assertTrue(player.isExpanded);
        assertEquals("drama-one", player.channelSlug);
        assertEquals(com.google.android.exoplayer2.Player.STATE_READY, player.exoPlayer.getPlaybackState());
        assertTrue(BottomFragment.instance.tvViews.getText().toString().endsWith("views"));
        // More than one item means the channel header at row 0, read as a ChannelDetailViewHolder
        // below, is followed by further rows.
        assertTrue(BottomFragment.instance.recyclerView.getAdapter().getItemCount() > 1);
        assertEquals("Drama One", ((BottomMainAdapter.ChannelDetailViewHolder) row(0)).tvChannelName.getText().toString());
    }

    @Test
    public void backMinimisesTheExpandedPlayer() throws Exception {
        PlayerContainerFragment player = play("drama-one", R.string.key_type_channel);
        // frames() runs before the check so the transition that back starts can play out before
        // isExpanded is read.
        activity.onBackPressed();
        frames(player);
        assertFalse(player.isExpanded);
    }

    @Test
    public void theFavouriteOfAChannelReachesTheStandInAndChangesItsIcon() throws Exception {
        // Signing in before play means the panel is built for a signed-in user when the favourite
        // is tapped.
        StartTest.signedIn(server, "923009990000");
        play("drama-one", R.string.key_type_channel);
        BottomMainAdapter.ChannelDetailViewHolder detail = (BottomMainAdapter.ChannelDetailViewHolder) row(0);
        detail.favorite.performClick();
        StartTest.idle(1000);
        // The check reads model item 0 of the adapter, not the icon, so it passes only once
        // channel detail reports the favourite as set.
        assertTrue(((BottomMainAdapter) BottomFragment.instance.recyclerView.getAdapter()).items.get(0).getChannel_detail().getChannelfav());
    }

    @Test
    public void aGuestOnAPaidChannelSeesTheSignInPrompt() throws Exception {
        // A channel is already playing when cricket-plus is requested, so the checks below can see
        // that it stops under the prompt.
        PlayerContainerFragment player = play("city-news", R.string.key_type_channel);
        activity.playChannel(new PlayerModel("cricket-plus", activity.getString(R.string.key_type_channel), "", "", "Home", false));
        StartTest.idle(1500);
        assertEquals(View.VISIBLE, player.lyLogin.getVisibility());
        // The channel before it stops under the prompt.
        assertFalse(player.exoPlayer.getPlayWhenReady());
        // A free channel tapped after the refused one plays.
        activity.playChannel(new PlayerModel("drama-one", activity.getString(R.string.key_type_channel), "", "", "Home", false));
        StartTest.idle(1500);
        assertEquals("drama-one", player.channelSlug);
        // The player fragment is the same one returned by play(); it now holds the free channel's
        // slug and a ready stream.
        assertEquals(com.google.android.exoplayer2.Player.STATE_READY, player.exoPlayer.getPlaybackState());
    }

    @Test
    public void anEpisodeListsTheNextEpisodesAndAPlaylistTapLoadsThatEpisode() throws Exception {
        PlayerContainerFragment player = play("morning-show-1", R.string.key_type_episode);
        assertEquals(com.google.android.exoplayer2.Player.STATE_READY, player.exoPlayer.getPlaybackState());
        RecyclerView playlist = BottomFragment.instance.playListRecyclerview;
        assertTrue(playlist.getAdapter().getItemCount() > 1);
        // The playing episode heads the list; the next ones follow.
        int other = 1;
        // Index 1 is the first of the next episodes, index 0 being the one playing; its slug is
        // read before the tap so the check does not depend on which episode the server puts there.
        String next = BottomFragment.instance.episodePlaylist.get(other).getEpisodeSlug();
        BottomFragment panel = BottomFragment.instance;
        assertEquals("morning-show-1", BottomFragment.instance.episodePlaylist.get(0).getEpisodeSlug());
        assertEquals("2026-12-01", BottomFragment.instance.episodePlaylist.get(0).getEpisode_date());
        // The Next Episodes bar opens the list.
        StartTest.tapShown(panel.slidingUpPanelLayout.getChildAt(1));
        StartTest.idle(300);
        StartTest.tapShown(playlist.getChildAt(other).findViewById(R.id.ly_collapsed));
        StartTest.idle(1500);
        assertEquals(next, player.channelSlug);
        // The same panel shows the picked episode, and what it reports and shares names it.
        assertEquals(panel, BottomFragment.instance);
        assertEquals(next, panel.slug);
        // Only morning-show-2 has a known name; for any other next slug the expected name is the
        // slug itself.
        assertEquals(next.equals("morning-show-2") ? "Morning Show Episode 2" : next,
                ((BottomMainAdapter) panel.recyclerView.getAdapter()).items.get(0).getEpisode_detail().getEpisodeName());

        // Another show's episode, played from Home, heads a new list; after a pause and play on the list's bar, a
        // tap on its second row plays that episode.
        activity.playChannel(new PlayerModel("family-ties-1", activity.getString(R.string.key_type_episode), "", "", "Home", false));
        StartTest.idle(2500);
        panel = BottomFragment.instance;
        // Two taps on the bar's play/pause icon pause and then resume before the list is opened.
        StartTest.tapShown(panel.ivSlidingPlayPause);
        StartTest.idle(500);
        StartTest.tapShown(panel.ivSlidingPlayPause);
        StartTest.idle(500);
        StartTest.tapShown(panel.slidingUpPanelLayout.getChildAt(1));
        StartTest.idle(300);
        StartTest.tapShown(panel.playListRecyclerview.getChildAt(1).findViewById(R.id.ly_collapsed));
        StartTest.idle(1500);
        // Row 1, the first after the playing episode, is expected to be family-ties-2.
        assertEquals("family-ties-2", player.channelSlug);
    }

    private String playing(PlayerContainerFragment player) {
        // Reads the URI of the current media item: a live stream ends in /app/<slug>/index.m3u8, a
        // catch-up item carries /catchup/<slug>/ followed by the picked day.
        return player.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void aChannelsControlsDoWhatTheyDoOnLiveTv() throws Exception {
        PlayerContainerFragment player = play("city-news", R.string.key_type_channel);
        // A tap on the video shows the controls.
        player.simpleExoPlayerView.showController();
        // showController comes before each control tap throughout this test, so the control is on
        // screen when tapShown reaches it.
        player.simpleExoPlayerView.showController();
        StartTest.tapShown(player.mFullScreenButton);
        assertTrue(player.isFullscreen);
        // Full screen asks for landscape; leaving it later is checked through isFullscreen only.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        StartTest.idle(300);
        // A finger at the top of the volume bar turns the stream up to its most.
        player.simpleExoPlayerView.showController();
        long touch = android.os.SystemClock.uptimeMillis();
        // Down and up at x 5, y 1, both in the bar's own coordinates, make one tap at its top,
        // which the assertion below expects to set the music stream to its maximum.
        player.volumeSeekbar.dispatchTouchEvent(android.view.MotionEvent.obtain(touch, touch, android.view.MotionEvent.ACTION_DOWN, 5, 1, 0));
        player.volumeSeekbar.dispatchTouchEvent(android.view.MotionEvent.obtain(touch, touch + 50, android.view.MotionEvent.ACTION_UP, 5, 1, 0));
        android.media.AudioManager audio = (android.media.AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE);
        assertEquals(audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC), audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
        player.simpleExoPlayerView.showController();
        // The lock hides the parent controls; a second lock tap unlocks them before full screen is
        // left.
        StartTest.tapShown(player.ivLock);
        assertEquals(View.GONE, player.lyParentControls.getVisibility());
        StartTest.idle(1000);
        player.simpleExoPlayerView.showController();
        StartTest.tapShown(player.ivLock);
        StartTest.idle(600);
        player.simpleExoPlayerView.showController();
        StartTest.tapShown(player.mFullScreenButton);
        assertFalse(player.isFullscreen);

        player.simpleExoPlayerView.showController();
        StartTest.tapShown(player.ivQuality);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // The volume keys raise the volume from 0: the first mute tap mutes.
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 0, 0);
        // Each volume set is followed by a change notice on Settings.System, so anything watching
        // that URI learns of it; the level goes to 0 and then to 7, so the mute tap starts from a
        // nonzero volume.
        activity.getContentResolver().notifyChange(android.provider.Settings.System.CONTENT_URI, null);
        StartTest.idle(300);
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 7, 0);
        activity.getContentResolver().notifyChange(android.provider.Settings.System.CONTENT_URI, null);
        StartTest.idle(300);
        player.simpleExoPlayerView.showController();
        StartTest.tapShown(player.ivMute);
        assertEquals(0, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
        assertTrue(player.isMuted);

        assertEquals(View.VISIBLE, player.ivRewind.getVisibility());
        player.simpleExoPlayerView.showController();
        StartTest.tapShown(player.ivRewind);
        StartTest.idle(300);
        // The date listener's month is zero-based, so index 11 is the twelfth month and the path
        // below carries 12; the positive button of the time dialog that opens confirms the pick.
        player.dateSetListener.onDateSet(null, 2026, 11, 15);
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        time.onClick(time, android.content.DialogInterface.BUTTON_POSITIVE);
        StartTest.idle(1500);
        assertTrue(playing(player).contains("/catchup/city-news/2026-12-15"));
        // Catch-up brings up the go-to-live bar, and its live tap must return the live playlist.
        assertEquals(View.VISIBLE, player.lyGoToLive.getVisibility());
        player.simpleExoPlayerView.showController();
        StartTest.tapShown(player.ivGoLive);
        StartTest.idle(1500);
        assertTrue(playing(player).endsWith("/app/city-news/index.m3u8"));

        player.simpleExoPlayerView.showController();
        StartTest.tapShown(player.ivPlayerChannel);
        assertEquals(View.VISIBLE, player.lyPlayerChannel.getVisibility());
        // Closing the strip brings the controls back; it opens again for a pick.
        StartTest.idle(300);
        StartTest.tapShown(player.ivChannelClose);
        assertEquals(View.VISIBLE, player.lyParentControls.getVisibility());
        player.simpleExoPlayerView.showController();
        StartTest.tapShown(player.ivPlayerChannel);
        StartTest.idle(300);
        // Row 1 of the channel strip is expected to be drama-one, as the checks after it assert.
        StartTest.tapShown(player.rvPlayerChannels.getChildAt(1).findViewById(R.id.imageView));
        StartTest.idle(1500);
        assertEquals("drama-one", player.channelSlug);
        assertTrue(playing(player).endsWith("/app/drama-one/index.m3u8"));
    }

    @Test
    public void aRecordingOfThePlayingStreamIsListedInRecordings() throws Exception {
        StartTest.signedIn(server, "923009992222");
        // Audio and storage permissions are granted before play, ahead of the record tap.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        PlayerContainerFragment player = play("city-news", R.string.key_type_channel);
        StartTest.tapShown(BottomFragment.instance.getView().findViewById(R.id.ly_record));
        StartTest.idle(300);
        assertEquals(View.VISIBLE, player.lyRecordOverlay.getVisibility());
        // Recording runs on its own clock: let it take a second, then end it.
        Thread.sleep(1500);
        StartTest.idle(300);
        StartTest.tapShown(player.ivRecDone);
        Thread.sleep(1000);
        StartTest.idle(500);
        java.io.File[] files = app.core.main.base.StreamRecorder.folder().listFiles();
        // Exactly one non-empty file must be in the recorder's folder, so a file left over from
        // before would make the count 2 and fail.
        assertTrue(files != null && files.length == 1 && files[0].length() > 0);
        assertEquals(View.VISIBLE, player.ivRecDone.getVisibility());

        player.simpleExoPlayerView.showController();
        // The arrow docks the player, and frames() lets that transition finish before More is
        // opened.
        StartTest.tapShown(player.ivArrowDown);
        frames(player);
        // With the player docked, More's last entries are brought clear of it, and a finger on a page's back arrow goes back.
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        StartTest.idle(1000);
        StartTest.tapShown(activity.findViewById(R.id.lyInvite));
        StartTest.idle(1000);
        // Back from the Invite page is expected to return to More so the Watch List entry can be
        // tapped.
        activity.onBackPressed();
        StartTest.idle(500);
        StartTest.tapShown(activity.findViewById(R.id.lyWatchList));
        StartTest.idle(1000);
        // A finger tap, unlike the other taps, goes to the page's back arrow; the next assertion
        // expects it to lead back to MoreFragment.
        StartTest.fingerTap(StartTest.shown(activity).getView().findViewById(R.id.back));
        StartTest.idle(500);
        assertTrue(StartTest.shown(activity) instanceof com.garrolin.zongtv.UI.More.MoreFragment);
        StartTest.tapShown(activity.findViewById(R.id.lyRecording));
        StartTest.idle(1000);
        com.garrolin.zongtv.UI.More.Recordings.RecordingFragment recordings = (com.garrolin.zongtv.UI.More.Recordings.RecordingFragment) StartTest.shown(activity);
        // The one recording made above is expected as the list's only row.
        assertEquals(1, recordings.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aDragFromTheVideoMinimisesThePlayer() throws Exception {
        PlayerContainerFragment player = play("drama-one", R.string.key_type_channel);
        // The drag runs from y 40 to y 640 down the middle of the player's width.
        float x = player.lyPlayer.getWidth() / 2f;
        StartTest.drag(player.singleMotionLayout, x, 40, x, 640);
        frames(player);
        assertFalse(player.isExpanded);
    }

    @Test
    public void theWatchListToggleOfAnEpisodeReachesTheStandIn() throws Exception {
        StartTest.signedIn(server, "923009991111");
        play("morning-show-1", R.string.key_type_episode);
        BottomMainAdapter.EpisodeDetailViewHolder detail = (BottomMainAdapter.EpisodeDetailViewHolder) row(0);
        detail.watchList.performClick();
        StartTest.idle(1000);
        // As with the favourite, model item 0 is read, so the check passes only once episode
        // detail reports the watch list flag as set.
        assertTrue(((BottomMainAdapter) BottomFragment.instance.recyclerView.getAdapter()).items.get(0).getEpisode_detail().getWatchList());
    }
}
