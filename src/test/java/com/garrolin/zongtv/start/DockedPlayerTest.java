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
    private MainActivity activity;

    private PlayerContainerFragment play(String slug, int type) throws InterruptedException {
        activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        activity.playChannel(new PlayerModel(slug, activity.getString(type), "", "", "Home", false));
        StartTest.idle(2500);
        return (PlayerContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
    }

    /** The display's frames, which draw the motion layout's transition step by step in its own (real) time. */
    private static void frames(PlayerContainerFragment player) throws InterruptedException {
        for (int frame = 0; frame < 120; frame++) {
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
        assertTrue(player.isExpanded);
        assertEquals("drama-one", player.channelSlug);
        assertEquals(com.google.android.exoplayer2.Player.STATE_READY, player.exoPlayer.getPlaybackState());
        assertTrue(BottomFragment.instance.tvViews.getText().toString().endsWith("views"));
        assertTrue(BottomFragment.instance.recyclerView.getAdapter().getItemCount() > 1);
        assertEquals("Drama One", ((BottomMainAdapter.ChannelDetailViewHolder) row(0)).tvChannelName.getText().toString());
    }

    @Test
    public void backMinimisesTheExpandedPlayer() throws Exception {
        PlayerContainerFragment player = play("drama-one", R.string.key_type_channel);
        activity.onBackPressed();
        frames(player);
        assertFalse(player.isExpanded);
    }

    @Test
    public void theFavouriteOfAChannelReachesTheStandInAndChangesItsIcon() throws Exception {
        StartTest.signedIn(server, "923009990000");
        play("drama-one", R.string.key_type_channel);
        BottomMainAdapter.ChannelDetailViewHolder detail = (BottomMainAdapter.ChannelDetailViewHolder) row(0);
        detail.favorite.performClick();
        StartTest.idle(1000);
        assertTrue(((BottomMainAdapter) BottomFragment.instance.recyclerView.getAdapter()).items.get(0).getChannel_detail().getChannelfav());
    }

    @Test
    public void aGuestOnAPaidChannelSeesTheSignInPrompt() throws Exception {
        PlayerContainerFragment player = play("cricket-plus", R.string.key_type_channel);
        assertEquals(View.VISIBLE, player.lyLogin.getVisibility());
        // A free channel tapped after the refused one plays.
        activity.playChannel(new PlayerModel("drama-one", activity.getString(R.string.key_type_channel), "", "", "Home", false));
        StartTest.idle(1500);
        assertEquals("drama-one", player.channelSlug);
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
        String next = BottomFragment.instance.episodePlaylist.get(other).getEpisodeSlug();
        StartTest.bound(playlist, other).itemView.findViewById(R.id.ly_collapsed).performClick();
        StartTest.idle(1500);
        assertEquals(next, player.channelSlug);
    }

    @Test
    public void theWatchListToggleOfAnEpisodeReachesTheStandIn() throws Exception {
        StartTest.signedIn(server, "923009991111");
        play("morning-show-1", R.string.key_type_episode);
        BottomMainAdapter.EpisodeDetailViewHolder detail = (BottomMainAdapter.EpisodeDetailViewHolder) row(0);
        detail.watchList.performClick();
        StartTest.idle(1000);
        assertTrue(((BottomMainAdapter) BottomFragment.instance.recyclerView.getAdapter()).items.get(0).getEpisode_detail().getWatchList());
    }
}
