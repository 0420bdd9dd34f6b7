/*
 * Drives the profile and favourites screens through Robolectric. Each test signs a user in on the
 * server, then reaches a screen from MainActivity's More tab or from the onboarding activities. It
 * checks both the text on screen and what StandInControl reports the server holds for that user.
 * The helpers open and tap pair each interaction with an idle wait, so the fragment change and the
 * server reply finish before the next shown(activity) lookup. The activity field is set by open
 * and read by every later step, so open must run before tap or any check on activity.
 */
package com.garrolin.zongtv.start;

import static com.garrolin.zongtv.start.StartTest.bound;
import static com.garrolin.zongtv.start.StartTest.idle;
import static com.garrolin.zongtv.start.StartTest.shown;
import static com.garrolin.zongtv.start.StartTest.signedIn;
import static com.garrolin.zongtv.start.StartTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.More.ChannelFavoriteFragment;
import com.garrolin.zongtv.UI.More.MyProfileFragment;
import com.garrolin.zongtv.UI.More.ProgramFragment;
import com.garrolin.zongtv.UI.More.TabFragment.GenericTabFragment;
import com.garrolin.zongtv.UI.Personalize.Activities.PersonalizeExperienceActivity;
import com.garrolin.zongtv.UI.Personalize.Activities.PersonalizedAccountActivity;
import com.garrolin.zongtv.UI.Personalize.Fragments.DOBFragment;
import com.garrolin.zongtv.UI.Personalize.Fragments.PersonalInformationFragment;
import com.garrolin.zongtv.UI.Personalize.Fragments.SelectFavChannel;
import com.garrolin.zongtv.UI.Personalize.Fragments.SelectShowsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

import standin.StandInControl;

/** The profile's fields and the favourite channels and shows, edited from My Profile and My Favorites and set in the onboarding wizards. */
@RunWith(RobolectricTestRunner.class)
public class PersonalizeTest extends StandInTest {
    /**
     * The user's number, used to sign in and to query the server's profile and favourites for that
     * same user.
     */
    private static final String MSISDN = "923001234567";
    /**
     * Assigned by open and null until then, so any test that reads it calls open first.
     */
    private MainActivity activity;

    /** MainActivity on the More tab, with the entry tapped. */
    private void open(int entry) throws InterruptedException {
        // Signing in comes before the activity starts, so MainActivity opens with a user. The
        // second of idling after the tab switch lets the More screen inflate, since the entry's
        // view exists only then.
        signedIn(server, MSISDN);
        activity = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        idle(1000);
        StartTest.tapShown(activity.findViewById(entry));
        idle(1200);
    }

    /** Taps the view of the shown screen and lets what it asks for answer. */
    private static void tap(Fragment screen, int id) throws InterruptedException {
        // Looks the id up inside the fragment's own view rather than the whole activity, so a
        // matching id elsewhere in the activity is never hit. getView is null if the fragment has
        // no view yet.
        StartTest.tapShown(screen.getView().findViewById(id));
        idle(1200);
    }

    @Test
    public void editingTheNameGenderAndBirthdaySavesEachAndMyProfileShowsThem() throws Exception {
        open(R.id.lyUserInfo);
        MyProfileFragment profile = (MyProfileFragment) shown(activity);
        tap(profile, R.id.editName);
        PersonalInformationFragment name = (PersonalInformationFragment) shown(activity);
        name.etName.setText("Asha");
        name.etLastName.setText("Khan");
        tap(name, R.id.btnNext);
        // Next closes the edit screen and brings back the same MyProfileFragment instance, so the
        // fields of the reference taken before the edit show the saved values.
        assertEquals(profile, shown(activity));
        assertEquals("Asha Khan", profile.tvName.getText().toString());

        tap(profile, R.id.editGender);
        // The shown screen is read again before each tap because each tap can replace it; no cast
        // is needed, since tap only looks up ids.
        tap(shown(activity), R.id.ivFemale);
        tap(shown(activity), R.id.btnNext);
        assertEquals("female", profile.tvGender.getText().toString().toLowerCase());

        tap(profile, R.id.editDOB);
        DOBFragment dob = (DOBFragment) shown(activity);
        // GregorianCalendar months count from zero, so (1998, 2, 5) is 5 March 1998, which the
        // profile formats as "05 March 1998".
        dob.datePicker.setDefaultDate(new GregorianCalendar(1998, 2, 5).getTime());
        tap(dob, R.id.btnNext);
        assertEquals("05 March 1998", profile.tvBirthday.getText().toString());
        // The server's profile string joins first name, last name, gender and birthday with
        // spaces, in the form the edits above produce.
        assertEquals("Asha Khan female 05 March 1998", StandInControl.profile(server, MSISDN));

        // Saving an untouched gender or date keeps it.
        tap(profile, R.id.editGender);
        tap(shown(activity), R.id.btnNext);
        tap(profile, R.id.editDOB);
        tap(shown(activity), R.id.btnNext);
        assertEquals("Asha Khan female 05 March 1998", StandInControl.profile(server, MSISDN));
    }

    @Test
    public void pickedChannelsAndShowsFoundByTheSearchBoxAppearInMyFavorites() throws Exception {
        // gridPages(server, 2) has the server serve the lists in two pages. The show picker below
        // needs this so that its count grows after a scroll.
        StandInControl.gridPages(server, 2);
        open(R.id.lyFavoriteParent);
        GenericTabFragment tabs = (GenericTabFragment) shown(activity);
        // The tab fragment keeps its pages as child fragments, and index 0 is the channels page,
        // the only one present before the pager moves.
        ChannelFavoriteFragment channels = (ChannelFavoriteFragment) tabs.getChildFragmentManager().getFragments().get(0);
        tap(channels, R.id.btnLetsdo);
        SelectFavChannel pickChannels = (SelectFavChannel) shown(activity);
        pickChannels.etSearch.setText("drama one");
        // The wait gives the search box's filter time to narrow the list to the single match
        // counted next.
        idle(300);
        assertEquals(1, pickChannels.recyclerView.getAdapter().getItemCount());
        // bound gives the holder at adapter position 0, and clicking its image marks that channel
        // as picked.
        bound(pickChannels.recyclerView, 0).itemView.findViewById(R.id.imageView).performClick();
        tap(pickChannels, R.id.btnNext);
        idle(1000);
        assertEquals(tabs, shown(activity));
        // held counts the user's favourites on the server: one after the channel, and two once the
        // show below is added.
        assertEquals(1, StandInControl.held(server, MSISDN, "favourites"));
        assertEquals(1, channels.recyclerView.getAdapter().getItemCount());

        tabs.viewPager.setCurrentItem(1);
        idle(1000);
        // The programs child fragment is fetched only after the pager has moved and idled, since
        // moving to the second tab is what makes it.
        ProgramFragment programs = (ProgramFragment) tabs.getChildFragmentManager().getFragments().get(1);
        tap(programs, R.id.btnLetsdo);
        SelectShowsFragment pickShows = (SelectShowsFragment) shown(activity);
        // The list lies in the scroll view, whose bottom loads the next page (a short view, so that the first page overflows it).
        int firstPage = pickShows.recyclerView.getAdapter().getItemCount();
        // -1 is MATCH_PARENT for the width. requestLayout and the idle apply the 40-pixel height
        // before scrolling, so scrollToEnd reaches a real bottom.
        pickShows.mScrollView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, 40));
        pickShows.mScrollView.requestLayout();
        idle(300);
        StartTest.scrollToEnd(pickShows.mScrollView);
        idle(1500);
        assertTrue(pickShows.recyclerView.getAdapter().getItemCount() > firstPage);
        pickShows.etSearch.setText("match");
        idle(300);
        // The search runs over both loaded pages and leaves one show.
        assertEquals(1, pickShows.recyclerView.getAdapter().getItemCount());
        bound(pickShows.recyclerView, 0).itemView.findViewById(R.id.imageView).performClick();
        tap(pickShows, R.id.btnNext);
        idle(1000);
        assertEquals(2, StandInControl.held(server, MSISDN, "favourites"));
        // The programs tab now lists the one picked show, while the channels tab above keeps its
        // one.
        assertEquals(1, programs.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aNewUserRunsThroughBothOnboardingWizards() throws Exception {
        signedIn(server, MSISDN);
        // setup takes the activity through create, start and resume, so the first wizard step
        // already sits in R.id.container when it is looked up.
        PersonalizedAccountActivity account = Robolectric.buildActivity(PersonalizedAccountActivity.class).setup().get();
        idle(500);
        PersonalInformationFragment name = (PersonalInformationFragment) account.getSupportFragmentManager().findFragmentById(R.id.container);
        // The wizard's own Next is the one shown; Skip waits for the second step.
        assertFalse(name.getView().findViewById(R.id.btnNext).isShown());
        assertFalse(account.btnSkip.isShown());
        name.etName.setText("Asha");
        name.etLastName.setText("Khan");
        // The activity's own btnNext moves the wizard on. After each tap the container holds the
        // next step, so each step is looked up afresh.
        StartTest.tapShown(account.btnNext);
        idle(500);
        StartTest.tapShown(account.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.ivMale));
        idle(500);
        StartTest.tapShown(account.btnNext);
        idle(500);
        ((DOBFragment) account.getSupportFragmentManager().findFragmentById(R.id.container)).datePicker.setDefaultDate(new GregorianCalendar(1998, 2, 5).getTime());
        StartTest.tapShown(account.btnNext);
        idle(1000);
        // The wizard's gender reads "Male" with a capital, while the edit test lowercases before
        // comparing, so here the string is matched exactly.
        assertEquals("Asha Khan Male 05 March 1998", StandInControl.profile(server, MSISDN));
        // Robolectric records the started activity instead of launching it, so the experience
        // activity is built by hand from that recorded intent.
        Intent experienceIntent = shadowOf(account).getNextStartedActivity();
        PersonalizeExperienceActivity experience = Robolectric.buildActivity(PersonalizeExperienceActivity.class, experienceIntent).setup().get();
        idle(1000);
        SelectFavChannel pickChannels = (SelectFavChannel) experience.getSupportFragmentManager().findFragmentById(R.id.container);
        assertFalse(pickChannels.getView().findViewById(R.id.btnNext).isShown());
        bound(pickChannels.recyclerView, 0).itemView.findViewById(R.id.imageView).performClick();
        StartTest.tapShown(experience.btnNext);
        idle(1000);
        SelectShowsFragment pickShows = (SelectShowsFragment) experience.getSupportFragmentManager().findFragmentById(R.id.container);
        bound(pickShows.recyclerView, 0).itemView.findViewById(R.id.imageView).performClick();
        StartTest.tapShown(experience.btnNext);
        idle(1000);
        assertEquals(2, StandInControl.held(server, MSISDN, "favourites"));
        // The experience activity finishes after the shows step. Passing its result code and
        // intent to receiveResult is what lets the account activity finish as well.
        assertTrue(experience.isFinishing());
        shadowOf(account).receiveResult(experienceIntent, shadowOf(experience).getResultCode(), shadowOf(experience).getResultIntent());
        assertTrue(account.isFinishing());
    }
}
