/*
 * Robolectric tests for the More tab of MainActivity and the screens its entries open, run against
 * the `server` from StandInTest. The more() helper prepares the account before the activity
 * starts. It signs in, sets the profile, adds a favourite channel, records one watched episode and
 * adds three watch-list items through AppContainer's repository. Then it opens the More tab, so
 * the first load sees that data. Tests then tap entries by view id, confirm dialogs, and compare
 * what the screens show with the counts that StandInControl.held reports from the server. That
 * way, each removal is checked both on screen and on the server.
 */
package com.garrolin.zongtv.start;

import static com.garrolin.zongtv.start.StartTest.bound;
import static com.garrolin.zongtv.start.StartTest.idle;
import static com.garrolin.zongtv.start.StartTest.next;
import static com.garrolin.zongtv.start.StartTest.shown;
import static com.garrolin.zongtv.start.StartTest.signedIn;
import static com.garrolin.zongtv.start.StartTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.BottomSheet.BottomSettingsFragment;
import com.garrolin.zongtv.UI.More.ChannelFavoriteFragment;
import com.garrolin.zongtv.UI.More.MoreFragment;
import com.garrolin.zongtv.UI.More.MyProfileFragment;
import com.garrolin.zongtv.UI.More.ProgramFragment;
import com.garrolin.zongtv.UI.More.History.HistoryTabFragment;
import com.garrolin.zongtv.UI.More.TabFragment.GenericTabFragment;
import com.garrolin.zongtv.UI.More.WatchList.WatchListFragment;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.Splash.SplashActivity;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import com.garrolin.zongtv.UI.More.AppSettingFragment;
import com.garrolin.zongtv.UI.More.History.EpisodeFragment;
import com.garrolin.zongtv.UI.More.Recordings.PlayRecordedVideo;
import com.garrolin.zongtv.UI.More.Recordings.RecordingFragment;
import com.garrolin.zongtv.UI.WebView.WebViewActivity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import java.io.File;

import standin.StandInControl;

import com.garrolin.zongtv.Helpers.ImagePickerActivity;
import com.yalantis.ucrop.UCropActivity;
import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The More tab and what its entries open, for a user signed in with the stand-in's code. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest extends StandInTest {
    private MainActivity activity;
    private String userId;
    /**
     * One shared LiveData passed as the result holder for the repository calls that set up data.
     * The tests never read it.
     */
    private MutableLiveData<MainAddModel> done = new MutableLiveData<>();

    /** The More tab for a named user who favoured a channel, watched an episode and listed three others. */
    private MoreFragment more() throws InterruptedException {
        // Signs in and keeps the token that the repository calls below need. held() reads counts
        // for this same number.
        String token = signedIn(server, "923001234567");
        // The uid comes from the stored user after sign-in, so the profile and view tracking go to
        // this account.
        userId = String.valueOf(UserPreferences.getInstance(RuntimeEnvironment.getApplication()).getUser().getUid());
        AppContainer.getRepository().updateProfile(userId, "", "923001234567", "Asha", "Khan", "", "", "2000-01-31", "female", token, new MutableLiveData<>());
        // One favourite channel, so the favourites strip shows one item.
        AppContainer.getRepository().addFavorite(token, "1", "channel", done);
        // One watched episode, which fills the history strip and is the item tapped to play.
        AppContainer.getRepository().trackView("episode", userId, "101", "", "morning-show-1", done);
        // Three watch-list items. The watch-list test counts down from these three.
        AppContainer.getRepository().addToWatchList(token, "102", "", done);
        AppContainer.getRepository().addToWatchList(token, "201", "", done);
        AppContainer.getRepository().addToWatchList(token, "301", "", done);
        // Gives the repository calls time to reach the server before the activity loads the tab.
        idle(300);
        activity = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        idle(1000);
        return (MoreFragment) shown(activity);
    }

    /** Taps the view and lets what it asks for answer. */
    private void tap(int id) throws InterruptedException {
        StartTest.tapShown(activity.findViewById(id));
        // 1200 ms is enough for a screen change or dialog that the tap triggers to appear before
        // the next step.
        idle(1200);
    }

    private void confirm() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(800);
    }

    /** A finger drawn leftwards across the row, which then settles. */
    private static void swipeLeft(View row) throws InterruptedException {
        // Drags from 20 px inside the right edge to 220 px inside it, a 200 px pull leftwards
        // along the row's middle.
        StartTest.drag(row, row.getWidth() - 20, row.getHeight() / 2f, row.getWidth() - 220, row.getHeight() / 2f);
        // Thirty frames of computeScroll, each followed by a 20 ms wait, let the swipe layout
        // finish settling so its hidden buttons can be tapped.
        for (int frame = 0; frame < 30; frame++) {
            row.computeScroll();
            idle(20);
        }
    }

    private int held(String kind) {
        // Asks StandInControl for how many items of one kind the server holds for the test user.
        return StandInControl.held(server, "923001234567", kind);
    }

    @Test
    public void theMoreTabShowsTheUserAndTheirStripsAndATapPlays() throws Exception {
        MoreFragment more = more();
        assertEquals("Asha Khan", more.userName.getText().toString());
        // The mobile number is shown in a different form from the one used to sign in.
        assertEquals("03001234567", more.mobile.getText().toString());
        // One item each, from the single favourite and the single tracked episode set up in
        // more().
        assertEquals(1, more.rvFavorite.getAdapter().getItemCount());
        assertEquals(1, more.rvHistory.getAdapter().getItemCount());

        StartTest.tapShown(more.rvHistory.getChildAt(0).findViewById(R.id.imageView));
        idle(2500);
        // Tapping a history item plays it, and its slug appears on the player in the separate
        // `playerContainer` slot.
        assertEquals("morning-show-1", ((PlayerContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer)).channelSlug);
    }

    @Test
    public void eachEntryOpensItsScreenWithTheStandInsData() throws Exception {
        // Signs in and pays before more(). more() signs in again with the same number.
        signedIn(server, "923001234567");
        StandInControl.payRegular(server, "923001234567");
        // Reports 600 of use against the regular package, the ten minutes that the remaining-time
        // check below subtracts.
        AppContainer.getRepository().updateTimeSpent(String.valueOf(UserPreferences.getInstance(RuntimeEnvironment.getApplication()).getUser().getUid()), "1", "regular", "600", "", "No", done);
        idle(300);
        MoreFragment more = more();
        assertEquals("Daily", more.tvCurrentPackage.getText().toString());
        // Daily's hour less the ten minutes reported.
        assertEquals("Daily", more.tvPkgName.getText().toString());
        // Sixty minutes less the ten reported gives 50.
        assertEquals("50 min", more.tvRemainingPkg.getText().toString());
        assertEquals("Not Subscribed", more.tvPremiumPkgName.getText().toString());
        tap(R.id.lyUserInfo);
        MyProfileFragment profile = (MyProfileFragment) shown(activity);
        assertEquals("Asha Khan", profile.tvName.getText().toString());
        assertEquals("2000-01-31", profile.tvBirthday.getText().toString());
        activity.onBackPressed();
        idle(500);

        tap(R.id.lySetting);
        assertTrue(shown(activity) instanceof AppSettingFragment);
        activity.onBackPressed();
        idle(500);

        tap(R.id.lyInvite);
        // The invite screen opens first, and its copy button then puts the invite link on the
        // clipboard.
        tap(R.id.lyCodeCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://dl.tvapp.example/JOINME", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.onBackPressed();
        idle(500);

        tap(R.id.lyHelp);
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help page's address is built from the running server's URL.
        assertEquals(server.url() + "pages/help", help.getStringExtra("url"));
        // Builds the web view activity from the started intent, so the checks see what it does
        // with that intent.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, help).setup().get();
        assertEquals("Help and Feedback", page.tvHeading.getText().toString());
        assertEquals(server.url() + "pages/help", shadowOf(page.wbPage).getLastLoadedUrl());
    }

    @Test
    public void theWatchListRemovesSharesAndClearsOnTheStandIn() throws Exception {
        more();
        tap(R.id.lyWatchList);
        WatchListFragment watchList = (WatchListFragment) shown(activity);
        // Every row is laid out on opening.
        assertEquals(3, watchList.adapter.getItemCount());
        // The child count equals the item count, so all three rows are laid out and the first
        // child is the first item.
        assertEquals(3, watchList.recyclerView.getChildCount());

        StartTest.tapShown(watchList.recyclerView.getChildAt(0).findViewById(R.id.share));
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.mobiletv.example/watch/morning-show-2", share.getStringExtra(Intent.EXTRA_TEXT));

        // Deletes the first row. The list and the server each drop from three to two.
        StartTest.tapShown(watchList.recyclerView.getChildAt(0).findViewById(R.id.delete));
        idle(800);
        assertEquals(2, watchList.adapter.getItemCount());
        assertEquals(2, held("watchLists"));

        tap(R.id.clear);
        // Clearing asks for confirmation, and only the positive button empties the list.
        confirm();
        assertEquals(0, watchList.adapter.getItemCount());
        assertEquals(0, held("watchLists"));
    }

    @Test
    public void historyRemovesAnEpisodeAndClearsOnTheStandIn() throws Exception {
        more();
        // A second episode is tracked, so history holds two and one can be removed.
        AppContainer.getRepository().trackView("episode", userId, "102", "", "morning-show-2", done);
        idle(300);
        tap(R.id.lyHistoryParent);
        HistoryTabFragment history = (HistoryTabFragment) shown(activity);
        // Page 1 of the history pager is the episode list. The fragment is then taken as the
        // second child fragment.
        history.viewPager.setCurrentItem(1);
        idle(1000);
        EpisodeFragment episodes = (EpisodeFragment) history.getChildFragmentManager().getFragments().get(1);
        // Each outer row holds its own inner list. The options button on that inner list's first
        // item removes the episode.
        RecyclerView row = (RecyclerView) bound(episodes.recyclerView, 0).itemView.findViewById(R.id.recyclerview);
        bound(row, 0).itemView.findViewById(R.id.ivOptions).performClick();
        idle(1000);
        assertEquals(1, held("history"));
        // The list holds the one left, once.
        row = (RecyclerView) bound(episodes.recyclerView, 0).itemView.findViewById(R.id.recyclerview);
        assertEquals(1, episodes.recyclerView.getAdapter().getItemCount());
        assertEquals(1, row.getAdapter().getItemCount());

        // A channel view is added before clearing, so the clear has to empty more than the
        // episodes.
        AppContainer.getRepository().trackView("channel", userId, "1", "", "city-news", done);
        idle(300);
        tap(R.id.clear);
        confirm();
        // After clearing, the pager has no pages at all.
        assertEquals(0, history.viewPager.getAdapter().getCount());
        assertEquals(0, held("history"));
    }

    @Test
    public void favouritesShareAndDeleteFromTheSheetAndAnEmptyListShowsItsPrompt() throws Exception {
        more();
        tap(R.id.lyFavoriteParent);
        GenericTabFragment tabs = (GenericTabFragment) shown(activity);
        ChannelFavoriteFragment channels = (ChannelFavoriteFragment) tabs.getChildFragmentManager().getFragments().get(0);
        assertEquals(1, channels.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, channels.lyNoFavChannel.getVisibility());
        // Clear belongs to the play history alone.
        assertFalse(tabs.Clear.isShown());

        // A long press on the channel opens the options sheet. The sheet lives in the channel
        // fragment's child manager under its class name.
        bound(channels.recyclerView, 0).itemView.findViewById(R.id.imageView).performLongClick();
        idle(500);
        BottomSettingsFragment sheet = (BottomSettingsFragment) channels.getChildFragmentManager().findFragmentByTag("BottomSettingsFragment");
        StartTest.tapShown(sheet.getView().findViewById(R.id.share));
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.mobiletv.example/live/city-news", share.getStringExtra(Intent.EXTRA_TEXT));
        idle(300);
        StartTest.tapShown(sheet.getView().findViewById(R.id.delete));
        idle(1000);
        assertEquals(0, held("favourites"));
        // With the only favourite gone, the empty-list prompt shows.
        assertEquals(View.VISIBLE, channels.lyNoFavChannel.getVisibility());

        tabs.viewPager.setCurrentItem(1);
        idle(1000);
        ProgramFragment programs = (ProgramFragment) tabs.getChildFragmentManager().getFragments().get(1);
        // No program was favoured in more(), so the program tab shows its empty prompt from the
        // start.
        assertEquals(View.VISIBLE, programs.lyNoFavProgram.getVisibility());
    }

    @Test
    public void aRecordingInTheFolderListsPlaysSharesAndDeletes() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "MJunoon-tv");
        folder.mkdirs();
        // As on a device, the public Movies folder lies in the external storage that FileProvider shares from.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        File recording = new File(folder, "city-news.mp4");
        // An empty file is enough. The list counts files, and the player and share intents only
        // carry the file.
        recording.createNewFile();
        more();
        tap(R.id.lyRecording);
        RecordingFragment recordings = (RecordingFragment) shown(activity);
        assertEquals(1, recordings.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, recordings.lyNoRecord.getVisibility());

        View row = recordings.recyclerView.getChildAt(0);
        StartTest.tapShown(row.findViewById(R.id.lyMain));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayRecordedVideo.class.getName(), play.getComponent().getClassName());
        // The player receives the File itself as a serializable extra.
        assertEquals(recording, play.getSerializableExtra("file"));
        idle(500);

        // The share and delete buttons sit under the row and only become tappable after the swipe.
        swipeLeft(row.findViewById(R.id.swipeReveal));
        StartTest.tapShown(row.findViewById(R.id.share));
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", share.getType());
        // The shared stream is a URI that ends with the recording's file name.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("city-news.mp4"));
        idle(500);

        StartTest.tapShown(row.findViewById(R.id.delete));
        idle(500);
        // Deleting removes the file from the folder, not just the row from the list.
        assertFalse(recording.exists());
        // Only "No recordings yet" shows, and the list holds no row.
        assertTrue(recordings.lyNoRecord.isShown());
        assertEquals(0, recordings.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void deletingTheAccountRemovesItOnTheStandInAndReturnsToTheSplash() throws Exception {
        more();
        tap(R.id.lySetting);
        tap(R.id.lyDeletAccount);
        confirm();
        // next() returns the activity started after the confirmation, which must be the splash.
        assertEquals(SplashActivity.class.getName(), next(activity).getComponent().getClassName());
        assertNull(UserPreferences.getInstance(activity).getUser());
        // -1 rather than 0 shows that the account itself is gone from the server, not just
        // emptied.
        assertEquals(-1, held("favourites"));
    }

    @Test
    public void signingOutReturnsToTheSplashWithTheUserGone() throws Exception {
        more();
        tap(R.id.lySetting);
        tap(R.id.lySignOut);
        confirm();
        assertEquals(SplashActivity.class.getName(), next(activity).getComponent().getClassName());
        assertNull(UserPreferences.getInstance(activity).getUser());
    }

    @Test
    public void aGalleryPictureIsCroppedAndUploadedAsTheProfilePicture() throws Exception {
        more();
        tap(R.id.lyUserInfo);
        // Camera and storage permissions are granted before the picture change, so the chooser
        // opens directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.lyProfileChange);
        // Picks the second item of the source chooser, which leads to the gallery.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivity();

        // The picture goes in the picker's external cache under "camera", so FileProvider can hand
        // it out under the package's ".provider" authority.
        File picture = new File(new File(picker.getExternalCacheDir(), "camera"), "holiday.jpg");
        picture.getParentFile().mkdirs();
        // A 40 by 30 JPEG. Cropping it to a square should leave the shorter side, 30.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // Answers the gallery request with the picture's content URI. The picker should then start
        // UCrop.
        shadowOf(picker).receiveResult(gallery, android.app.Activity.RESULT_OK,
                new Intent().setData(androidx.core.content.FileProvider.getUriForFile(picker, picker.getPackageName() + ".provider", picture)));
        Intent crop = shadowOf(picker).getNextStartedActivity();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The results travel back in order. The cropper's result goes to the picker, then the
        // picker's result goes to MainActivity, and only then does the upload start.
        shadowOf(picker).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(1500);
        // The stand-in holds the picture cropped to the square the profile asks for.
        java.awt.image.BufferedImage uploaded = javax.imageio.ImageIO.read(new java.net.URL(UserPreferences.getInstance(activity).getUser().getPictureUrl()));
        assertEquals(30, uploaded.getWidth());
        assertEquals(30, uploaded.getHeight());

        // A name saved afterwards stays: the upload's answer is not applied again.
        MyProfileFragment profile = (MyProfileFragment) shown(activity);
        StartTest.tapShown(profile.getView().findViewById(R.id.editName));
        idle(1200);
        com.garrolin.zongtv.UI.Personalize.Fragments.PersonalInformationFragment name = (com.garrolin.zongtv.UI.Personalize.Fragments.PersonalInformationFragment) shown(activity);
        name.etName.setText("Sana");
        // Saving the name should return to the profile screen, as the next assertion checks.
        StartTest.tapShown(name.getView().findViewById(R.id.btnNext));
        idle(1500);
        assertEquals(profile, shown(activity));
        // The stored first name is the one just saved, so the earlier upload's answer did not
        // overwrite it.
        assertEquals("Sana", UserPreferences.getInstance(activity).getUser().getFirstName());
    }
}
