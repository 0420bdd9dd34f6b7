/*
 * Robolectric tests for Home, the first screen of MainActivity, run against the `server` inherited
 * from StandInTest. Before each test, setUp launches MainActivity without a signed-in user and
 * keeps the shown HomeFragment in `home`. The tests then read `home.items`, call the adapter's
 * click listeners directly, or scroll `recyclerViewMain`. Between steps they wait with
 * StartTest.idle so that network loads and fragment transactions can finish. Tests that need a
 * user sign in through a StartTest helper and then launch the activity again, so the new session
 * is read from the start.
 */
package com.garrolin.zongtv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.HomeFragment;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;
import com.garrolin.zongtv.UI.SingleShow.SingleShowFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Home, the first screen of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends StandInTest {
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        // Runs before every test with no user signed in. A test that signs in calls setUp again,
        // which replaces both fields with a fresh activity and fragment.
        activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home = (HomeFragment) StartTest.shown(activity);
    }

    /**
     * Returns the first Body in `home.items` whose type matches, ignoring case. Items that are not
     * Body, such as other row kinds, are skipped.
     */
    private MainModel.Body row(String type) {
        for (Object item : home.items) {
            if (item instanceof MainModel.Body && type.equalsIgnoreCase(((MainModel.Body) item).getType())) return (MainModel.Body) item;
        }
        // Fails the test with the missing type in the message, so a bare call to row doubles as an
        // assertion that the row is present.
        throw new AssertionError("no " + type + " row");
    }

    @Test
    public void homeShowsTheRowsAndLoadsPageTwoAtTheEnd() throws Exception {
        List<String> headings = new ArrayList<>();
        for (Object item : home.items) if (item instanceof MainModel.Body) headings.add(((MainModel.Body) item).getHeading());
        assertTrue(headings.size() >= 3);
        // The list shows exactly one entry per item in `home.items`, no more and no fewer.
        assertEquals(home.items.size(), home.recyclerViewMain.getAdapter().getItemCount());
        // Back from another app, Home still pages on.
        home.onPause();
        home.onResume();
        // The item count before paging, used to check that page two adds rows rather than
        // replacing them.
        int before = home.items.size();
        // Jumps to the last item and then scrolls a further 10000 px, which reaches the end of the
        // list and should trigger the next page load.
        home.recyclerViewMain.scrollToPosition(before - 1);
        home.recyclerViewMain.scrollBy(0, 10000);
        StartTest.idle(1500);
        // Only the first page has loaded so far, so reaching the end once should make `pageIndex`
        // exactly 2.
        assertEquals(2, home.pageIndex);
        assertTrue(home.items.size() > before);
    }

    @Test
    public void eachSlideOpensWhatItsTypeSays() throws Exception {
        ArrayList<MainModel.Slider> slides = row("slider").getSlider();
        // Slide 0 is expected to start playback. That shows up in the separate `playerContainer`
        // slot, not as the screen returned by shown().
        home.adapter.sliderListener.onSliderClick(0, slides.get(0));
        StartTest.idle(1000);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer) instanceof PlayerContainerFragment);
        home.adapter.sliderListener.onSliderClick(2, slides.get(2));
        StartTest.idle(1000);
        assertTrue(StartTest.shown(activity) instanceof SingleShowFragment);
        // Opening slide 2 replaced Home on screen, so going back restores Home before slide 1 is
        // tried.
        activity.onBackPressed();
        StartTest.idle(500);
        home.adapter.sliderListener.onSliderClick(1, slides.get(1));
        StartTest.idle(1000);
        assertTrue(StartTest.shown(activity) instanceof PremiumFragment);
    }

    @Test
    public void eachRowsTapOpensItsScreen() throws Exception {
        // Loads more rows first, because row() throws if the program, channel or episode row is
        // not yet in `home.items`.
        home.recyclerViewMain.scrollBy(0, 10000);
        StartTest.idle(1500);
        MainModel.Body programs = row("program");
        home.adapter.programListener.onProgramClick(0, programs.getPrograms(), programs.getHeading());
        StartTest.idle(1000);
        assertTrue(StartTest.shown(activity) instanceof SingleShowFragment);

        MainModel.Body channels = row("channel");
        home.adapter.channelListener.onChannelClick(0, channels.getChannel(), channels.getHeading());
        StartTest.idle(1500);
        PlayerContainerFragment player = (PlayerContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        // Reads the player once. The episode tap below is checked on this same instance, so it
        // must reuse the player instead of adding a new one.
        assertEquals(channels.getChannel().get(0).getSlug(), player.channelSlug);

        MainModel.Body episodes = row("episode");
        home.adapter.episodeListener.onEpisodeClick(0, episodes.getEpisodes(), episodes.getHeading());
        StartTest.idle(1500);
        // An episode's slug ends up in the same `channelSlug` field that a channel tap sets.
        assertEquals(episodes.getEpisodes().get(0).getEpisodeSlug(), player.channelSlug);
    }

    @Test
    public void backFromAProgramShowsEachRowOnceAndTheSliderTurns() throws Exception {
        home.recyclerViewMain.scrollBy(0, 10000);
        StartTest.idle(1500);
        // The row count before opening a program. Going back must not append the rows a second
        // time.
        int rows = home.items.size();
        MainModel.Body programs = row("program");
        home.adapter.programListener.onProgramClick(0, programs.getPrograms(), programs.getHeading());
        StartTest.idle(1000);
        activity.onBackPressed();
        StartTest.idle(1500);
        int headings = 0;
        // Counts rows headed "Programs". More than one would mean the list was filled again on top
        // of itself.
        for (Object item : home.items) if (item instanceof MainModel.Body && "Programs".equals(((MainModel.Body) item).getHeading())) headings++;
        assertEquals(1, headings);
        assertTrue(home.items.size() <= rows);

        home.recyclerViewMain.scrollToPosition(0);
        StartTest.idle(300);
        // Position 0 holds the slider row, laid out after the scroll back to the top.
        com.garrolin.zongtv.Helpers.AutoScrollViewPager slider = ((com.garrolin.zongtv.UI.Home.Adapters.HomeMainAdapter.SliderViewHolder)
                home.recyclerViewMain.findViewHolderForAdapterPosition(0)).viewPager;
        int page = slider.getCurrentItem();
        StartTest.idle(400);
        // After 400 ms of idling, the auto-scrolling pager should be on a different page.
        assertTrue(slider.getCurrentItem() != page);
    }

    @Test
    public void aUsersHomeShowsTheirFavouriteChannelsWhichPlayAndTheFeaturedAndSubscriptionRows() throws Exception {
        // The earlier setUp ran with no user. Signing in and calling setUp again gives a Home
        // loaded with this user's favourites.
        StartTest.signedInFavouring(server, "923001117777", "2");
        setUp();
        MainModel.Body favourites = row("favourite_channel");
        assertEquals("drama-one", favourites.getChannel().get(0).getSlug());
        // Taps the first card inside the favourites row's own inner list. This goes through the
        // real view, not the adapter listener.
        StartTest.tapShown(((com.garrolin.zongtv.UI.Home.Adapters.HomeMainAdapter.FavouriteViewHolder) home.recyclerViewMain
                .findViewHolderForAdapterPosition(home.items.indexOf(favourites))).recyclerView.getChildAt(0).findViewById(R.id.imageView));
        StartTest.idle(1500);
        assertEquals("drama-one", ((PlayerContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer)).channelSlug);
        // Three scrolls of 10000 px, each followed by a 1500 ms wait, load later pages until the
        // featured and subscription rows exist.
        for (int page = 0; page < 3; page++) {
            home.recyclerViewMain.scrollBy(0, 10000);
            StartTest.idle(1500);
        }
        // These bare calls pass only because row() throws when a row is missing.
        row("featured");
        row("sub");
    }

    @Test
    public void aGuestSeesNoDataStripAndAUserTappingItGetsTheDataPopup() throws Exception {
        // setUp ran with no user, so the data strip is hidden.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.ly_data).getVisibility());
        StartTest.signedIn(server, "923001119999");
        // The activity is launched again after signing in, so the strip reflects the signed-in
        // user.
        activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        StartTest.tapShown(activity.findViewById(R.id.ly_data));
        // The popup opened by the tap is taken as Robolectric's most recent dialog.
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("OK", ((android.widget.TextView) popup.findViewById(R.id.tv_use_data)).getText().toString());
    }
}
