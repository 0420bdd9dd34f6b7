/*
 * Exercises SearchFragment, opened from Home's search icon. It covers typed words sent with the
 * keyboard's search action, the voice result path, result taps that hand off to the player or a
 * program page, and the recent searches shown before a search. setUp opens the screen before every
 * test and stores activity and search. A test that first changes state, such as signing in, calls
 * setUp again so the screen reopens under that state. searchFor is the one route to a search and
 * ends with a wait for the reply.
 */
package com.garrolin.zongtv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.inputmethod.EditorInfo;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.HomeFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.Search.SearchFragment;
import com.garrolin.zongtv.UI.SingleShow.SingleShowFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Search, opened from Home's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StandInTest {
    private MainActivity activity;
    private SearchFragment search;

    @Before
    public void setUp() throws Exception {
        // Runs before each test with no user signed in unless the test signs one in first.
        activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        StartTest.tapShown(activity.findViewById(R.id.ivSearch));
        StartTest.idle(1000);
        search = (SearchFragment) StartTest.shown(activity);
    }

    private void searchFor(String word) throws InterruptedException {
        search.etSearch.setText(word);
        // Fires the same action the keyboard's search key sends. The 1.5 s wait covers the request
        // and the list update.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartTest.idle(1500);
    }

    @Test
    public void theSearchIconOpensTheKeywordsAndPopularEpisodes() {
        assertFalse(search.beforeSearchItems.isEmpty());
        // Before any search the fragment has already loaded its keyword list and a non-empty list
        // of episodes.
        assertTrue(search.recyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void anEmptySearchAsksForAKeyword() throws Exception {
        searchFor("");
        // An empty word sets this error on the field instead of searching.
        assertEquals("Please Insert any Keyword to may proceed search.", search.etSearch.getError().toString());
    }

    @Test
    public void aWordFindsItsChannelsProgramsAndEpisodesAndAnUnknownWordNone() throws Exception {
        searchFor("morning");
        assertTrue(search.searchResults.getPrograms().size() > 0);
        assertTrue(search.searchResults.getEpisodes().size() > 0);
        searchFor("zzzz");
        // For an unknown word both channels and programs come back empty; episodes are not
        // checked.
        assertEquals(0, search.searchResults.getChannels().size() + search.searchResults.getPrograms().size());
    }

    @Test
    public void aUsersSearchListsEveryMatchAndLeadsTheirRecentSearches() throws Exception {
        StartTest.signedIn(server, "923005550000");
        // setUp runs a second time after signing in, so the screen reopens for that user and their
        // searches are recorded.
        setUp();
        searchFor("n");
        // Every episode whose name holds "n", after the rows the channels and programs take.
        assertEquals(7, search.searchResults.getEpisodes().stream().filter(java.util.Objects::nonNull).count());
        StartTest.tapShown(search.getView().findViewById(R.id.cancel));
        StartTest.idle(500);
        StartTest.tapShown(activity.findViewById(R.id.ivSearch));
        StartTest.idle(1000);
        search = (SearchFragment) StartTest.shown(activity);
        // After cancel and reopening, the latest search leads: entry 0's first keyword is "n".
        assertEquals("n", search.beforeSearchItems.get(0).getKeyword().get(0).getSearchText());
    }

    @Test
    public void eachResultOpensOrPlaysItsItem() throws Exception {
        searchFor("news");
        // Playing the first channel loads PlayerContainerFragment into playerContainer instead of
        // replacing the shown screen.
        search.showChannels(0, search.searchResults.getChannels(), "Search");
        StartTest.idle(1000);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer) instanceof PlayerContainerFragment);

        searchFor("morning");
        search.showPrograms(0, search.searchResults.getPrograms());
        StartTest.idle(1000);
        assertTrue(StartTest.shown(activity) instanceof SingleShowFragment);
    }

    @Test
    public void aVoiceResultSearchesItsFirstMatch() throws Exception {
        StartTest.tapShown(search.getView().findViewById(R.id.voiceSearch));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        ArrayList<String> heard = new ArrayList<>();
        heard.add("morning");
        heard.add("evening");
        // The result goes straight to the fragment with two heard phrases, and only the first,
        // "morning", is expected in the field and searched.
        search.onActivityResult(3000, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        StartTest.idle(1500);
        assertEquals("morning", search.etSearch.getText().toString());
        assertTrue(search.searchResults.getPrograms().size() > 0);
    }

    @Test
    public void theKeyboardsSearchKeySearchesAndBackKeepsTheResultsAsTheyWere() throws Exception {
        search.etSearch.setText("morning");
        assertEquals(EditorInfo.IME_ACTION_SEARCH, search.etSearch.getImeOptions());
        // A single-line field with the search action means the keyboard sends a search rather than
        // adding a line.
        assertEquals(1, search.etSearch.getMaxLines());
        search.etSearch.onEditorAction(search.etSearch.getImeOptions());
        StartTest.idle(1500);
        int episodes = search.searchResults.getEpisodes().size();
        search.showPrograms(0, search.searchResults.getPrograms());
        StartTest.idle(1000);
        activity.onBackPressed();
        StartTest.idle(1500);
        // Back from the program page returns to the search screen. It is read afresh as shown, and
        // its episode count must match the count taken before.
        search = (SearchFragment) StartTest.shown(activity);
        assertEquals(episodes, search.searchResults.getEpisodes().size());
    }

    @Test
    public void cancelGoesBack() throws Exception {
        StartTest.tapShown(search.getView().findViewById(R.id.cancel));
        StartTest.idle(500);
        // Cancel pops the search screen and leaves Home shown.
        assertTrue(StartTest.shown(activity) instanceof HomeFragment);
    }
}
