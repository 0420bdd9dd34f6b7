package com.garrolin.zongtv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.Helpers.EditTextOtp;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.HomeFragment;
import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Login.LoginActivity;
import com.garrolin.zongtv.UI.Login.Model.CodeAuthentication;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.More.MoreFragment;
import com.garrolin.zongtv.UI.Personalize.Activities.PersonalizedAccountActivity;
import com.garrolin.zongtv.UI.SingleShow.SingleShowFragment;
import com.garrolin.zongtv.UI.Splash.IntroActivity;
import com.garrolin.zongtv.UI.Splash.SplashActivity;
import com.garrolin.zongtv.UI.Subscription.BundleFragment;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.main.FragmentShows;
import com.garrolin.zongtv.utils.preferences.UserPreferences;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInControl;
import standin.StandInServer;

/** The app from its launcher: the splash, intro and sign-in, and MainActivity's shell. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends StandInTest {
    /** Version B reads its base addresses once, so every test's stand-in listens on this port. */
    public static final int PORT = 18733;

    /** As the platform does before the app starts: the manifest's providers give Firebase and Picasso the app. */
    public static void startProviders() {
        // A new process: ButterKnife's click gate, shared by all its listeners, starts open.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // and FileProvider knows no folders yet (each test has its own storage).
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // Each provider is registered under its authority so app code finds Firebase and Picasso
        // ready; the two static resets above run first so no gate or cache state from an earlier
        // test carries into this one.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.garrolin.zongtv.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garrolin.zongtv.com.squareup.picasso");
    }

    /** Taps the view as a person would: it is shown, has a size and no other control lies over its middle. */
    public static void tapShown(android.view.View view) {
        // Fails with the view's description when it is hidden or has zero width or height, as an
        // unmeasured layout would; a zero-size view would also make the middle point below fall
        // outside it.
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Scrolled to, as a person scrolls to what they want to tap.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Hit-testing starts at the root: the view's window position minus the root's gives
        // root-relative coordinates, and half the size is added to reach the middle. A view at
        // (40, 300) sized 100 by 50 in a root at (0, 0) is probed at (90, 325).
        android.view.View root = view.getRootView();
        int[] at = new int[2], rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        android.view.View top = controlAt(root, at[0] - rootAt[0] + view.getWidth() / 2f, at[1] - rootAt[1] + view.getHeight() / 2f);
        // Passes when nothing clickable lies at the middle, or the control found is the view, one
        // of its descendants or one of its ancestors; a clickable sibling drawn above it fails the
        // assertion.
        assertTrue(view + " is covered by " + top, top == null || within(top, view) || within(view, top));
        // performClick runs the listener directly, so the visibility and coverage checks above are
        // what make this a tap a person could actually make.
        view.performClick();
    }

    /** A finger pressed at (fromX, fromY) of the view, drawn in ten steps to (toX, toY) and lifted there. */
    public static void drag(android.view.View view, float fromX, float fromY, float toX, float toY) {
        // All events share one down time; moves are 16 ms apart, so the last move is at 160 ms and
        // the lift comes later at 180 ms.
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // Step n puts the finger n tenths of the way along; the arithmetic is in float, so a
            // drag from 0 to 15 moves first to 1.5.
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 16, android.view.MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 180, android.view.MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** A finger's tap on the middle of the view, landing on the window: what lies over the view has it first. */
    public static void fingerTap(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The point is the view's middle in window coordinates; it is sent to the root with no
        // movement, so whatever the window has drawn above the view gets the touch first.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        drag(view.getRootView(), x, y, x, y);
    }

    private static boolean within(android.view.View inner, android.view.View outer) {
        // Walks up from inner itself, so a view counts as within itself; the loop ends at the
        // first parent that is not a View, or at null.
        for (Object parent = inner; parent instanceof android.view.View; parent = ((android.view.View) parent).getParent()) {
            if (parent == outer) return true;
        }
        // Reached only when outer is not inner or any of its ancestors.
        return false;
    }

    /** The control a finger at (x, y) of the view reaches: the deepest clickable one, the topmost child first. */
    private static android.view.View controlAt(android.view.View view, float x, float y) {
        // Coordinates are local to the view. Any point outside its bounds, or any view not
        // VISIBLE, yields null, so hidden subtrees never claim the tap; the right and bottom edges
        // are exclusive, so x equal to the width is outside.
        if (view.getVisibility() != android.view.View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) return null;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are tried from last to first because later children draw on top; the first
            // one that yields a control wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                android.view.View child = group.getChildAt(i);
                // Moves the point into the child's coordinates: adds the group's scroll, then
                // subtracts the child's left or top and its translation. With x = 90, no scroll, a
                // child at left 40 and a translation of 10, the child is probed at x = 40.
                android.view.View control = controlAt(child, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (control != null) return control;
            }
        }
        // The view itself counts only when no child claimed the point, and only if it is clickable
        // or has a click listener.
        return view.isClickable() || view.hasOnClickListeners() ? view : null;
    }

    /** Scrolls the view to its end, and does what the next frame does after a scroll: the window's observers hear of it. */
    static void scrollToEnd(android.view.View scroller) {
        // The y offset of 100000 is meant to go past any content so the view lands at its end; x
        // stays 0.
        scroller.scrollTo(0, 100000);
        // dispatchOnScrollChanged is not public, so it is called by reflection.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(scroller.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    /** Lets calls answer and delayed steps run for about the given milliseconds. */
    public static void idle(int millis) throws InterruptedException {
        // Runs millis / 20 rounds, rounded down, so anything under 20 does nothing. Each round
        // sleeps 10 ms of real time for background threads, then runs main-looper tasks due within
        // the next 100 ms of looper time. idle(300) is therefore 15 rounds.
        for (int i = 0; i < millis / 20; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The next activity the given one starts, once calls have answered. */
    public static Intent next(Activity activity) throws InterruptedException {
        // Polls at most 300 times with one idle round between tries, so the wait is bounded; null
        // means nothing was started in that time.
        for (int i = 0; i < 300; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            idle(20);
        }
        return null;
    }

    /** The list's row at the position, made and bound as the list would make and bind it. */
    static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        // The row is created and bound outside the list's own layout and is never attached to it,
        // so its text can be read but tapShown would refuse it as not shown.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return row;
    }

    static Fragment shown(MainActivity activity) {
        // R.id.container holds the main screen's current fragment; the result is null while
        // nothing is placed there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** A user signed in as the sign-in screen leaves one: the stand-in's user and token stored. */
    public static String signedIn(StandInServer server, String msisdn) throws InterruptedException {
        // Signs in through the repository rather than the screens: it requests a code, idles so
        // the answer arrives, then verifies with the code the server recorded for the number.
        MutableLiveData<UserModel> request = new MutableLiveData<>();
        AppContainer.getRepository().requestCode("device", "", msisdn, "no", "", "", "", "", "", "", "", "", request);
        idle(300);
        MutableLiveData<CodeAuthentication> verified = new MutableLiveData<>();
        // The answer lands in verified during the idle that follows; if it never arrives,
        // getValue() returns null and the test fails below with a NullPointerException.
        AppContainer.getRepository().verifyCode("device", server.codeFor(msisdn), false, msisdn, "model", "15", "0.0.68", "name", verified);
        idle(300);
        // Saving the user and the token is what later tests see as signed in; after this, for
        // example, the splash goes straight to MainActivity.
        UserPreferences preferences = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.saveUser(verified.getValue().getUser());
        preferences.saveToken(verified.getValue().getToken());
        return verified.getValue().getToken();
    }

    /** A user signed in as above, who has favoured the channel. */
    static void signedInFavouring(StandInServer server, String msisdn, String channelId) throws InterruptedException {
        // signedIn runs first as an argument, so the favourite is added with the new token; the
        // favourite's LiveData answer is not read.
        AppContainer.getRepository().addFavorite(signedIn(server, msisdn), channelId, "channel", new MutableLiveData<>());
        idle(300);
    }

    public static MainActivity startMain(Intent intent) throws InterruptedException {
        // setup() drives create, start and resume; the 1500 ms idle lets startup calls answer
        // before any assertion.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(1500);
        return activity;
    }

    @Test
    public void aNewUserGoesFromTheSplashThroughTheIntroIntoHome() throws Exception {
        // Each test has fresh storage and no saved user, so the splash leads to the intro.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intro = next(splash);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        IntroActivity introActivity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        tapShown(introActivity.findViewById(R.id.btnExploreApp));
        Intent main = next(introActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(shown(startMain(main)) instanceof HomeFragment);
    }

    /** The sign-in screen as "Join Free" on the intro opens it. */
    static LoginActivity joinFree() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intro is built from the intent the splash actually started, so whatever extras the
        // splash sends reach it.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next(splash)).setup().get();
        tapShown(intro.findViewById(R.id.btnJoinFree));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(intro)).setup().get();
        idle(500);
        return login;
    }

    /** The login screen after the number is sent: the code page. */
    private static LoginActivity numberSent(String number, int millis) throws InterruptedException {
        // The number is typed without its country prefix; tests look up the server's code under
        // the number with 92 in front.
        LoginActivity login = joinFree();
        ((EditText) login.findViewById(R.id.etNumber)).setText(number);
        tapShown(login.findViewById(R.id.btnNext));
        idle(millis);
        return login;
    }

    @Test
    public void joinFreeSignsANewUserInWithTheCodeTheStandInSent() throws Exception {
        LoginActivity login = numberSent("3001234567", 1000);
        assertNotNull(server.codeFor("923001234567"));

        ((EditTextOtp) login.findViewById(R.id.etOtp)).setOtp(server.codeFor("923001234567"));
        tapShown(login.findViewById(R.id.btnNext));
        idle(1000);
        List<String> started = new ArrayList<>();
        // Drains every activity the login started; only the presence of MainActivity and
        // PersonalizedAccountActivity is checked, not their order.
        for (Intent intent; (intent = shadowOf(login).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(MainActivity.class.getName()));
        assertTrue(started.contains(PersonalizedAccountActivity.class.getName()));
        assertEquals("923001234567", UserPreferences.getInstance(login).getUser().getMobile());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // words take their real size on the page
    public void theResendCountdownGoesOnAfterTheUserComesBackAndDeleteClearsTheFirstBox() throws Exception {
        // With millis 0 the idle does nothing, so the code page may not exist yet; the loop below
        // polls for it.
        LoginActivity login = numberSent("3001230000", 0);
        com.garrolin.zongtv.UI.Login.Fragments.VerificationCodeFragment code = null;
        while (code == null) {
            idle(20);
            for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof com.garrolin.zongtv.UI.Login.Fragments.VerificationCodeFragment) code = (com.garrolin.zongtv.UI.Login.Fragments.VerificationCodeFragment) fragment;
            }
        }
        // Two visits to the SMS app, the first within the page's first second, before its countdown starts.
        code.onPause();
        // Each idle here advances the looper clock by five times its argument, since every 20 ms
        // round runs 100 ms of tasks.
        idle(400);
        code.onResume();
        idle(200);
        code.onPause();
        idle(1000);
        code.onResume();
        while (!code.tvResend.isEnabled()) idle(20);
        // Once resend is enabled the timer must read 00:00; the extra 200 ms then checks that no
        // later tick disables resend again.
        assertEquals("00:00", code.tvTimer.getText().toString());
        idle(200);
        assertTrue(code.tvResend.isEnabled());
        // A resend counts the whole timeout (30 s) again, not what was left at a pause.
        tapShown(code.tvResend);
        idle(300);
        // The comparison is by string, which works because the timer is fixed-width mm:ss: "00:29"
        // passes, while "00:28" or anything lower fails with the shown time as the message.
        assertTrue(code.tvTimer.getText().toString(), code.tvTimer.getText().toString().compareTo("00:28") > 0);

        // Delete on the first box clears its digit, and the page stays.
        EditTextOtp boxes = login.findViewById(R.id.etOtp);
        // Focus is requested again after the digit is set, so the delete key goes to the first box
        // even if entering the digit moved focus.
        boxes.digit1.requestFocus();
        boxes.digit1.setText("5");
        boxes.digit1.requestFocus();
        boxes.digit1.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        assertEquals("", boxes.digit1.getText().toString());
        assertTrue(code.isResumed());
    }

    @Test
    public void onlyTheAppsOwnShareLinksOpenIt() {
        android.content.pm.PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // Both are browsable VIEW intents, so only the manifest's intent filters decide; the first
        // must resolve to MainActivity and the second to nothing.
        Intent own = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mobiletv.example/live/city-news")).addCategory(Intent.CATEGORY_BROWSABLE);
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bank.example/login")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(), packages.queryIntentActivities(own, 0).get(0).activityInfo.name);
        assertTrue(packages.queryIntentActivities(other, 0).isEmpty());
    }

    @Test
    public void aShortNumberAndAWrongCodeAreRefusedWithTheirMessages() throws Exception {
        LoginActivity login = joinFree();
        ((EditText) login.findViewById(R.id.etNumber)).setText("30012");
        tapShown(login.findViewById(R.id.btnNext));
        // The toast is checked straight after the tap, before any idle, so the length check
        // happens before any call; no code may be recorded for the short number.
        assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
        assertNull(server.codeFor("9230012"));
        idle(300);

        ((EditText) login.findViewById(R.id.etNumber)).setText("3007654321");
        tapShown(login.findViewById(R.id.btnNext));
        idle(1000);
        // Chooses a four-digit code that always differs from the one the server recorded.
        String wrong = server.codeFor("923007654321").equals("0000") ? "1111" : "0000";
        ((EditTextOtp) login.findViewById(R.id.etOtp)).setOtp(wrong);
        tapShown(login.findViewById(R.id.btnNext));
        idle(1000);
        assertEquals("The code you entered is incorrect", ShadowToast.getTextOfLatestToast());
        assertNull(UserPreferences.getInstance(login).getUser());
    }

    @Test
    public void aSignedInUserGoesFromTheSplashStraightToMain() throws Exception {
        signedIn(server, "923001112222");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void eachTabOpensItsScreenAndBackLeavesOnlyFromHome() throws Exception {
        // No saved user here, so More has no signed-in user.
        MainActivity activity = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(shown(activity) instanceof HomeFragment);

        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_live);
        idle(1000);
        assertTrue(shown(activity) instanceof LiveFragment);
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_shows);
        idle(1000);
        assertTrue(shown(activity) instanceof FragmentShows);
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        idle(300);
        // Without a signed-in user, the More tab starts the login screen instead of showing
        // MoreFragment.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first back, from another tab, returns to Home and reselects its tab; the second, at
        // Home, only shows a toast; the third finishes the activity.
        activity.onBackPressed();
        idle(300);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals(R.id.navigation_home, activity.bottomNavigationView.getSelectedItemId());
        activity.onBackPressed();
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSignedInUserOnMoreSeesTheMoreScreen() throws Exception {
        signedIn(server, "923001112233");
        MainActivity activity = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        idle(500);
        assertTrue(shown(activity) instanceof MoreFragment);
    }

    @Test
    public void anOutdatedAppIsAskedToUpdate() throws Exception {
        // The server is told to require version 1000 before MainActivity starts, so the startup
        // check meets it; any AlertDialog still showing passes.
        StandInControl.requireVersion(server, 1000);
        startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog && dialog.isShowing()));
    }

    @Test
    public void aBundleSubscriberIsOfferedTheBundle() throws Exception {
        signedIn(server, "923001114444");
        StandInControl.payBundle(server, "923001114444");
        MainActivity activity = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The offer is found by its fragment tag; the free channel's slug must match the one the
        // server serves.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BundleFragment"));
        assertEquals("city-news", activity.freeChannel.getSlug());
    }

    @Test
    public void aProgramLinkAndAProgramNotificationOpenTheShow() throws Exception {
        // Each startMain builds a new MainActivity; a web link and a notification's JSON "data"
        // extra must both land on SingleShowFragment.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.example/program/morning-show"));
        link.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        assertTrue(shown(startMain(link)) instanceof SingleShowFragment);

        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        notification.putExtra("data", "{\"action\":\"program\",\"channel_slug\":\"morning-show\",\"is_premium\":false}");
        assertTrue(shown(startMain(notification)) instanceof SingleShowFragment);
    }
}
