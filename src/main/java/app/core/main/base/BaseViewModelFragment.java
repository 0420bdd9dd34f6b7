package app.core.main.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.BatteryManager;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.garrolin.zongtv.UI.Login.Model.Subscription;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrolin.zongtv.BuildConfig;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Banner;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.garrolin.zongtv.UI.Player.Model.PlayerModel;
import com.garrolin.zongtv.UI.SingleShow.SingleShowFragment;
import com.garrolin.zongtv.UI.Subscription.PackagesFragment;
import com.garrolin.zongtv.UI.WebView.WebViewActivity;
import com.garrolin.zongtv.UI.Login.Model.User;
import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.common.config.AppConfig;
import com.garrolin.zongtv.UI.BottomSheet.BottomSettingsFragment;
import com.garrolin.zongtv.UI.Subscription.PackageUnsubscribeFragment;
import com.garrolin.zongtv.data.ApiService;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;

import support.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.core.common.repository.DataRepository;
import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayoutId() and binds its views, builds the view model, and hands out
 * the stored user, its token, the device facts and the preferences. It is a bottom-sheet dialog fragment, so the
 * same screen can be shown as a sheet; added to a container it behaves as a plain fragment.
 */
public abstract class BaseViewModelFragment extends BottomSheetDialogFragment {
    public BaseViewModel viewModel;
    /** The screen's presenter: its view model, unless the screen sets another. */
    public Object presenter;

    public abstract BaseViewModel createViewModel();

    /** The layout that onCreateView inflates; a fragment that builds its own view leaves it at 0. */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        presenter = viewModel;
    }

    /** A load the screen asked for has failed. */
    public void onLoadFailed() {
        AppUtils.showMessage(getContext(), "Couldn't load. Please try again.", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public UserPreferences getPreferences() {
        return UserPreferences.getInstance(requireContext());
    }

    public ApiService getApiService() {
        return AppContainer.getInstance().getApi();
    }

    public DataRepository getRepository() {
        return AppContainer.getRepository();
    }

    public Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    /** The signed-in user, or null for a guest. */
    public User getUser() {
        return getPreferences().getUser();
    }

    public String getUserId() {
        User user = getUser();
        return user == null || user.getUid() == null ? "" : String.valueOf(user.getUid());
    }

    public String getUserToken() {
        return getPreferences().getToken();
    }

    public String getDeviceId() {
        return ((AnalyticsActivity<?>) requireActivity()).getAndroidDeviceId();
    }

    public String getDeviceModel() {
        return ((AnalyticsActivity<?>) requireActivity()).getDeviceModel();
    }

    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /** A screen view, reported through the host activity. */
    public void trackScreen(String screen, String category, String label, String value) {
        ((AnalyticsActivity<?>) requireActivity()).trackScreen(screen, category, label, value);
    }

    public void goBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) activity.onBackPressed();
    }

    public void showLoader() {
        ((AnalyticsActivity<?>) requireActivity()).showLoading();
    }

    public void hideLoader() {
        ((AnalyticsActivity<?>) requireActivity()).hideLoading();
    }

    public void loadImage(String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(R.drawable.place_holder);
        } else {
            Picasso.get().load(url).placeholder(R.drawable.place_holder).into(imageView);
        }
    }

    /** Plays the tapped channel in the docked player. */
    public void openChannel(int position, ArrayList<Channel> channels, String from) {
        Channel channel = channels.get(position);
        ((MainActivity) requireActivity()).playChannel(new PlayerModel(channel.getSlug(),
                getString(R.string.key_type_channel), channel.getTopic(), channel.getId(), from, channel.isPremium()));
    }

    /** Plays the tapped episode in the docked player. */
    public void openEpisode(int position, ArrayList<Episode> episodes, String from) {
        Episode episode = episodes.get(position);
        ((MainActivity) requireActivity()).playChannel(new PlayerModel(episode.getEpisodeSlug(),
                getString(R.string.key_type_episode), episode.getEpisode_topic(), episode.getVodId(), from, episode.isPremium()));
    }

    /** Opens the tapped program's page. */
    public void openProgram(int position, ArrayList<Program> programs) {
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.key_slug), programs.get(position).getSlug());
        ((MainActivity) requireActivity()).replaceFragment(new SingleShowFragment(), "SingleShowFragment", bundle, false);
    }

    /** The remove/share sheet for a favourite or a history item; the listener hears of a done delete. */
    public void openBottomSheet(Bundle bundle, BottomSettingsFragment.OnActionDoneListener listener) {
        BottomSettingsFragment sheet = new BottomSettingsFragment();
        sheet.setArguments(bundle);
        sheet.listener = listener;
        sheet.show(getChildFragmentManager(), "BottomSettingsFragment");
    }

    /** Keeps the user as the server last returned it. */
    public void saveUser(User user) {
        getPreferences().saveUser(user);
    }

    /** The signed-in user's id and token, for requests that take them together. */
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", getUserId());
        params.put("token", getUserToken());
        return params;
    }

    /** The user's line type ("prepaid" or "postpaid"); empty for a guest. */
    public String getUserType() {
        return getUser() == null ? "" : getUser().getType();
    }

    public String getMsisdn() {
        return getPreferences().getMsisdn();
    }

    public boolean isFreeTrial() {
        return getPreferences().isTrialUser();
    }

    /** The user with its subscriptions; null for a guest. */
    public User getSubscriptionInfo() {
        return getUser();
    }

    /** Closes this screen when it shows as a dialog. Both callers pass false, false. */
    public void closeFragment(boolean refresh, boolean animate) {
        dismissAllowingStateLoss();
    }

    /** Shows the unsubscribe sheet of a package; the callback leads back to the list. */
    public void openUnsubscribe(Bundle bundle, PackageUnsubscribeFragment.UnsubscribeCallback callback) {
        PackageUnsubscribeFragment unsubscribe = new PackageUnsubscribeFragment();
        unsubscribe.setArguments(bundle);
        unsubscribe.unsubscribeCallback = callback;
        unsubscribe.show(getChildFragmentManager(), "PackageUnsubscribeFragment");
    }

    /** The app keeps no postal address; profile calls send it empty, as the personalize screens do. */
    public String getAddress() {
        return "";
    }

    /** Signs out on this device. */
    public void clearSession() {
        getPreferences().clearSession();
    }

    /** Minutes as the package rows show them, before " min". */
    public String formatMinutes(Integer minutes) {
        return String.valueOf(minutes);
    }

    /** A "View all" grid of the row under heading. */
    public void openViewAll(Fragment screen, String tag, String heading) {
        Bundle bundle = new Bundle();
        bundle.putString("heading", heading);
        ((MainActivity) requireActivity()).addFragment(screen, tag, bundle, true);
    }

    /** The package list. */
    public void openSubscription(Bundle bundle, boolean animate) {
        ((MainActivity) requireActivity()).replaceFragment(new PackagesFragment(), "PackagesFragment", bundle, animate);
    }

    /** A web page in the app's web view, under the given heading. */
    public void openWebPage(String url, String heading) {
        Intent intent = new Intent(requireContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("heading", heading);
        startActivity(intent);
    }

    /** A banner opens what its type names: a channel or an episode plays, a program or the packages open, a link goes to the browser. */
    public void openBanner(Banner banner) {
        String type = banner.getBanner_type() == null ? "" : banner.getBanner_type();
        if (type.equalsIgnoreCase("channel") || type.equalsIgnoreCase("live")) {
            ((MainActivity) requireActivity()).playChannel(new PlayerModel(banner.getSlug(),
                    getString(R.string.key_type_channel), "", "", "Banner", false));
        } else if (type.equalsIgnoreCase("episode")) {
            ((MainActivity) requireActivity()).playChannel(new PlayerModel(banner.getSlug(),
                    getString(R.string.key_type_episode), "", "", "Banner", false));
        } else if (type.equalsIgnoreCase("program")) {
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.key_slug), banner.getSlug());
            ((MainActivity) requireActivity()).replaceFragment(new SingleShowFragment(), "SingleShowFragment", bundle, false);
        } else if (type.equalsIgnoreCase("package")) {
            openSubscription(new Bundle(), true);
        } else if (banner.getBanner_url() != null && !banner.getBanner_url().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getBanner_url())));
        }
    }

    /** Shares the item's link, which the app's deep links open: live/, program/ or watch/ and the slug. */
    public void shareItem(String slug, String type) {
        String path = "channel".equalsIgnoreCase(type) ? "live" : "episode".equalsIgnoreCase(type) ? "watch" : "program";
        String base = AppConfig.getInstance().shareUrl == null ? "" : AppConfig.getInstance().shareUrl;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, base.replaceAll("/+$", "") + "/" + path + "/" + slug);
        startActivity(Intent.createChooser(share, "Share via"));
    }

    // The player screens' shared duties: what the user's packages allow, the sign-in and subscribe prompt, the
    // floating player's hand-over, recording and the auto-rotate setting.

    /** The player that last became ready; recording reads its stream. */
    public SimpleExoPlayer readyPlayer;
    /** Whether a player has become ready on this screen. */
    public boolean playerInitialized;
    public RotationObserver rotationObserver;
    private StreamRecorder recorder;

    /** Calls onRotationSettingChanged() when the auto-rotate setting changes. */
    public class RotationObserver extends ContentObserver {
        public RotationObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            onRotationSettingChanged();
        }
    }

    public void onRotationSettingChanged() {
    }

    /** Brings the player back from its fullscreen window. */
    public void exitFullscreen() {
    }

    private Subscription subscription(int kind) {
        User user = getUser();
        return user == null ? null : kind == 0 ? user.getTrialSubscription() : kind == 1 ? user.getSubscription() : user.getPremiumSubscription();
    }

    private boolean hasPackage(int kind) {
        return subscription(kind) != null && Boolean.TRUE.equals(subscription(kind).getSubscribed());
    }

    private String packageId(int kind) {
        Subscription subscription = subscription(kind);
        return subscription == null || subscription.getPackageDetails() == null || subscription.getPackageDetails().getId() == null
                ? "" : String.valueOf(subscription.getPackageDetails().getId());
    }

    /** Whether the package's time on mobile data (total_time, in seconds) is not used up by the seconds counted here. */
    private boolean hasTimeLeft(int kind, int spentSeconds) {
        Subscription subscription = subscription(kind);
        Integer total = subscription == null || subscription.getSubscriptionDetails() == null ? null : subscription.getSubscriptionDetails().getTotalTime();
        return total == null || spentSeconds < total;
    }

    public boolean hasTrialPackage() {
        return hasPackage(0);
    }

    public boolean hasRegularPackage() {
        return hasPackage(1);
    }

    public boolean hasPremiumPackage() {
        return hasPackage(2);
    }

    public String getTrialPackageId() {
        return packageId(0);
    }

    public String getRegularPackageId() {
        return packageId(1);
    }

    public String getPremiumPackageId() {
        return packageId(2);
    }

    public boolean hasTrialTimeLeft() {
        return hasTimeLeft(0, Math.max(getPreferences().getTrialTimeSpent(), getPreferences().getTrialWatchTime()));
    }

    public boolean hasRegularTimeLeft() {
        return hasTimeLeft(1, Math.max(getPreferences().getRegularTimeSpent(), getPreferences().getRegularWatchTime()));
    }

    public boolean hasPremiumTimeLeft() {
        return hasTimeLeft(2, Math.max(getPreferences().getPremiumTimeSpent(), getPreferences().getPremiumWatchTime()));
    }

    public String getSubscriptionType() {
        return getUserType();
    }

    public void onPlayerReady(boolean premium, SimpleExoPlayer player) {
        readyPlayer = player;
        playerInitialized = true;
    }

    /**
     * For a signed-in user: a premium channel without a premium package, or any channel without a package, shows
     * the prompt with the configured texts and pauses the player; its button opens the packages. Otherwise the
     * prompt is hidden.
     */
    public void updateLoginViews(RelativeLayout lyLogin, TextView signIn, TextView heading, boolean premium, PlayerView playerView, ImageView ivLogin) {
        boolean blocked = premium ? !hasPremiumPackage() : !hasRegularPackage() && !hasTrialPackage() && !hasPremiumPackage();
        lyLogin.setVisibility(blocked ? View.VISIBLE : View.GONE);
        if (!blocked) {
            return;
        }
        signIn.setText(premium ? AppConfig.getInstance().playerPremiumBtnText : AppConfig.getInstance().playerRegularBtnText);
        heading.setText(premium ? AppConfig.getInstance().playerPremiumText : AppConfig.getInstance().playerRegularText);
        signIn.setOnClickListener(v -> openSubscription(new Bundle(), true));
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().setPlayWhenReady(false);
        }
    }

    public void onUserUpdated(User user) {
        saveUser(user);
    }

    public boolean isCharging() {
        Intent battery = requireContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    /** The floating player takes over: this screen's player stops and the app goes to the background. */
    public void prepareForFloatingPlayer() {
        if (readyPlayer != null) {
            readyPlayer.setPlayWhenReady(false);
        }
        requireActivity().moveTaskToBack(true);
    }

    /** Records the playing stream for up to a minute under the given name; the onRecord* hooks follow it. */
    public void startRecording(String name) {
        MediaItem item = readyPlayer == null ? null : readyPlayer.getCurrentMediaItem();
        if (item == null || item.playbackProperties == null || recorder != null) {
            onRecordError();
            return;
        }
        recorder = new StreamRecorder(item.playbackProperties.uri.toString(), name, new StreamRecorder.Listener() {
            public void onStarted() {
                onRecordStarted();
            }

            public void onProgress(long seconds) {
                onRecordProgress(seconds);
            }

            public void onSaved() {
                recorder = null;
                onRecordSuccess();
            }

            public void onFailed() {
                recorder = null;
                onRecordError();
            }
        });
        recorder.start();
    }

    /** Ends the recording now and keeps what it holds. */
    public void stopRecording() {
        if (recorder != null) {
            recorder.stop();
        }
    }

    public void onRecordStarted() {
    }

    public void onRecordProgress(long seconds) {
    }

    public void onRecordSuccess() {
    }

    public void onRecordError() {
    }
}
