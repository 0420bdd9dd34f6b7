/*
 * Hosts the main screen: a bottom navigation bar swaps content fragments in the container frame,
 * and a separate player frame holds at most one player fragment tagged "PlayerFragment". On
 * creation it saves the FCM token and starts a chain of server checks: app version, then bundle
 * subscription, then the user fetch. After 500 ms it commits the home screen, and after 800 ms it
 * routes any floating-player, notification or deep-link data in the launch intent. Those routes
 * end in playChannel, which reuses or adds the player, or in replaceFragment, which swaps the
 * content screen and moves an open player's motion layout to its end state. Back presses first
 * move an expanded player to that same end state, then unwind the back stack and resync the
 * highlighted tab; on home, back asks for a second press before finishing.
 */
package com.garrolin.zongtv;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.UI.Home.HomeFragment;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.ChannelTypesModel;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Login.LoginActivity;
import com.garrolin.zongtv.UI.More.MoreFragment;
import com.garrolin.zongtv.UI.Player.Model.PlayerModel;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;
import com.garrolin.zongtv.main.FragmentShows;
import com.garrolin.zongtv.UI.ChannelOfProgram.ChannelOfProgramFragment;
import com.garrolin.zongtv.UI.SingleShow.SingleShowFragment;
import com.garrolin.zongtv.UI.Subscription.PackagesFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import support.utils.AppUtils;

import app.core.main.MainViewModel;
import app.core.main.DismissHandler;
import com.garrolin.zongtv.UI.Subscription.BundleFragment;
import app.core.main.SessionRestoreRunnable;
import app.core.main.UpdateDialogListener;
import com.garrolin.zongtv.base.AnalyticsActivity;
import app.core.main.base.BaseViewModelFragment;
import com.garrolin.zongtv.data.AppContainer;
import app.core.common.viewmodel.subscription.SubscriptionViewModel;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its view model comes from createViewModel, and the start-up chain reads results from the
 * inherited viewModel field through LiveData observers bound to this activity's lifecycle.
 */
public class MainActivity extends AnalyticsActivity<MainViewModel> {

    public static final String TAG = MainActivity.class.getName();
    /**
     * These lists are passed unchanged, as serialised extras, to each LiveFragment the Live tab
     * opens; nothing in this class fills them.
     */
    public ArrayList<MainModel.Body> allChannels = new ArrayList<>();
    public ArrayList<ChannelTypesModel> channelTypes = new ArrayList<>();
    /**
     * Set only when the bundle response succeeds, so it stays null until then. While it is null,
     * deep links and notifications for a channel go to the ordinary player instead of
     * PremiumFragment.
     */
    public Channel freeChannel;
    /**
     * Holds the time in milliseconds of the last back press on home. It starts at 0, so the first
     * press always falls into the message branch, because 0 + 2000 is far below the current time.
     */
    public long lastBackPressTime = 0;

    /**
     * Assigned by ButterKnife.bind in onCreate, which runs before setupBottomNavigation uses it.
     */
    public BottomNavigationView bottomNavigationView;

    public MotionLayout mMotionLayout;


    @Override
    public MainViewModel createViewModel() {
        // A new MainViewModel is built on every call and wrapped in the factory. ViewModelProvider
        // asks the factory only when no MainViewModel is already stored for this activity;
        // otherwise it returns the stored one.
        MainViewModel viewModel = new ViewModelProvider(this, new ViewModelFactory(
                new MainViewModel(AppContainer.getInstance(), this, getRepository()))).get(MainViewModel.class);

        return viewModel;
    }

    @Override
    public void onBackPressed() {

        // The found fragment is only tested for presence; the code then uses the static
        // PlayerContainerFragment.instance, so that static field must point at the fragment in
        // this frame.
        if (getSupportFragmentManager().findFragmentById(R.id.playerContainer) != null) {
            PlayerContainerFragment playerContainerFragment = PlayerContainerFragment.instance;
            // While the player is expanded, back only runs the motion transition, and no fragment
            // is popped.
            if (playerContainerFragment.isExpanded) {
                playerContainerFragment.singleMotionLayout.transitionToEnd();
            } else
                handleBackPressed();
        } else
            handleBackPressed();
    }

    public void handleBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);

        // Home is the lowest back-stack entry, so back on home goes to the double-press exit check
        // instead of popping it.
        if (currentFragment instanceof HomeFragment) {
            confirmExit();
        } else if (com.garrolin.zongtv.activities.MainActivity.closeDeepest(currentFragment)) {
            // A screen that version B's Shows tab opened over itself closes first.
            return;
        } else {
            Log.e("Mc", "backWehnPlayerNull: ,back");
            // The default handling pops the top back-stack entry. The tab is then resynced because
            // the revealed fragment may belong to a different tab.
            super.onBackPressed();
            updateNavigationSelection();
        }
    }


    /**
     * Replaces whatever is in the container and always pushes a back-stack entry under tag;
     * isAddToBackStack only chooses whether horizontal animations are set. Nothing runs once the
     * activity is finishing, and any exception, such as committing after state is saved, is logged
     * and dropped.
     */
    public void addFragment(Fragment fragment, String tag, Bundle b, boolean isAddToBackStack) {

        try {
            if (isFinishing()) {
                return;
            }
            fragment.setArguments(b);
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            if (isAddToBackStack) {
                beginTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            }
            // The fragment itself gets a null tag; tag names only the back-stack entry, so
            // findFragmentByTag cannot find fragments added here.
            beginTransaction.replace(R.id.container, fragment, null);
            beginTransaction.addToBackStack(tag);
            beginTransaction.commit();
        } catch (Exception e) {
            Log.e("MainActivity", "addFragment: " + e);
        }
    }

    /**
     * Works like addFragment with vertical animations, plus two extras. Any open player is moved
     * to its motion end state after 200 ms. A SingleShowFragment or PackagesFragment already on
     * screen is refreshed in place instead of being stacked again.
     */
    public void replaceFragment(Fragment fragment, String tag, Bundle b, boolean isAddToBackStack) {
        try {
            Fragment playerContainer = getSupportFragmentManager().findFragmentById(R.id.playerContainer);
            FragmentTransaction beginTransaction;
            if (playerContainer instanceof PlayerContainerFragment) {
                PlayerContainerFragment playerFragment = (PlayerContainerFragment) getSupportFragmentManager().findFragmentByTag("PlayerFragment");
                if (playerFragment != null) {
                    // The Handler uses the calling thread's looper, so the transition runs after
                    // this transaction has been queued.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playerFragment.singleMotionLayout.transitionToEnd();
                        }
                    }, 200);
                }

            }


            // Only these two target types get the reuse check; every other fragment goes straight
            // to the final else and is always stacked.
            if (fragment instanceof SingleShowFragment || fragment instanceof PackagesFragment) {


                Fragment curnt = getSupportFragmentManager().findFragmentById(R.id.container);
                // Whichever of the two types was requested, a visible show screen is reused: it
                // loads the slug from b, nothing is committed, and the back stack stays as it is.
                if (curnt instanceof SingleShowFragment) {
                    if (SingleShowFragment.instance != null) {
                        SingleShowFragment.instance.loadProgram(b.getString(getResources().getString(R.string.key_slug)));
                    }

                    return;
                }
                // A visible packages screen refetches its packages using its own token, device
                // model, app version and user type, instead of being replaced.
                if (curnt instanceof PackagesFragment) {
                    if (PackagesFragment.instance != null) {
                        BaseViewModelFragment packagesFragment = PackagesFragment.instance;
                        ((SubscriptionViewModel) packagesFragment.viewModel).fetchPackages(packagesFragment.getUserToken(), packagesFragment.getDeviceModel(), packagesFragment.getAppVersion(), packagesFragment.getUserType());
                        return;

                    } else {
                        fragment.setArguments(b);
                        beginTransaction = getSupportFragmentManager().beginTransaction();
                        if (isAddToBackStack) {
                            beginTransaction.setCustomAnimations(R.anim.enter_from_up, R.anim.exit_to_down, R.anim.enter_from_down, R.anim.exit_to_up);
                        }
                        beginTransaction.replace(R.id.container, fragment);
                    }
                } else {
                    fragment.setArguments(b);
                    beginTransaction = getSupportFragmentManager().beginTransaction();
                    if (isAddToBackStack) {
                        beginTransaction.setCustomAnimations(R.anim.enter_from_up, R.anim.exit_to_down, R.anim.enter_from_down, R.anim.exit_to_up);

                    }
                    beginTransaction.replace(R.id.container, fragment);
                }
            } else {
                // Each branch that reaches the commit below sets the arguments before the
                // transaction, so the new fragment sees b when it is created.
                fragment.setArguments(b);
                beginTransaction = getSupportFragmentManager().beginTransaction();
                if (isAddToBackStack) {
                    beginTransaction.setCustomAnimations(R.anim.enter_from_up, R.anim.exit_to_down, R.anim.enter_from_down, R.anim.exit_to_up);

                }
                beginTransaction.replace(R.id.container, fragment);
            }
            // As in addFragment, every path that reaches here pushes an entry whatever
            // isAddToBackStack says.
            beginTransaction.addToBackStack(tag);
            beginTransaction.commit();

        } catch (Exception e) {
            Log.e("MainActivity", "addFragment: " + e);
        }

    }


    /**
     * Starts playback of a channel or episode. If a player is already in the player frame, it is
     * reused, found by tag: a different slug reloads its stream, and the same slug only moves its
     * motion layout to the start state. Otherwise a new player is added with the arguments built
     * here. Every exception is swallowed silently.
     */
    public void playChannel(PlayerModel playerModel) {
        try {

            FrontEngine.getInstance().isMuted = false;


            Bundle b = new Bundle();
            b.putString(getResources().getString(R.string.key_slug), playerModel.getSlug());
            b.putString(getResources().getString(R.string.key_type), playerModel.getType());
            b.putString(getResources().getString(R.string.key_topic), playerModel.getTopic());
            b.putString(getResources().getString(R.string.key_id), playerModel.getId());
            b.putString(getResources().getString(R.string.key_from), playerModel.getFrom());
            // This key is a literal, while the other keys come from string resources; the player
            // must read it under the same literal.
            b.putBoolean("isPremium", playerModel.isPremium());

            Fragment playerContainer = getSupportFragmentManager().findFragmentById(R.id.playerContainer);


            FragmentTransaction beginTransaction;
            // The type check uses the frame id, but the reused instance is looked up by the
            // "PlayerFragment" tag set when the player is added below.
            if (playerContainer instanceof PlayerContainerFragment) {
                PlayerContainerFragment playerFragment = (PlayerContainerFragment) getSupportFragmentManager().findFragmentByTag("PlayerFragment");
                if (playerFragment != null) {


                    // Hides a visible retry panel before reuse so it does not cover the new
                    // stream.
                    if (playerFragment.lyRetry != null && playerFragment.lyRetry.getVisibility() == View.VISIBLE) {
                        playerFragment.lyRetry.setVisibility(View.GONE);
                    }


                    // A player whose channelSlug is still null is left alone: neither a load nor a
                    // transition happens.
                    if (playerFragment.channelSlug != null) {
                        // The comparison ignores case, so "News" and "news" count as the same
                        // stream and only trigger the transition.
                        if (!playerFragment.channelSlug.equalsIgnoreCase(playerModel.getSlug())) {
                            playerFragment.loadStream(playerModel.getSlug(), playerModel.getType(), true, playerModel.getTopic(), playerModel.getId(), playerModel.isPremium());
                        } else {
                            // The start state is the opposite end of the transition that back and
                            // replaceFragment use.
                            playerFragment.singleMotionLayout.transitionToStart();
                        }
                    }
                }


            } else {
                Fragment fragment = new PlayerContainerFragment();
                fragment.setArguments(b);
                beginTransaction = getSupportFragmentManager().beginTransaction();
                // The player is added, not swapped, and never joins the back stack, so popping
                // content screens leaves it in place.
                beginTransaction.add(R.id.playerContainer, fragment, "PlayerFragment");
                beginTransaction.commit();
            }
        } catch (Exception e) {

        }
    }


    /**
     * These setters only change which item is highlighted. MenuItem.setChecked does not fire the
     * item-selected listener, so no fragment transaction follows.
     */
    public void selectLiveTab() {
        bottomNavigationView.getMenu().findItem(R.id.navigation_live).setChecked(true);
    }

    public void selectHomeTab() {
        bottomNavigationView.getMenu().findItem(R.id.navigation_home).setChecked(true);
    }

    public void selectShowsTab() {
        bottomNavigationView.getMenu().findItem(R.id.navigation_shows).setChecked(true);
    }

    public void selectMoreTab() {
        bottomNavigationView.getMenu().findItem(R.id.navigation_more).setChecked(true);
    }

    public void clearTabSelection() {
        // The premium screen has no tab of its own; the current selection is left as is.
    }


    /**
     * Second step of the start-up chain. A successful response stores freeChannel; a subscribed
     * user then sees the bundle dialog, whose DismissHandler takes the flow on. Unsubscribed
     * users, and any failed response, go straight to the login check.
     */
    public void checkBundleSubscription() {
        viewModel.fetchBundle(getUserToken(), getApiBaseUrl(), getDeviceModel(), getAppVersion());

        viewModel.getBundleData().observe(this, bundleModel -> {

            // Success needs the error text "no" (any case) and a status that is non-null and true;
            // a null status counts as failure.
            if (bundleModel.getError().equalsIgnoreCase("no") && bundleModel.getStatus() != null && bundleModel.getStatus()) {

                freeChannel = bundleModel.getData().getFreeChannel();
                // Boolean.TRUE.equals treats a null subscription flag as not subscribed.
                if (!Boolean.TRUE.equals(bundleModel.getData().getBundleSubscribed())) {
                    checkLoginStatus();

                } else {

                    Bundle bundle = new Bundle();
                    // The whole data object travels as one serialisable "data" argument to the
                    // dialog.
                    bundle.putSerializable("data", bundleModel.getData());
                    showBundleDialog(bundle, new DismissHandler(this));


                }
            } else
                checkLoginStatus();
        });
    }

    /**
     * First step of the start-up chain. It sends the platform name and the versionCode, or 0 if
     * the package lookup fails. A forced update shows the update dialog and does not continue to
     * the bundle check from here; any other or failed response moves on to
     * checkBundleSubscription.
     */
    public void checkAppVersion() {
        int appVersion = 0;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        viewModel.checkVersion("android", String.valueOf(appVersion));
        viewModel.getVersionData().observe(this, checkVersion -> {

            if (checkVersion.getError().equalsIgnoreCase("no") && checkVersion.getStatus() != null && checkVersion.getStatus()) {

                // A null forceUpdate counts as false, so the chain continues.
                if (Boolean.TRUE.equals(checkVersion.getData().getForceUpdate())) {
                    showUpdateDialog(checkVersion.getData().getMessage(), new UpdateDialogListener(this));

                } else {
                    checkBundleSubscription();
                }
            } else {
                checkBundleSubscription();
            }
        });
    }

    /**
     * Last step of the chain. It fetches the user for the stored token and session id; only a
     * successful response schedules session restoring, and a failed one does nothing.
     */
    public void checkLoginStatus() {
        Log.e("Mainactivity", "onResume: yes");


        viewModel.fetchUser(getUserToken(), getSessionUserId());
        viewModel.getUserData().observe(this, userModel -> {

            if (userModel.getError().equalsIgnoreCase("no") && userModel.getStatus() != null && userModel.getStatus()) {

                // The runnable gets this activity and the user model and runs 500 ms later on the
                // main looper.
                new Handler().postDelayed(new SessionRestoreRunnable(this, userModel), 500);


            }

        });
    }


    /**
     * Each tab first pops a Live or Premium screen through onBackPressed, so the player and home
     * rules above apply to that pop too. It returns false when the requested screen is already
     * shown, which leaves the highlight unchanged; returning true makes the tapped item the
     * selected one.
     */
    public void setupBottomNavigation() {
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        // The Live and Premium checks run in sequence, so if popping Live reveals
                        // Premium, that is popped too.
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveFragment) {
                            onBackPressed();
                        }
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof PremiumFragment) {
                            onBackPressed();
                        }
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment) {
                            return false;
                        }
                        // The static reference is replaced on every Home tap, so it always points
                        // at the newest home screen.
                        HomeFragment.instance = new HomeFragment();
                        // addFragment always pushes, so each tab switch adds one entry that back
                        // later unwinds.
                        addFragment(HomeFragment.instance, "HomeFragment", new Bundle(), false);
                        return true;

                    case R.id.navigation_live:
                        // A player that is currently playing is closed before Live opens; a paused
                        // one stays.
                        if (getSupportFragmentManager().findFragmentById(R.id.playerContainer) instanceof PlayerContainerFragment) {
                            PlayerContainerFragment playerContainerFragment = PlayerContainerFragment.instance;
                            SimpleExoPlayer exoPlayer = playerContainerFragment.exoPlayer;
                            if (exoPlayer != null && exoPlayer.getPlayWhenReady()) {
                                playerContainerFragment.closeCurrentFragment();
                            }

                        }
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof PremiumFragment) {
                            onBackPressed();
                        }
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveFragment) {
                            return false;
                        }
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("allChannelsData", allChannels);
                        bundle1.putSerializable("channelTypesModels", channelTypes);
                        // Live goes through replaceFragment, so it gets vertical animations and
                        // moves an open player to its end state.
                        replaceFragment(new LiveFragment(), "LiveFragment", bundle1, true);
                        return true;

                    case R.id.navigation_shows:
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveFragment) {
                            onBackPressed();
                        }
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof PremiumFragment) {
                            onBackPressed();
                        }
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentShows) {
                            return false;
                        }
                        addFragment(new FragmentShows(), "ShowsFragment", new Bundle(), false);
                        return true;

                    case R.id.navigation_more:
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveFragment) {
                            onBackPressed();
                        }
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof PremiumFragment) {
                            onBackPressed();
                        }
                        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof MoreFragment) {
                            return false;
                        }
                        // Without a user session, the login screen opens instead. The listener
                        // still returns true, so More stays highlighted until onResume resyncs the
                        // tab with the screen actually shown.
                        if (getUserSession() != null) {
                            addFragment(new MoreFragment(), "MoreFragment", new Bundle(), false);

                        } else {
                            // The "from" extra tells the login screen where it was opened from.
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            intent.putExtra("from", "home");
                            startActivity(intent);
                        }
                        return true;

                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Maps the fragment in the container to its tab. Premium keeps the current highlight, and any
     * other case, including a show screen or an empty container during the first 500 ms,
     * highlights Home.
     */
    public void updateNavigationSelection() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);

        if (currentFragment instanceof HomeFragment) {
            selectHomeTab();
        } else if (currentFragment instanceof LiveFragment) {
            selectLiveTab();
        } else if (currentFragment instanceof FragmentShows) {
            selectShowsTab();
        } else if (currentFragment instanceof MoreFragment) {
            selectMoreTab();
        } else if (currentFragment instanceof PremiumFragment) {
            clearTabSelection();
        } else {
            // Default to Home when no specific fragment is found
            selectHomeTab();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Resyncing here corrects the highlight after returning from another activity, such as the
        // login screen.
        updateNavigationSelection();
    }

    /**
     * Routes a launch URI by its path: the first segment chooses live, program or watch, and the
     * second is the slug. For example, the path /program/abc opens the show screen for "abc". An
     * empty path or a missing second segment throws an index error, which is caught and logged.
     */
    public void handleDeepLink() {
        try {
            Intent intent = getIntent();
            String action = intent.getAction();
            Uri data = intent.getData();
            // Other first segments match no branch and do nothing.
            if (data != null && data.getPathSegments() != null) {

                if (data.getPathSegments().get(0).equalsIgnoreCase("live")) {


                    // The free channel found by the bundle check opens in the premium screen
                    // instead of the player.
                    if (freeChannel != null && data.getPathSegments().get(1).equalsIgnoreCase(freeChannel.getSlug())) {

                        Bundle b = new Bundle();
                        b.putSerializable("channels", freeChannel);
                        replaceFragment(new PremiumFragment(), "PremiumFragment", b, true);
                        return;
                    }

                    PlayerModel playerModel = new PlayerModel(data.getPathSegments().get(1), getResources().getString(R.string.key_type_channel), "", "", "Deep-Link", false);
                    playChannel(playerModel);


                } else if (data.getPathSegments().get(0).equalsIgnoreCase("program")) {


                    Bundle b = new Bundle();
                    b.putString(getResources().getString(R.string.key_slug), data.getPathSegments().get(1));
                    // Uses replaceFragment, so a show screen already on display reloads this slug
                    // instead of stacking a second one.
                    replaceFragment(new SingleShowFragment(), "SingleShowFragment", b, false);



                } else if (data.getPathSegments().get(0).equalsIgnoreCase("watch")) {

                    // The watch path plays the slug as an episode, not as a channel.
                    PlayerModel playerModel = new PlayerModel(data.getPathSegments().get(1), getResources().getString(R.string.key_type_episode), "", "", "Deep-Link", false);
                    playChannel(playerModel);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "handleIntent: " + e);

        }

    }


    /**
     * Handles the JSON string in the "floating_data" extra. It logs a picture-in-picture exit
     * event and then, for the Floating_Live action, chooses a route by "from": the player, the
     * premium screen, or the Live tab. A missing key makes getString throw JSONException, which is
     * caught and logged.
     */
    public void handleFloatingData() {
        try {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().get("floating_data") != null) {
                    JSONObject jsonObject = new JSONObject(getIntent().getExtras().getString("floating_data"));
                    String title = jsonObject.getString("channelName") + " - " + "TV Channel";
                    String content = jsonObject.getString("channelName") + " - " + "TV Channel";
                    String desc = jsonObject.getString("channelName") + " - " + "TV Channel";
                    String action = "exitpictureinpicture";
                    // The three strings are built the same way; only title and content are passed
                    // to the event.
                    logEvent(action, "Pincture In Picture", title, content);


                    // Any other action still logs the event but opens nothing.
                    if (jsonObject.getString("action").equalsIgnoreCase("Floating_Live")) {
                        if (jsonObject.getString("from").equalsIgnoreCase("player")) {
                            PlayerModel playerModel = new PlayerModel(jsonObject.getString("channel_slug"), getResources().getString(R.string.key_type_channel), "", "", "Floating player", false);

                            playChannel(playerModel);
                        } else if (jsonObject.getString("from").equalsIgnoreCase("premium-player")) {

                            // Without a known free channel nothing opens, since freeChannel is set
                            // only by the bundle check.
                            if (freeChannel == null) {
                                return;
                            }

                            clearTabSelection();

                            Bundle b = new Bundle();
                            b.putSerializable("channels", freeChannel);
                            replaceFragment(new PremiumFragment(), "PremiumFragment", b, true);
                        } else {
                            // The highlight is set before the replace; setChecked does not fire
                            // the listener, so the tab code does not add a second LiveFragment.
                            selectLiveTab();
                            Bundle b = new Bundle();
                            b.putString("from", "floating-player");
                            b.putString("slug", jsonObject.getString("channel_slug"));
                            // The back-stack name here contains a space, unlike the tab's
                            // "LiveFragment"; nothing in this class looks entries up by name.
                            replaceFragment(new LiveFragment(), "Live Fragment", b, true);

                        }
                    }

                }
            }
        } catch (Exception e) {
            Log.e("floating-data", "" + e);

        }
    }


    /**
     * Handles the JSON string in the "data" extra. Its "action" chooses a route, and
     * "channel_slug" carries either a slug or, for the url action, a link. Actions that read
     * is_premium with getBoolean throw JSONException if it is missing; the inner catch prints it,
     * and nothing opens.
     */
    public void handleNotificationIntent() {
        try {
            if (getIntent().getExtras() != null) {
                // Unlike handleFloatingData, this reads the extra as a String, so an extra of
                // another type is treated as absent.
                if (getIntent().getExtras().getString("data") != null) {

                    try {
                        JSONObject json = new JSONObject(getIntent().getExtras().getString("data"));
                        if (json.getString("action").equalsIgnoreCase("live")) {


                            // As with deep links, the free channel opens in the premium screen,
                            // but only once the bundle check has stored it.
                            if (freeChannel != null && json.getString("channel_slug").equalsIgnoreCase(freeChannel.getSlug())) {
                                clearTabSelection();
                                Bundle b = new Bundle();
                                b.putSerializable("channels", freeChannel);
                                replaceFragment(new PremiumFragment(), "PremiumFragment", b, true);
                                return;
                            }
                            PlayerModel playerModel = new PlayerModel(json.getString("channel_slug"), getResources().getString(R.string.key_type_channel), "", "", "Notification", false);
                            playChannel(playerModel);

                        } else if (json.getString("action").equalsIgnoreCase("vod")) {
                            // Plain vod plays as an episode and, unlike live, takes its premium
                            // flag from the payload.
                            PlayerModel playerModel = new PlayerModel(json.getString("channel_slug"), getResources().getString(R.string.key_type_episode), "", "", "Notification", json.getBoolean("is_premium"));

                            playChannel(playerModel);

                        } else if (json.getString("action").equalsIgnoreCase("program_channel")) {
                            Bundle b = new Bundle();
                            b.putString(getResources().getString(R.string.key_slug), json.getString("channel_slug"));
                            // ChannelOfProgramFragment gets no reuse check in replaceFragment, so
                            // each such notification stacks a new screen.
                            replaceFragment(new ChannelOfProgramFragment(), "ChannelOfProgramFragment", b, false);
                        } else if (json.getString("action").equalsIgnoreCase("program")) {


                            Bundle b = new Bundle();

                            b.putString(getResources().getString(R.string.key_slug), json.getString("channel_slug"));
                            replaceFragment(new SingleShowFragment(), "SingleShowFragment", b, false);

                        } else if (json.getString("action").equalsIgnoreCase("url")) {
                            // After 800 ms, the link is opened with ACTION_VIEW. Any failure
                            // inside run, including no app to handle the link, is swallowed.
                            final JSONObject json1 = json;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        Intent intent = null;
                                        try {
                                            // If the key is missing, the intent stays null, and
                                            // the catch below swallows the failure from starting
                                            // it.
                                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(json1.getString("channel_slug")));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        startActivity(intent);

                                    } catch (Exception e) {

                                    }
                                }
                            }, 800);
                        } else if (json.getString("action").equalsIgnoreCase("billing")) {


                        } else if (json.getString("action").equalsIgnoreCase("unsubscribe")) {
                            // This return and the empty branches for billing, subscribe and the
                            // actions below all have the same effect: no screen opens, since
                            // nothing follows the chain.
                            return;


                        } else if (json.getString("action").equalsIgnoreCase("subscribe")) {


                        } else if (json.getString("action").equalsIgnoreCase("fav_pro")) {

                            return;


                        } else if (json.getString("action").equalsIgnoreCase("add_to_watch_list")) {


                        } else if (json.getString("action").equalsIgnoreCase("watch_now_live")) {
                            PlayerModel playerModel = new PlayerModel(json.getString("channel_slug"), getResources().getString(R.string.key_type_channel), "", "", "Notification", json.getBoolean("is_premium"));
                            playChannel(playerModel);

                        } else if (json.getString("action").equalsIgnoreCase("watch_now_vod")) {
                            PlayerModel playerModel = new PlayerModel(json.getString("channel_slug"), getResources().getString(R.string.key_type_episode), "", "", "Notification", json.getBoolean("is_premium"));
                            playChannel(playerModel);

                        } else if (json.getString("action").equalsIgnoreCase("overlay_live")) {
                            // Overlay actions play like the watch_now ones but are tagged as
                            // coming from the lock screen.
                            PlayerModel playerModel = new PlayerModel(json.getString("channel_slug"), getResources().getString(R.string.key_type_channel), "", "", "Lock-Screen", json.getBoolean("is_premium"));
                            playChannel(playerModel);

                        } else if (json.getString("action").equalsIgnoreCase("overlay_vod")) {
                            PlayerModel playerModel = new PlayerModel(json.getString("channel_slug"), getResources().getString(R.string.key_type_episode), "", "", "Lock-Screen", json.getBoolean("is_premium"));
                            playChannel(playerModel);


                        } else if (json.getString("action").equalsIgnoreCase("trivia")) {


                        } else if (json.getString("action").equalsIgnoreCase("push_coins")) {


                        } else if (json.getString("action").equalsIgnoreCase("dynamic_links")) {

                            return;

                        } else if (json.getString("action").equalsIgnoreCase("rewards")) {


                        } else if (json.getString("action").equalsIgnoreCase("redeem")) {


                        }


                    } catch (Exception e) {
                        e.printStackTrace();

                    }


                }
            }
        } catch (Exception e) {
            Log.e("MainActivity", "handleNotificationIntent: " + e);

        }


    }

    /**
     * Example: presses at 10000 and 11500 ms finish the activity, because 10000 + 2000 > 11500. A
     * press at 13000 after one at 10000 shows the message and becomes the new reference time.
     */
    public void confirmExit() {

        try {
            // A second back press within two seconds closes the app.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                finish();
            } else {
                AppUtils.showMessage(this, "Please click BACK again to exit", true);
            }
            // The time is stored after both branches, so every press resets the two-second window.
            lastBackPressTime = System.currentTimeMillis();
        } catch (Exception e) {

        }
    }


    /**
     * Order matters here: bind views, start the version chain, attach the tab listener, add home
     * after 500 ms, then route launch data after 800 ms, so routed screens stack above home.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before setupBottomNavigation, which uses bottomNavigationView.
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The token arrives asynchronously and is saved to preferences only on success; on failure
        // it is only logged.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }
                Log.e("fcm-token", task.getResult());
                getPreferences().setFcmToken(task.getResult());
            }
        });


        checkAppVersion();
        setupBottomNavigation();
        // Copied into a final local so the delayed runnable can read it.
        final Bundle finalSavedInstanceState = savedInstanceState;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Home is added only on a fresh start; on re-creation the fragment manager
                // restores its own fragments. The finishing check avoids committing on an activity
                // that is closing.
                if (finalSavedInstanceState == null && !isFinishing()) {
                    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                    // Zero means no enter animation for the first screen; the exit and pop-enter
                    // animations are still set.
                    beginTransaction.setCustomAnimations(0, R.anim.exit_to_left, R.anim.enter_from_left, 0);
                    HomeFragment.instance = new HomeFragment();
                    beginTransaction.replace(R.id.container, HomeFragment.instance);
                    // Home sits on the back stack as its lowest entry, and back on home never pops
                    // it.
                    beginTransaction.addToBackStack("HomeFragment");
                    beginTransaction.commit();
                }
            }
        }, 500);


        // All three handlers read the same launch intent in this order, and each acts if its data
        // is present. Unlike the home step, this runnable has no savedInstanceState check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                handleFloatingData();
                handleNotificationIntent();
                handleDeepLink();
            }
        }, 800);
    }


    /** The bundle offer as a dialog; dismissing it lets the start flow go on. */
    public void showBundleDialog(Bundle bundle, BundleFragment.DismissListener listener) {
        // The listener is set as a field, not passed in the arguments, and must be in place before
        // show is called.
        BundleFragment dialog = new BundleFragment();
        dialog.setArguments(bundle);
        dialog.dismissListener = listener;
        // Each call shows a new instance under this tag; nothing here checks whether one is
        // already showing.
        dialog.show(getSupportFragmentManager(), "BundleFragment");
    }
}
