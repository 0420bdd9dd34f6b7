/*
 * Robolectric tests that start the app's own activities directly, drive them with taps and typed
 * text, and check both what the screens show and what the test server recorded. Each step that
 * waits on a reply is followed by a StartTest.idle call before the result is read. The private
 * helpers build on one another: signedIn runs the code request and check against server,
 * profileTab then builds MainActivity and turns to page 3, tab switches pages and polls for the
 * page's view, and open taps an entry and returns what landed in the host's container. Server
 * state set through StandInControl must be in place before a screen is opened, because screens
 * read it when they load.
 */
package com.garrolin.zongtv.start;

import static com.garrolin.zongtv.start.StartTest.idle;
import static com.garrolin.zongtv.start.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.activities.ActivityCredentials;
import com.garrolin.zongtv.activities.MainActivity;
import com.garrolin.zongtv.application.Prefs;
import com.garrolin.zongtv.database.dao.AppDatabase;
import com.garrolin.zongtv.database.dao.TimeDao;
import com.garrolin.zongtv.database.entity.TimeEntity;
import com.garrolin.zongtv.fragments.FragmentOTP;
import com.garrolin.zongtv.fragments.FragmentPhoneNumber;
import com.garrolin.zongtv.main.FragmentHome;
import com.garrolin.zongtv.main.FragmentIEntertainment;
import com.garrolin.zongtv.fragments.personalize.FragmentInviteFriends;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.activities.PlayerActivity;
import com.garrolin.zongtv.fragments.FragmentDetails;
import com.garrolin.zongtv.fragments.FragmentSearch;
import com.garrolin.zongtv.fragments.FragmentViewAll;
import com.garrolin.zongtv.main.FragmentShows;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.garrolin.zongtv.fragments.personalize.FragmentSubscriptions;
import com.garrolin.zongtv.listener.ApiListener;
import com.garrolin.zongtv.listener.ApiListenerProfile;
import com.garrolin.zongtv.main.FragmentPersonalize;
import com.garrolin.zongtv.models.apis.Profile;
import com.garrolin.zongtv.rests.ApisFast;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.StandInControl;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Version B's own hosts, started directly as Android would start them. */
@RunWith(RobolectricTestRunner.class)
public class VersionBTest extends StandInTest {
    /**
     * The international form of the number typed at sign-in. The server keys codes by it: typing
     * "03001234567" and asking server.codeFor("923001234567") finds the code. Prefs keeps
     * "3001234567", without either prefix.
     */
    private static final String MSISDN = "923001234567";

    @Test
    public void theTabsShowTheStandInsDashboard() throws Exception {
        // setup() takes the activity through create, start and resume, so the pager and its first
        // page exist before idling.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment 0 is taken to be the home page, the first one the pager attaches.
        idle(2000);
        FragmentHome home = (FragmentHome) activity.getSupportFragmentManager().getFragments().get(0);
        int rows = home.binding.llContent.getChildCount();
        StringBuilder titles = new StringBuilder();
        // Only rows holding a categoryTitle add a title, each followed by '|', so the expected
        // string lists ten titles even if the row count differs.
        for (int i = 0; i < rows; i++) {
            TextView title = home.binding.llContent.getChildAt(i).findViewById(R.id.categoryTitle);
            if (title != null) titles.append(title.getText()).append('|');
        }
        assertEquals("WATCH YOUR FAVORITE ANCHOR|CITY NEWS|DRAMA ONE|CRICKET PLUS|METRO NEWS|DRAMA TWO|PLAY SPORTS|NEWS|ENTERTAINMENT|SPORTS|", titles.toString());
        // Four pages; the tests below treat index 1 as entertainment, 2 as shows and 3 as the
        // profile tab.
        assertEquals(4, activity.pager.getAdapter().getItemCount());
        // The news channels' row plays the tapped channel.
        StartTest.tapShown(((RecyclerView) home.binding.llContent.getChildAt(0).findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.img));
        // next returns the Intent the tap started, so the check reads the target class without
        // running the player.
        Intent player = next(activity);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void theShowsTabShowsItsRowsOnEveryTap() throws Exception {
        // Rows that came while the pager still glided to the page were left unlaid, about one tap in two.
        for (int tap = 0; tap < 5; tap++) {
            // A fresh activity on each of five rounds: if a round failed about half the time, all
            // five passing by luck would have odds of (1/2)^5 = 1/32.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(1500);
            // The start leaves a dialog open over the tabs; it is dismissed so the tap reaches the
            // tab strip.
            ShadowDialog.getLatestDialog().dismiss();
            // The TabLayout's child 0 is its strip of tab views, and child 2 of that strip is the
            // third tab.
            StartTest.fingerTap(((android.view.ViewGroup) ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(2));
            idle(400);
            // FragmentStateAdapter tags each page "f" plus its item id, so with default ids this
            // is the fragment for position 2.
            FragmentShows shows = (FragmentShows) activity.getSupportFragmentManager().findFragmentByTag("f2");
            // A height above zero shows the first row was laid out, not only added.
            assertTrue(shows.binding.llContent.getChildAt(0).getHeight() > 0);
        }
    }

    @Test
    public void theSignInTakesANumberAndTheStandInsCode() throws Exception {
        ActivityCredentials credentials = Robolectric.buildActivity(ActivityCredentials.class).setup().get();
        idle(500);
        // Sign-in's events reach analytics, before B's shell starts it.
        assertEquals(com.google.firebase.analytics.FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()),
                com.garrolin.zongtv.firebase.FirebaseEvents.Companion.getAnalytics());
        // Page 0 of the credentials pager is the phone entry.
        FragmentPhoneNumber phone = (FragmentPhoneNumber) credentials.adapter.getCurrentFragment(0);
        // The number in local form, with its leading zero.
        phone.getBinding().textBox.setText("03001234567");
        StartTest.tapShown(credentials.findViewById(R.id.btnContinue));
        idle(1000);
        // A non-null code shows the request reached the server under the international number.
        String code = server.codeFor("923001234567");
        assertNotNull(code);
        // After a sent code the pager has moved to page 1, the code entry.
        assertEquals(1, credentials.pager.getCurrentItem());

        FragmentOTP otp = (FragmentOTP) credentials.adapter.getCurrentFragment(1);
        // Each of the first four characters goes into its own box, t1 to t4, so the code must be
        // at least four characters long.
        otp.getBinding().t1.setText(code.substring(0, 1));
        otp.getBinding().t2.setText(code.substring(1, 2));
        otp.getBinding().t3.setText(code.substring(2, 3));
        otp.getBinding().t4.setText(code.substring(3, 4));
        StartTest.tapShown(credentials.findViewById(R.id.btnContinue));
        // A checked code ends sign-in by starting MainActivity.
        assertEquals(MainActivity.class.getName(), next(credentials).getComponent().getClassName());
        // The stored number drops the leading zero: "03001234567" becomes "3001234567".
        assertEquals("3001234567", Prefs.getProfile().getMsisdn());
        assertTrue(Prefs.retrieveToken() != null);
    }

    @Test
    public void aPosterInTheShowsTabOpensItsDetailsAndPlayNowPlays() throws Exception {
        // This is the MainActivity of the top-level package, the host with a bottom navigation
        // view, not the pager-based one imported above.
        com.garrolin.zongtv.MainActivity activity = StartTest.startMain(new android.content.Intent(RuntimeEnvironment.getApplication(), com.garrolin.zongtv.MainActivity.class));
        // Selecting the menu item swaps in the shows screen, which then loads its rows.
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_shows);
        idle(1500);
        // shown returns the screen the activity displays now.
        FragmentShows shows = (FragmentShows) StartTest.shown(activity);
        RecyclerView posters = shows.binding.llContent.getChildAt(0).findViewById(R.id.rv);
        // bound yields the view holder at position 0, and performClick fires its listener
        // directly.
        StartTest.bound(posters, 0).itemView.findViewById(R.id.img).performClick();
        idle(1500);
        // Details are added to the shows screen's own child container, not to the activity's.
        FragmentDetails details = (FragmentDetails) shows.getChildFragmentManager().findFragmentById(R.id.container);
        // The title comes from the server's first poster.
        assertEquals("City Tonight", details.binding.tvTitle.getText().toString());

        StartTest.tapShown(details.binding.cardPlayNow);
        // Play Now starts the player with no further wait.
        assertEquals(PlayerActivity.class.getName(), next(activity).getComponent().getClassName());
        // Back from the details returns to the Shows tab.
        StartTest.tapShown(details.binding.back);
        idle(500);
        // The same shows instance is still displayed, and its container is empty afterwards.
        assertEquals(shows, StartTest.shown(activity));
        assertNull(opened(shows));
    }

    @Test
    public void backClosesTheDeepestOpenScreenFirstAndLeavesFromATabsRoot() throws Exception {
        FragmentHome home = homeTab();
        MainActivity activity = (MainActivity) home.getActivity();
        // Search opens over the home screen's container.
        FragmentSearch search = (FragmentSearch) open(home, home.binding.iconSearch);
        // Typing starts the search; the idle gives results time to arrive.
        search.getBinding().textBox.setText("tonight");
        idle(1500);
        // Details from a result are nested one level deeper, in the search screen's own container.
        FragmentDetails details = (FragmentDetails) open(search, search.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img));
        // Back on details removes only the details; search stays open over home.
        StartTest.tapShown(details.binding.back);
        idle(500);
        assertNull(opened(search));
        assertEquals(search, opened(home));
        // Cancel closes the search, leaving nothing over home.
        StartTest.tapShown(search.getBinding().cancel);
        idle(500);
        assertNull(opened(home));
        // Row 1 is the second dashboard row, the "CITY NEWS" one per the view-all test.
        FragmentViewAll all = (FragmentViewAll) open(home, home.binding.llContent.getChildAt(1).findViewById(R.id.viewAll));
        StartTest.tapShown(all.binding.imgBack);
        idle(500);
        assertNull(opened(home));
        // With no screen open over the tab, back is the only thing left to finish the activity.
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePslPageLoadsTheAddressOfBsPslCall() throws Exception {
        // The PSL page is started on its own, outside any tab.
        com.garrolin.zongtv.activities.ActivityPsl2 psl = Robolectric.buildActivity(com.garrolin.zongtv.activities.ActivityPsl2.class).setup().get();
        idle(1000);
        // Robolectric records the last URL handed to the WebView; it must be the test server's
        // base URL plus "pages/psl".
        assertEquals(server.url() + "pages/psl", org.robolectric.Shadows.shadowOf(psl.wbPage).getLastLoadedUrl());
    }

    @Test
    public void watchingAVideoAndLeavingItReportsItsSecondsOnce() throws Exception {
        // Signing in first files the report under MSISDN.
        signedIn();
        com.garrolin.zongtv.models.Video video = new com.garrolin.zongtv.models.Video();
        video.setVideoid("101");
        video.setTitle("Morning Show Episode 1");
        // The stream address points at the test server, so the player loads from it.
        video.setAws_cdn(server.url() + "vod/morning-show-1/index.m3u8");
        // The list goes in as an ArrayList extra, and POSITION 0 picks its only video.
        java.util.ArrayList<com.garrolin.zongtv.models.Video> videos = new java.util.ArrayList<>(java.util.List.of(video));
        android.content.Intent play = new android.content.Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra(PlayerActivity.VIDEOS, videos).putExtra(PlayerActivity.POSITION, 0);
        org.robolectric.android.controller.ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, play).setup();
        idle(2000);
        // Pausing, stopping and destroying stands in for the user leaving the player, which
        // triggers the report.
        player.pause().stop().destroy();
        idle(1500);
        java.util.List<String> reports = StandInControl.reports(server, "watchHistory", MSISDN);
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).startsWith("101:"));
        // substring(4) skips the four characters "101:", so a report "101:7" yields 7, which must
        // be above zero.
        assertTrue(Integer.parseInt(reports.get(0).substring(4)) > 0);
    }

    /** Version B's session as its sign-in leaves it. */
    private void signedIn() throws InterruptedException {
        // Both listeners ignore their results; the tests rely on the session these calls leave
        // behind.
        ApisFast.Companion.sendOTP("03001234567", new ApiListener() {
            public void onSuccess(String msg) {
            }

            public void onFailure(String msg) {
            }
        });
        // The idle lets the code request finish first, because server.codeFor(MSISDN) is evaluated
        // when verifyOTP is called and would find no code otherwise.
        idle(300);
        ApisFast.Companion.verifyOTP("03001234567", server.codeFor(MSISDN), new ApiListenerProfile() {
            public void onSuccess(String msg, Profile profile) {
            }

            public void onFailure(String msg) {
            }
        });
        idle(300);
    }

    /** B's shell on its profile tab, for a signed-in user. */
    private FragmentPersonalize profileTab() throws InterruptedException {
        // Signing in before the activity is built lets the profile tab read the session when it is
        // created.
        signedIn();
        return tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 3, FragmentPersonalize.class);
    }

    /** Turns B's shell to the tab, without the pager's animation, and returns its screen once it shows. */
    private static <T extends Fragment> T tab(MainActivity activity, int position, Class<T> type) throws InterruptedException {
        // false turns without the pager's smooth scroll, the glide during which rows were left
        // unlaid.
        activity.pager.setCurrentItem(position, false);
        // Polls up to 20 times with idle(200) between, returning the first fragment of the type
        // that has a view; it returns null when none appears, so a caller's next use of it fails
        // the test.
        for (int wait = 0; wait < 20; wait++) {
            idle(200);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            }
        }
        return null;
    }

    /** The screen a tap added over the fragment's container. */
    private static Fragment opened(Fragment host) {
        // Null when nothing has been added over the host's container.
        return host.getChildFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the entry and returns the screen it added over the host's container. */
    private static Fragment open(Fragment host, android.view.View entry) throws InterruptedException {
        StartTest.tapShown(entry);
        // The wait lets the added screen load its data before it is returned.
        idle(1500);
        return opened(host);
    }

    @Test
    public void theProfileTabEditsTheNameOnTheStandIn() throws Exception {
        FragmentPersonalize tab = profileTab();
        // The tab shows the signed-in number, in whatever prefix form, ending in the stored
        // digits.
        assertTrue(tab.getBinding().tvNumber.getText().toString().endsWith("3001234567"));
        Fragment profile = open(tab, tab.getBinding().tvNumber);
        // The name page opens in the profile screen's own container, one level below the tab.
        Fragment name = open(profile, profile.getView().findViewById(R.id.tvName));
        ((EditText) name.getView().findViewById(R.id.editText)).setText("Asha Khan");
        StartTest.tapShown(name.getView().findViewById(R.id.btnUpdate));
        idle(800);
        assertEquals("Asha Khan", Prefs.getProfile().getName());
        // StandInControl.profile joins first name, last name, gender and birth date with spaces,
        // so only the start is checked.
        assertTrue(StandInControl.profile(server, MSISDN).startsWith("Asha Khan "));
        // Back closes the name page, then the profile, and the profile tab shows.
        tab.getActivity().onBackPressed();
        // Back removes the innermost screen, the name page, and leaves the profile.
        idle(500);
        assertNull(opened(profile));
        // The profile's own back button then closes it.
        StartTest.tapShown(profile.getView().findViewById(R.id.back));
        idle(500);
        assertNull(opened(tab));
    }

    @Test
    public void subscriptionsListThePlansAndAChangeIsNotCharged() throws Exception {
        FragmentPersonalize tab = profileTab();
        FragmentSubscriptions subscriptions = (FragmentSubscriptions) open(tab, tab.getBinding().subscription);
        RecyclerView plans = subscriptions.getBinding().rv;
        // The server offers four plans.
        assertEquals(4, plans.getAdapter().getItemCount());
        // Position 1 is the second plan; its button is clicked directly.
        StartTest.bound(plans, 1).itemView.findViewById(R.id.btnSubscribe).performClick();
        idle(800);
        // plan_id staying 0 shows the choice did not charge.
        assertEquals(0, Prefs.getProfile().getPlan_id());
        // The button text changing to "Change Plan" is the only trace of the choice.
        assertEquals("Change Plan", ((TextView) StartTest.bound(plans, 1).itemView.findViewById(R.id.btnSubscribe)).getText().toString());
        StartTest.tapShown(subscriptions.getBinding().close);
        idle(500);
        assertNull(opened(tab));
    }

    @Test
    public void aPaidUsersPlanOffersRenewOnceItsChargeIsDueAndUnsubscribeEndsIt() throws Exception {
        // A user of version A whose regular plan was paid today signs in to version B.
        StartTest.signedIn(server, MSISDN);
        // payRegular marks the first regular plan held and charged today on the GMT+5 clock.
        StandInControl.payRegular(server, MSISDN);
        // Signing in after paying makes the returned profile carry the paid plan.
        signedIn();
        FragmentPersonalize tab = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 3, FragmentPersonalize.class);
        FragmentSubscriptions subscriptions = (FragmentSubscriptions) open(tab, tab.getBinding().subscription);
        // Row 0 is the one-day plan.
        View daily = subscriptions.getBinding().rv.getChildAt(0);
        assertEquals("Unsubscribe", ((TextView) daily.findViewById(R.id.btnSubscribe)).getText().toString());
        // Charged today, nothing is due yet, so renew stays hidden.
        assertEquals(View.GONE, daily.findViewById(R.id.btnRenew).getVisibility());

        // Charged two days ago, the one-day plan is due.
        StandInControl.payRegular(server, MSISDN, 2);
        // Closing and reopening rebuilds the list, so it reads the new charge date.
        StartTest.tapShown(subscriptions.getBinding().close);
        idle(500);
        subscriptions = (FragmentSubscriptions) open(tab, tab.getBinding().subscription);
        daily = subscriptions.getBinding().rv.getChildAt(0);
        // A one-day plan charged two days ago is due, so renew shows.
        assertEquals(View.VISIBLE, daily.findViewById(R.id.btnRenew).getVisibility());

        // The button still reads "Unsubscribe"; tapping it ends the plan.
        StartTest.tapShown(daily.findViewById(R.id.btnSubscribe));
        idle(1500);
        // The plan is gone from the stored profile, and the row offers a change again.
        assertEquals(0, Prefs.getProfile().getPlan_id());
        assertEquals("Change Plan", ((TextView) subscriptions.getBinding().rv.getChildAt(0).findViewById(R.id.btnSubscribe)).getText().toString());
    }

    @Test
    public void signingOutForgetsTheSession() throws Exception {
        FragmentPersonalize tab = profileTab();
        // Sign-out first asks for confirmation in a dialog.
        StartTest.tapShown(tab.getBinding().itemSignout);
        idle(300);
        // The dialog's deleteButton confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        assertNull(Prefs.retrieveToken());
        // MainActivity is started again with no session.
        assertEquals(MainActivity.class.getName(), next(tab.getActivity()).getComponent().getClassName());
    }

    /** B's shell on its home tab. */
    private FragmentHome homeTab() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idle lets the dashboard rows arrive before fragment 0 is read.
        idle(2000);
        return (FragmentHome) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void searchFindsSeriesAndEpisodesByName() throws Exception {
        FragmentHome home = homeTab();
        // B's host starts its analytics, so its events reach Firebase.
        assertEquals(com.google.firebase.analytics.FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()),
                com.garrolin.zongtv.firebase.FirebaseEvents.Companion.getAnalytics());
        FragmentSearch search = (FragmentSearch) open(home, home.binding.iconSearch);
        search.getBinding().textBox.setText("match");
        idle(1500);
        // Two series or episodes match "match".
        assertEquals(2, search.getBinding().rv.getAdapter().getItemCount());
        // A search that finds nothing shows nothing.
        search.getBinding().textBox.setText("zzqx");
        idle(1500);
        assertEquals(0, search.getBinding().rv.getAdapter().getItemCount());
    }

    @Test
    public void viewAllShowsARowsWholeCategory() throws Exception {
        FragmentHome home = homeTab();
        FragmentViewAll all = (FragmentViewAll) open(home, home.binding.llContent.getChildAt(1).findViewById(R.id.viewAll));
        // Compared in upper case, since the row shows it in capitals.
        assertEquals("CITY NEWS", all.binding.tvTitle.getText().toString().toUpperCase());
        // The whole category holds three items.
        assertEquals(3, all.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void aFavouredSeriesIsListedInFavourites() throws Exception {
        FragmentPersonalize tab = profileTab();
        MainActivity activity = (MainActivity) tab.getActivity();
        // Turns to the shows page within the same signed-in activity.
        FragmentShows shows = tab(activity, 2, FragmentShows.class);
        idle(1500);
        RecyclerView posters = shows.binding.llContent.getChildAt(0).findViewById(R.id.rv);
        StartTest.bound(posters, 0).itemView.findViewById(R.id.img).performClick();
        idle(1500);
        FragmentDetails details = (FragmentDetails) opened(shows);
        // The favourite control toggles: after two taps the list is empty again.
        StartTest.tapShown(details.binding.favoriteLayout);
        StartTest.tapShown(details.binding.favoriteLayout);
        assertTrue(Prefs.getFavoriteSeriesList().isEmpty());
        // A third tap leaves the series as the one favourite.
        StartTest.tapShown(details.binding.favoriteLayout);

        tab(activity, 3, FragmentPersonalize.class);
        // Back on the profile tab, the favourites list shows that one series.
        assertEquals(1, ((RecyclerView) open(tab, tab.getBinding().itemFavorite).getView().findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void theHomeTabOffersTheGiftAndTheEntertainmentTabListsItsDashboard() throws Exception {
        FragmentHome home = homeTab();
        // The gift box shows on the home screen.
        assertEquals(android.view.View.VISIBLE, home.binding.imgGiftBox.getVisibility());
        // The latest dialog is the gift offer shown at start.
        assertEquals("A free week of Shows", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());

        MainActivity activity = (MainActivity) home.getActivity();
        FragmentIEntertainment entertainment = tab(activity, 1, FragmentIEntertainment.class);
        idle(1500);
        // Nine dashboard rows on the entertainment page.
        assertEquals(9, entertainment.binding.llContent.getChildCount());
    }

    @Test
    public void inviteCopiesAndSharesTheInviteLink() throws Exception {
        FragmentPersonalize tab = profileTab();
        FragmentInviteFriends invite = (FragmentInviteFriends) open(tab, tab.getBinding().itemInviteFriend);
        // Copy puts the invite link on the clipboard as the first clip item.
        StartTest.tapShown(invite.binding.copy);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) tab.getActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("https://dl.tvapp.example/JOINME", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        StartTest.tapShown(invite.binding.share);
        // Share starts a chooser; the real share Intent sits in its EXTRA_INTENT, with the link as
        // EXTRA_TEXT.
        android.content.Intent share = org.robolectric.Shadows.shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals("https://dl.tvapp.example/JOINME", ((android.content.Intent) share.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT));
    }

    @Test
    public void pendingWatchTimeIsUploadedOnce() throws Exception {
        // Room rejects queries on the main thread unless allowed, so the DAO runs on a
        // single-thread executor and get() blocks until each call ends.
        TimeDao dao = AppDatabase.Companion.getInstance().mDao();
        ExecutorService io = Executors.newSingleThreadExecutor();
        // The stored row is reported as "101:42", video id and seconds.
        io.submit(() -> dao.insertItem(new TimeEntity(0, 3001234567L, 101, "Morning Show Episode 1", 42, 1, 0, 1L))).get();
        ApisFast.Companion.sendTimeToServer();
        idle(1000);
        // The second upload must find nothing pending, so the server still holds one report.
        ApisFast.Companion.sendTimeToServer();
        idle(1000);
        assertEquals(java.util.List.of("101:42"), StandInControl.reports(server, "watchHistory", MSISDN));
        // No rows are left pending after the upload.
        assertTrue(io.submit(dao::searchByStatus).get().isEmpty());
    }

    @Test
    public void theCodeNeedsFourDigitsAndEachDigitMovesToTheNextBox() throws Exception {
        ActivityCredentials credentials = Robolectric.buildActivity(ActivityCredentials.class).setup().get();
        ((FragmentPhoneNumber) credentials.adapter.getCurrentFragment(0)).getBinding().textBox.setText("3001234567");
        StartTest.tapShown(credentials.findViewById(R.id.btnContinue));
        idle(1000);
        FragmentOTP otp = (FragmentOTP) credentials.adapter.getCurrentFragment(1);
        otp.getBinding().t1.setText("1");
        // One digit moves the focus on to the next box.
        assertTrue(otp.getBinding().t2.hasFocus());
        otp.getBinding().t2.setText("2");
        // With two of four digits entered, Continue refuses and shows a toast.
        StartTest.tapShown(credentials.findViewById(R.id.btnContinue));
        assertEquals("Enter Code in Text Box", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProfileEditsGenderAndBirthDateOnTheStandIn() throws Exception {
        FragmentPersonalize tab = profileTab();
        Fragment profile = open(tab, tab.getBinding().tvNumber);
        Fragment gender = open(profile, profile.getView().findViewById(R.id.genderLayout));
        StartTest.tapShown(gender.getView().findViewById(R.id.layoutFemale));
        // open is used to tap Update and wait; the screen it returns is not needed.
        open(gender, gender.getView().findViewById(R.id.btnUpdate));
        assertEquals("Female", Prefs.getProfile().getGender());
        StartTest.tapShown(gender.getView().findViewById(R.id.back));
        idle(500);
        // The profile underneath shows the new gender, and then the new date.
        assertEquals("Female", ((TextView) profile.getView().findViewById(R.id.tvGender)).getText().toString());

        Fragment birth = open(profile, profile.getView().findViewById(R.id.birthLayout));
        ((SingleDateAndTimePicker) birth.getView().findViewById(R.id.dayPicker)).setDefaultDate(new GregorianCalendar(1998, 2, 5).getTime());
        open(birth, birth.getView().findViewById(R.id.btnUpdate));
        // The server's profile ends with the gender and the birth date exactly as the app stores
        // it.
        assertTrue(StandInControl.profile(server, MSISDN).endsWith(" Female " + Prefs.getProfile().getBirth_date()));
        assertTrue(Prefs.getProfile().getBirth_date().contains("1998"));
        // The profile underneath shows the stored date string unchanged.
        assertEquals(Prefs.getProfile().getBirth_date(), ((TextView) profile.getView().findViewById(R.id.tvBirth)).getText().toString());
    }

    @Test
    public void theWatchListShowsTheStoredVideosAndATapPlays() throws Exception {
        // Nothing in version B adds to its watch list; the list is stored as Prefs keeps it.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit()
                .putString("watchList", "[{\"videoid\":\"101\",\"title\":\"Morning Show Episode 1\",\"aws_cdn\":\"" + server.url() + "vod/morning-show-1/index.m3u8\"}]").commit();
        FragmentPersonalize tab = profileTab();
        RecyclerView videos = open(tab, tab.getBinding().watchList).getView().findViewById(R.id.rv);
        // The stored entry yields one row.
        assertEquals(1, videos.getAdapter().getItemCount());
        // A manual measure and layout make the RecyclerView create its child views; before that
        // getChildAt(0) would find none.
        videos.measure(1080, 1920);
        videos.layout(0, 0, 1080, 1920);
        // Tapping the row's item starts the player.
        videos.getChildAt(0).findViewById(R.id.item).performClick();
        assertEquals(PlayerActivity.class.getName(), next(tab.getActivity()).getComponent().getClassName());
    }
}
