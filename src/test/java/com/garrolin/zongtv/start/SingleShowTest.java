/*
 * Reaches SingleShowFragment, the view-all grids and ChannelOfProgramFragment from MainActivity,
 * either by tapping Home's rows or by a launch intent carrying a data extra. home() starts the
 * activity and sets the activity field. row() then scrolls Home until a row of the wanted type is
 * bound, so tests call home() or openProgram() before using either. The two grid tests run on a
 * short 320x160 dp screen with the server set to two pages, so scrolling to the end asks for page
 * 2. One of them stops and restarts the server to make a page fail and then succeed.
 */
package com.garrolin.zongtv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.ChannelOfProgram.ChannelOfProgramFragment;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.ChannelViewAll;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.ProgramViewAll;
import com.garrolin.zongtv.UI.Home.HomeFragment;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.SingleShow.SingleShowFragment;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A program's page, the view-all grid and the channel of a program, reached from Home and a notification. */
@RunWith(RobolectricTestRunner.class)
public class SingleShowTest extends StandInTest {
    /**
     * Set by home(), and also directly by the notification test.
     */
    private MainActivity activity;

    /** Home, scrolled to its end so that every row has loaded. */
    private HomeFragment home() throws InterruptedException {
        activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HomeFragment home = (HomeFragment) StartTest.shown(activity);
        // Scrolling far past the end makes Home load its later rows, and the idle lets those
        // replies arrive.
        home.recyclerViewMain.scrollBy(0, 10000);
        StartTest.idle(1500);
        return home;
    }

    /** Home's first row of the type and its holder, scrolled into view; Home's further pages are scrolled to until it comes. */
    private RecyclerView.ViewHolder row(HomeFragment home, String type) throws InterruptedException {
        // Makes up to three passes. Each scans the items loaded so far and, if no body of the type
        // is there, scrolls on to load more. After three misses it fails with an AssertionError
        // naming the type.
        for (int page = 0; page < 3; page++) {
            for (int position = 0; position < home.items.size(); position++) {
                Object item = home.items.get(position);
                if (item instanceof MainModel.Body && type.equalsIgnoreCase(((MainModel.Body) item).getType())) {
                    // The scroll and idle lay the row out first, because findViewByPosition
                    // returns null for a row that is not on screen.
                    home.recyclerViewMain.scrollToPosition(position);
                    StartTest.idle(300);
                    return home.recyclerViewMain.getChildViewHolder(home.recyclerViewMain.getLayoutManager().findViewByPosition(position));
                }
            }
            home.recyclerViewMain.scrollBy(0, 10000);
            StartTest.idle(1500);
        }
        throw new AssertionError("no " + type + " row");
    }

    private SingleShowFragment openProgram() throws InterruptedException {
        HomeFragment home = home();
        // The image of the first item in the program row's inner list is what opens that program's
        // page.
        StartTest.tapShown(((com.garrolin.zongtv.UI.Home.Adapters.HomeMainAdapter.ProgramViewHolder) row(home, "program")).recyclerView.getChildAt(0).findViewById(R.id.imageView));
        StartTest.idle(1500);
        return (SingleShowFragment) StartTest.shown(activity);
    }

    @Test
    public void aProgramOpensWithItsNameAndEpisodesAndPlayNowPlays() throws Exception {
        SingleShowFragment show = openProgram();
        assertEquals("Morning Show", show.titleMain.getText().toString());
        assertTrue(show.recyclerView.getAdapter().getItemCount() > 0);
        StartTest.tapShown(show.getView().findViewById(R.id.playNow));
        StartTest.idle(1500);
        PlayerContainerFragment player = (PlayerContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        // The program's first episode plays.
        assertEquals(com.google.android.exoplayer2.Player.STATE_READY, player.exoPlayer.getPlaybackState());
    }

    @Test
    public void anEpisodeTappedOnTheProgramsPagePlaysThatEpisode() throws Exception {
        SingleShowFragment show = openProgram();
        // Adapter position 0 of the show's list holds the episodes row. Its inner list's child 1
        // is the second episode, whose slug the player should take.
        RecyclerView episodes = ((com.garrolin.zongtv.UI.SingleShow.Adapter.SingleShowAdapter.EpisodeViewHolder) show.recyclerView.findViewHolderForAdapterPosition(0)).recyclerView;
        StartTest.tapShown(episodes.getChildAt(1).findViewById(R.id.imageView));
        StartTest.idle(1500);
        PlayerContainerFragment player = (PlayerContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        assertEquals("morning-show-2", player.channelSlug);
    }

    @Test
    public void theFavouriteTogglesOnTheStandIn() throws Exception {
        StartTest.signedIn(server, "923005556666");
        SingleShowFragment show = openProgram();
        StartTest.tapShown(show.favorite);
        StartTest.idle(1000);
        // One tap turns the flag on, and a toast confirms it.
        assertTrue(show.isFavorite);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        MutableLiveData<MainModel> favourites = new MutableLiveData<>();
        String userId = String.valueOf(UserPreferences.getInstance(activity).getUser().getUid());
        // Reads the favourites back through the app's repository, using the signed-in user's uid,
        // the type "program" and page "1", into a fresh LiveData. The idle lets the callback set
        // its value.
        AppContainer.getRepository().fetchFavourites(userId, "program", "1", favourites);
        StartTest.idle(500);
        assertEquals("Morning Show", favourites.getValue().getData().getBody().get(0).getPrograms().get(0).getName());
    }

    @Test
    @Config(qualifiers = "w320dp-h160dp")
    public void viewAllOpensThePagedGridWhichLoadsPageTwoAtTheBottom() throws Exception {
        standin.StandInControl.gridPages(server, 2);
        HomeFragment home = home();
        // The programs row shows its view-all link, which opens the grid.
        com.garrolin.zongtv.UI.Home.Adapters.HomeMainAdapter.ProgramViewHolder row = (com.garrolin.zongtv.UI.Home.Adapters.HomeMainAdapter.ProgramViewHolder) row(home, "program");
        assertEquals(android.view.View.VISIBLE, row.tvViewAll.getVisibility());
        StartTest.tapShown(row.tvViewAll);
        StartTest.idle(1500);
        ProgramViewAll grid = (ProgramViewAll) StartTest.shown(activity);
        int first = grid.programs.size();
        assertTrue(first > 0);
        // The first page has items, and hasMore shows a further page exists.
        assertTrue(grid.hasMore);
        StartTest.scrollToEnd(grid.mScrollView);
        StartTest.idle(1500);
        // One scroll to the end loads exactly one more page, so currentPage goes from 1 to 2.
        assertEquals(2, grid.currentPage);
        assertTrue(grid.programs.size() > first);

        // Once the grid is gone, scrolling another grid pages that one only.
        activity.onBackPressed();
        StartTest.idle(500);
        StartTest.tapShown(((com.garrolin.zongtv.UI.Home.Adapters.HomeMainAdapter.EpisodeViewHolder) row(home, "episode")).lyWatchMore);
        StartTest.idle(1500);
        com.garrolin.zongtv.UI.DetailsFragments.Fragments.EpisodeViewAll episodes = (com.garrolin.zongtv.UI.DetailsFragments.Fragments.EpisodeViewAll) StartTest.shown(activity);
        StartTest.scrollToEnd(episodes.mScrollView);
        StartTest.idle(1500);
        // The program grid stays at page 2 while the episode grid moves to 2, so each grid keeps
        // its own page count.
        assertEquals(2, grid.currentPage);
        assertEquals(2, episodes.page);
    }

    @Test
    @Config(qualifiers = "w320dp-h160dp")
    public void aChannelGridsFailedPageIsAskedForAgainAtTheNextScroll() throws Exception {
        standin.StandInControl.gridPages(server, 2);
        HomeFragment home = home();
        StartTest.tapShown(((com.garrolin.zongtv.UI.Home.Adapters.HomeMainAdapter.ChannelViewHolder) row(home, "channel")).tvViewAll);
        StartTest.idle(1500);
        ChannelViewAll grid = (ChannelViewAll) StartTest.shown(activity);
        int first = grid.channels.size();
        // Page 2 fails: its loading row goes and the grid stays as it was.
        server.stop();
        StartTest.scrollToEnd(grid.mScrollView);
        StartTest.idle(1500);
        // After the failure the list has its first-page size and holds no null loading entry.
        assertEquals(first, grid.channels.size());
        assertFalse(grid.channels.contains(null));
        // The next scroll to the end asks for page 2 again.
        server = standin.StandInServer.start(StartTest.PORT);
        standin.StandInControl.gridPages(server, 2);
        StartTest.scrollToEnd(grid.mScrollView);
        StartTest.idle(1500);
        assertEquals(2, grid.page);
        // Two pages of equal size give 2 * first items.
        assertEquals(2 * first, grid.channels.size());
        assertFalse(grid.channels.contains(null));
    }

    @Test
    public void aProgramChannelNotificationOpensTheChannelOfThatProgram() throws Exception {
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The data extra carries the program_channel action and a channel slug, and MainActivity
        // acts on it at start.
        notification.putExtra("data", "{\"action\":\"program_channel\",\"channel_slug\":\"drama-one\",\"is_premium\":false}");
        activity = StartTest.startMain(notification);
        assertTrue(StartTest.shown(activity) instanceof ChannelOfProgramFragment);
    }
}
