/*
 * End-to-end tests of DataRepository and the view models against the StandInServer that the
 * StandInTest base class starts before each test and stops after it. Every call posts its answer
 * into a LiveData. await polls that LiveData while idling the main looper, so answers delivered on
 * the main thread reach the test thread. signIn chains requestCode and verifyCode with the code
 * the server issued, giving a token and uid for the later calls. Within a test, the steps must
 * keep their order, because later assertions depend on what earlier calls stored on the server:
 * watch list, favourites, history, profile, personal picks and charges.
 */
package com.garrolin.zongtv.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.HeaderEnrichment.Model.HeaderModel;
import com.garrolin.zongtv.HeaderEnrichment.Model.IpAddressModel;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.CheckVersion;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Login.Model.CodeAuthentication;
import com.garrolin.zongtv.UI.Login.Model.OTPModel;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Player.Model.StreamUrlModel;
import com.garrolin.zongtv.UI.Subscription.Model.BundleModel;
import com.garrolin.zongtv.screens.splash.model.StatusResponse;

import com.garrolin.zongtv.UI.Search.Model.AfterSearchModel;
import com.garrolin.zongtv.UI.Search.Model.BeforeSearchModel;
import com.garrolin.zongtv.UI.Search.Model.SearchResultsModel;
import com.garrolin.zongtv.UI.Search.SearchViewModel;

import org.robolectric.RuntimeEnvironment;

import com.garrolin.zongtv.UI.More.Model.MoreModel;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.common.core.screens.viewmodels.ProgramViewModel;
import app.common.core.screens.personalize.PersonalizeViewModel;
import app.common.core.screens.viewmodels.ProfileViewModel;
import app.core.common.viewmodel.more.AppSettingViewModel;
import app.core.common.viewmodel.subscription.SubscriptionViewModel;
import app.core.shared.ui.personalize.SelectShowsViewModel;
import app.core.common.viewmodel.more.ChannelFavoriteViewModel;
import app.core.common.viewmodel.more.MoreViewModel;
import app.shared.core.viewmodel.bottomsheet.BottomSettingsViewModel;
import app.tv.core.more.history.viewmodel.HistoryViewModel;
import app.tv.core.ui.more.TabViewModel;
import core.mobile.common.viewmodel.more.watchlist.WatchListViewModel;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.common.repository.DataRepository;
import com.garrolin.zongtv.start.StandInTest;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends StandInTest {
    private DataRepository repository;

    @Before
    public void setUp() {
        // JUnit runs the superclass @Before first. By this point AppContainer has been reset
        // against this test's server, so the repository points at it.
        repository = AppContainer.getRepository();
    }

    /** Waits for the call's answer, letting the main looper deliver it. */
    public static <T> T await(LiveData<T> live) throws InterruptedException {
        // The loop runs up to 500 rounds of 10 ms, about five seconds in all. Each round idles the
        // main looper so that a value posted to it gets set. If nothing arrives, null is returned
        // and the caller fails when it next dereferences the result.
        for (int i = 0; i < 500 && live.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return live.getValue();
    }

    /** A new user signed in through the OTP calls, with the code the stand-in issued. */
    private CodeAuthentication signIn(String msisdn) throws InterruptedException {
        MutableLiveData<UserModel> request = new MutableLiveData<>();
        // The requestCode answer is only awaited, not checked. It must finish before verifyCode so
        // that the server has issued a code for this number.
        repository.requestCode("device", "", msisdn, "no", "", "", "", "", "", "", "", "", request);
        await(request);
        MutableLiveData<CodeAuthentication> verified = new MutableLiveData<>();
        // server.codeFor returns the code issued for this number, so verification succeeds without
        // reading any message.
        repository.verifyCode("device", server.codeFor(msisdn), false, msisdn, "model", "15", "0.0.68", "name", verified);
        return await(verified);
    }

    @Test
    public void startAndLoginCallsAnswerParsedModels() throws Exception {
        MutableLiveData<CheckVersion> version = new MutableLiveData<>();
        repository.checkVersion("android", "68", version);
        assertEquals("no", await(version).getError());
        // Success is marked by an error field of "no". This version answer must also not demand a
        // forced update.
        assertFalse(version.getValue().getData().getForceUpdate());

        MutableLiveData<StatusResponse> config = new MutableLiveData<>();
        repository.fetchConfig(config);
        assertEquals("no", await(config).error);
        // The config arrives as a raw string in result and is checked only for one key it must
        // contain.
        assertTrue(config.getValue().result.contains("joinText"));

        MutableLiveData<HeaderModel> header = new MutableLiveData<>();
        repository.checkHeaderEnrichment(header);
        // Header enrichment answers with status false here.
        assertFalse(await(header).getStatus());

        MutableLiveData<UserModel> request = new MutableLiveData<>();
        repository.requestCode("device", "", "923001234567", "no", "", "", "", "", "", "", "", "", request);
        assertTrue(await(request).getStatus());

        MutableLiveData<OTPModel> resend = new MutableLiveData<>();
        repository.resendCode("923001234567", resend);
        assertTrue(await(resend).getStatus());

        MutableLiveData<CodeAuthentication> verified = new MutableLiveData<>();
        repository.verifyCode("device", server.codeFor("923001234567"), false, "923001234567", "model", "15", "0.0.68", "name", verified);
        // The verified answer carries the user, with the same mobile number, and a token that the
        // fetchUser and fetchBundle calls below send.
        CodeAuthentication auth = await(verified);
        assertTrue(auth.getStatus());
        assertEquals("923001234567", auth.getUser().getMobile());
        assertNotNull(auth.getToken());

        MutableLiveData<UserModel> user = new MutableLiveData<>();
        repository.fetchUser(auth.getToken(), "", "no", user);
        assertTrue(await(user).getStatus());

        MutableLiveData<BundleModel> bundle = new MutableLiveData<>();
        repository.fetchBundle(auth.getToken(), AppContainer.getBaseUrl(), "model", "0.0.68", bundle);
        assertEquals("city-news", await(bundle).getData().getFreeChannel().getSlug());

        // The IP and stream clients are called directly through their Retrofit api with execute(),
        // which is synchronous, so no await is needed. The loopback IP returned here is passed
        // into the stream call.
        IpAddressModel ip = AppContainer.getInstance().getPrimaryIpClient().api.getIpAddress().execute().body();
        assertEquals("127.0.0.1", ip.getIp());
        StreamUrlModel stream = AppContainer.getInstance().getSecondaryStreamClient().api
                .getStreamUrl("city-news", "channel", "", "no", "", "no", ip.getIp()).execute().body();
        // Only the tail of the stream URL is checked, because its host part depends on the
        // server's port.
        assertTrue(stream.getData().getLiveStreamUrl().endsWith("/live/city-news/index.m3u8"));
    }

    @Test
    public void theHomeFeedParsesIntoRowsAndPagesUntilNoMoreRemain() throws Exception {
        MutableLiveData<MainModel> home = new MutableLiveData<>();
        repository.fetchHome("", home);
        MainModel feed = await(home);
        // The feed's first row is a slider, the second row lists channels with city-news first,
        // and hasMore being true means further pages exist.
        assertEquals("slider", feed.getData().getBody().get(0).getType());
        assertEquals("city-news", feed.getData().getBody().get(1).getChannel().get(0).getSlug());
        assertTrue(feed.getData().getHasMore());

        MutableLiveData<MainModel> page = new MutableLiveData<>();
        // Page 3 is the last page: its first row is a banner and hasMore is false, which is what
        // ends paging.
        repository.fetchHomePage("", "3", page);
        assertEquals("banner", await(page).getData().getBody().get(0).getType());
        assertFalse(page.getValue().getData().getHasMore());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        MutableLiveData<UserModel> request = new MutableLiveData<>();
        repository.requestCode("device", "", "923001234568", "no", "", "", "", "", "", "", "", "", request);
        await(request);
        // This picks a code certain to differ from the issued one: 1111 if the issued code is
        // 0000, otherwise 0000.
        String wrong = server.codeFor("923001234568").equals("0000") ? "1111" : "0000";
        MutableLiveData<CodeAuthentication> verified = new MutableLiveData<>();
        repository.verifyCode("device", wrong, false, "923001234568", "model", "15", "0.0.68", "name", verified);
        assertFalse(await(verified).getStatus());
        assertEquals("The code you entered is incorrect", verified.getValue().getMessage());
    }

    @Test
    public void failedAndRefusedCallsPostAModelWhoseErrorIsNotNo() throws Exception {
        // Once the server is stopped, calls fail at the transport level. The repository still
        // posts a model, and its error is not "no".
        server.stop();
        MutableLiveData<CheckVersion> unreachable = new MutableLiveData<>();
        repository.checkVersion("android", "68", unreachable);
        assertNotEquals("no", await(unreachable).getError());

        MutableLiveData<StatusResponse> config = new MutableLiveData<>();
        repository.fetchConfig(config);
        assertNotEquals("no", await(config).error);

        // Port 0 takes any free port. Reassigning server lets the base class's @After stop this
        // new one. The API base then points at a path the server does not serve, and reset makes
        // AppContainer rebuild its clients from that setting.
        server = StandInServer.start(0);
        System.setProperty(AppContainer.API_URL_SETTING, server.url() + "missing/");
        AppContainer.reset();
        MutableLiveData<OTPModel> refused = new MutableLiveData<>();
        AppContainer.getRepository().resendCode("923001234567", refused);
        // A refused call posts an error of "HTTP " followed by the status code.
        assertEquals("HTTP 404", await(refused).getError());
    }

    @Test
    public void searchSuggestsKeywordsThenFindsEachKindByNameAPageOfEpisodesAtATime() throws Exception {
        SearchViewModel search = new SearchViewModel(AppContainer.getInstance(), null, null);
        // Before any search, the first row lists keyword suggestions and the second row holds two
        // episodes.
        search.loadBeforeSearch("");
        BeforeSearchModel before = await(search.getBeforeSearchData());
        assertEquals("keyword", before.getData().getBody().get(0).getType());
        assertEquals("news", before.getData().getBody().get(0).getKeyword().get(0).getSearchText());
        assertEquals(2, before.getData().getBody().get(1).getEpisode().size());

        // "CITY" in upper case still finds City News, so the server matches regardless of case.
        // Page 1 holds one program and one episode.
        search.search("CITY", "", "1");
        SearchResultsModel found = await(search.getSearchData()).getData();
        assertEquals("City News", found.getChannels().get(0).getName());
        assertEquals(1, found.getPrograms().size());
        assertEquals(1, found.getEpisodes().size());

        MutableLiveData<AfterSearchModel> second = new MutableLiveData<>();
        // Page 2 for "morning" has no programs or episodes left, so page 1 already held every
        // match.
        repository.search("morning", "", "2", second);
        assertTrue(await(second).getData().getPrograms().isEmpty());
        assertTrue(second.getValue().getData().getEpisodes().isEmpty());
    }

    @Test
    public void theMoreTabsListsFollowWhatTheUserAddsWatchesRemovesAndClearsUntilTheAccountGoes() throws Exception {
        CodeAuthentication verified = signIn("923001234569");
        String token = verified.getToken();
        String uid = String.valueOf(verified.getUser().getUid());
        UserPreferences preferences = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Saving the token lets view models that read UserPreferences send it. The add calls take
        // the token, while the list calls take the uid.
        preferences.saveToken(token);

        // Three watch-list entries are added. With two items a page, page 2 holds only the one
        // left over, hence the size of 1 below.
        for (String id : new String[]{"101", "102", "201"}) {
            MutableLiveData<MainAddModel> added = new MutableLiveData<>();
            repository.addToWatchList(token, id, "", added);
            await(added);
        }
        WatchListViewModel watchList = new WatchListViewModel(AppContainer.getInstance(), null, preferences);
        // The page size must be set before the list is loaded, and it applies to every later grid
        // call in this test.
        standin.StandInControl.gridPages(server, 2);
        watchList.loadWatchList(uid, "2");
        assertEquals(1, await(watchList.getWatchList()).getData().getBody().get(0).getEpisodes().size());
        assertFalse(watchList.getLoading().getValue());
        // Entry 201 is removed and then the whole list is cleared, so page 1 comes back empty.
        watchList.removeFromWatchList(uid, "201");
        assertTrue(await(watchList.getRemoveResult()).getStatus());
        watchList.clearWatchList(uid);
        await(watchList.getClearResult());
        MutableLiveData<MainModel> empty = new MutableLiveData<>();
        repository.fetchWatchList(uid, "1", empty);
        assertTrue(await(empty).getData().getBody().get(0).getEpisodes().isEmpty());

        // Channel 2 and program 12 become favourites. The channel list then shows Drama One first,
        // and the program list holds exactly one program.
        for (String[] favourite : new String[][]{{"2", "channel"}, {"12", "program"}}) {
            MutableLiveData<MainAddModel> added = new MutableLiveData<>();
            repository.addFavorite(token, favourite[0], favourite[1], added);
            await(added);
        }
        ChannelFavoriteViewModel channels = new ChannelFavoriteViewModel(repository, null, preferences);
        channels.fetchFavourites(uid, "1");
        assertEquals("Drama One", await(channels.getChannelResult()).getData().getBody().get(0).getChannel().get(0).getName());
        ProgramViewModel programs = new ProgramViewModel(repository, null, preferences);
        programs.loadPrograms(uid, "1");
        assertEquals(1, await(programs.getFavourites()).getData().getBody().get(0).getPrograms().size());

        HistoryViewModel history = new HistoryViewModel(AppContainer.getInstance(), null, preferences);
        // One channel is viewed, then two episodes. morning-show-2, viewed last, heads the episode
        // history, so history is ordered newest first.
        for (String[] view : new String[][]{{"channel", "city-news"}, {"episode", "morning-show-1"}, {"episode", "morning-show-2"}}) {
            MutableLiveData<MainAddModel> viewed = new MutableLiveData<>();
            repository.trackView(view[0], uid, "", "", view[1], viewed);
            await(viewed);
        }
        history.loadEpisodeHistory(uid, "episode", "1");
        assertEquals("morning-show-2", await(history.getEpisodeHistory()).getData().getBody().get(0).getEpisodes().get(0).getEpisodeSlug());
        // Removing history entry 102 leaves one episode. Both the summary count and fetchHistory
        // below show this, with the survivor's vod id being 101.
        history.removeEpisodeHistory(uid, "102");
        await(history.getRemoveEpisodeResult());
        BottomSettingsViewModel sheet = new BottomSettingsViewModel(AppContainer.getInstance(), null, null);
        // deleteHistory takes the token and a channel slug rather than the uid. Afterwards the
        // channel history is empty.
        sheet.deleteHistory(token, "city-news");
        assertTrue(await(sheet.getHistoryDeleteResponse()).getStatus());
        history.loadHistory(uid, "channel", "1");
        assertTrue(await(history.getHistory()).getData().getBody().get(0).getChannel().isEmpty());
        // loadData builds a summary from the favourite channels and the remaining history
        // episodes.
        MoreViewModel more = new MoreViewModel(repository, null, preferences);
        more.loadData(uid, token);
        MoreModel.Data summary = await(more.getMoreData()).getData();
        assertEquals("Drama One", summary.getChannel().get(0).getName());
        assertEquals(1, summary.getEpisode().size());
        MutableLiveData<MainModel> episodes = new MutableLiveData<>();
        repository.fetchHistory(uid, "episode", "1", episodes);
        assertEquals("101", await(episodes).getData().getBody().get(0).getEpisodes().get(0).getVodId());

        TabViewModel tabs = new TabViewModel(AppContainer.getInstance(), null, preferences);
        // clearHistory empties the episode history, which fetchHistory then confirms.
        tabs.clearHistory(uid);
        await(tabs.getClearResult());
        MutableLiveData<MainModel> cleared = new MutableLiveData<>();
        repository.fetchHistory(uid, "episode", "1", cleared);
        assertTrue(await(cleared).getData().getBody().get(0).getEpisodes().isEmpty());

        AppSettingViewModel settings = new AppSettingViewModel(repository, null, preferences);
        // After deleteAccount, fetchMore with the same uid and token answers with status false.
        settings.deleteAccount(uid, token);
        assertTrue(await(settings.getDeleteAccountResponse()).getStatus());
        MutableLiveData<MoreModel> gone = new MutableLiveData<>();
        repository.fetchMore(uid, token, gone);
        assertFalse(await(gone).getStatus());
    }

    @Test
    public void personalizeSavesProfileFieldsPictureAndFavouritesForTheSignedInUser() throws Exception {
        CodeAuthentication verified = signIn("923001234570");
        String token = verified.getToken();
        String uid = String.valueOf(verified.getUser().getUid());

        PersonalizeViewModel personalize = new PersonalizeViewModel(repository, null, null);
        // The date of birth is sent as text and must come back in exactly the same form.
        personalize.updateProfile(uid, "", "923001234570", "Sana", "Khan", "", "", "05 March 1998", "female", token);
        UserModel saved = await(personalize.getUserLiveData());
        assertEquals("Sana", saved.getUser().getFirstName());
        assertEquals("05 March 1998", saved.getUser().getDob());
        assertFalse(personalize.getLoadingLiveData().getValue());

        // Channels 1 and 3 are added. fetchChannels then marks the picked ones as selected: the
        // first entry is selected and the second is not.
        personalize.addChannels(java.util.Arrays.asList("1", "3"), new ArrayList<>(), token);
        assertTrue(await(personalize.getAddChannelLiveData()).getStatus());
        personalize.fetchChannels("channel", token);
        ArrayList<Channel> channels = await(personalize.getChannelsLiveData()).getData().getBody().get(0).getChannel();
        assertTrue(channels.get(0).isSelected());
        assertFalse(channels.get(1).isSelected());
        // A new pick replaces the channels picked before.
        MutableLiveData<MainAddModel> replaced = new MutableLiveData<>();
        repository.saveFavourites(java.util.Arrays.asList("3"), new ArrayList<>(), token, replaced);
        await(replaced);
        // A new view model is needed here. The old one's channels LiveData already holds the
        // earlier answer, and await would return that stale value at once.
        PersonalizeViewModel again = new PersonalizeViewModel(repository, null, null);
        again.fetchChannels("channel", token);
        channels = await(again.getChannelsLiveData()).getData().getBody().get(0).getChannel();
        assertFalse(channels.get(0).isSelected());
        assertTrue(channels.get(2).isSelected());

        // With two items a page, page 2 of programs starts at id 13, and hasMore is still true.
        standin.StandInControl.gridPages(server, 2);
        SelectShowsViewModel shows = new SelectShowsViewModel(AppContainer.getInstance(), null, repository);
        java.util.Map<String, String> params = java.util.Collections.singletonMap("token", token);
        shows.loadList("program", "2", params);
        MainModel secondPage = await(shows.getProgramsResult());
        assertEquals("13", secondPage.getData().getBody().get(0).getPrograms().get(0).getId());
        assertTrue(secondPage.getData().getHasMore());
        // Nothing is removed and program 13 is added. The update status is a plain Boolean.
        shows.updatePrograms(new ArrayList<>(), java.util.Arrays.asList("13"), params);
        assertTrue(await(shows.getUpdateStatus()));

        ProfileViewModel profile = new ProfileViewModel(repository, null, null);
        LiveData<UserModel> uploaded = profile.getUserData();
        // The empty observer keeps uploaded active, so its value is set while await polls it.
        uploaded.observeForever(answer -> { });
        okhttp3.MediaType form = okhttp3.MediaType.parse("multipart/form-data");
        // Nine empty text parts fill the fields this test leaves blank, and the last part carries
        // the uid.
        okhttp3.RequestBody empty = okhttp3.RequestBody.create(form, "");
        profile.uploadProfile(okhttp3.MultipartBody.Part.createFormData("image", "me.jpg",
                        okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})),
                empty, empty, empty, empty, empty, empty, empty, empty, empty, okhttp3.RequestBody.create(form, uid));
        String picture = await(uploaded).getUser().getPictureUrl();
        // The returned picture URL ends with /uploads/ and the uid. Opening it must return exactly
        // the three bytes uploaded.
        assertTrue(picture.endsWith("/uploads/" + uid));
        try (java.io.InputStream in = new java.net.URL(picture).openStream()) {
            assertEquals(3, in.readAllBytes().length);
        }
    }

    @Test
    public void packagesAreListedButEveryChargeAnswersUnpaid() throws Exception {
        CodeAuthentication verified = signIn("923001234571");
        String token = verified.getToken();

        SubscriptionViewModel subscription = new SubscriptionViewModel(repository, null, null);
        subscription.fetchPackages(token, "model", "0.0.68", "prepaid");
        // The second package's first detail has id 2.
        assertEquals(Integer.valueOf(2), await(subscription.getPackages()).getData().getPackages().get(1).getPackageDetail().get(0).getId());
        // Here the subscribe route does not charge, since chargeSubscriptions has not replaced it.
        // The answer therefore has status false, the user stays unsubscribed, and loading is false
        // afterwards.
        subscription.subscribe("923001234571", false, token, "2", "prepaid", "yes", "no");
        UserModel charged = await(subscription.getSubscribeResult());
        assertFalse(charged.getStatus());
        assertFalse(charged.getUser().getSubscription().getSubscribed());
        assertFalse(subscription.getLoading().getValue());
        // Unsubscribing a user who never held a package also answers with status false.
        subscription.unsubscribe(token, "device", "0.0.68", "sms", "prepaid", "923001234571");
        assertFalse(await(subscription.getUnsubscribeResult()).getStatus());
    }
}
