/*
 * Wraps each ApiService call in a method that takes the caller's MutableLiveData and posts the
 * answer there. Every method except fetchConfig goes through enqueue, which posts the body of a
 * successful call and otherwise a new model of the expected type, built by failed, whose error
 * names what went wrong. The instance is a lazily created singleton that reset discards, and the
 * ApiService is looked up from AppContainer on each call. The repository keeps no other state:
 * callers own the LiveData, so one LiveData passed to two calls receives both answers in the order
 * they complete.
 */
package app.core.common.repository;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.HeaderEnrichment.Model.HeaderModel;
import com.garrolin.zongtv.UI.DetailsFragments.Models.ResponseModelViewAll;
import com.garrolin.zongtv.UI.Home.Model.CheckVersion;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Login.Model.CodeAuthentication;
import com.garrolin.zongtv.UI.Login.Model.OTPModel;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.garrolin.zongtv.UI.Player.Model.StreamUrlModel;
import com.garrolin.zongtv.UI.More.Model.MoreModel;
import com.garrolin.zongtv.UI.Search.Model.AfterSearchModel;
import com.garrolin.zongtv.UI.Search.Model.BeforeSearchModel;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageModelNew;
import com.garrolin.zongtv.UI.Subscription.Model.BundleModel;
import com.garrolin.zongtv.data.ApiService;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.screens.splash.model.StatusResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's one repository: runs each server call and posts its model to the caller's LiveData. A call that
 * fails, is refused or answers no body posts a model whose error is not "no", which the screens test.
 */
public class DataRepository {
    /**
     * Created on first use by getInstance and cleared by reset; null between those two points.
     */
    private static DataRepository instance;

    /**
     * Synchronized so that two threads which both find instance null can't each build one.
     */
    public static synchronized DataRepository getInstance() {
        if (instance == null) {
            instance = new DataRepository();
        }
        return instance;
    }

    /**
     * Only the next getInstance call builds a new object; code that already holds the old instance
     * keeps using it.
     */
    public static synchronized void reset() {
        instance = null;
    }

    /**
     * Looked up on every call instead of being held in a field, so each request uses the
     * ApiService the container returns at that moment.
     */
    private ApiService api() {
        return AppContainer.getInstance().getApi();
    }

    /** Posts the body of an answered call, or a new model of the type with error set to what went wrong. */
    public <T> void enqueue(Call<T> call, MutableLiveData<T> result, Class<T> type) {
        // Retrofit runs the call away from the calling thread. postValue hands the value to the
        // main thread, and if two posts to the same LiveData land before it runs, observers see
        // only the later one.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Success needs both a 2xx code and a body. A 204 answer has no body and becomes a
                // failure with error "HTTP 204", just as a 404 becomes one with "HTTP 404".
                if (response.isSuccessful() && response.body() != null) {
                    result.postValue(response.body());
                } else {
                    result.postValue(failed(type, "HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // getMessage can return null; String.valueOf turns that into the text "null", so
                // failed always gets a non-null reason.
                result.postValue(failed(type, String.valueOf(t.getMessage())));
            }
        });
    }

    /**
     * Builds an empty model through its no-argument constructor and calls its public
     * setError(String) by reflection, so every model type passed to enqueue needs both. If either
     * is missing or not accessible, an IllegalStateException is thrown inside the callback and
     * nothing is posted.
     */
    static <T> T failed(Class<T> type, String reason) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            // Screens read error "no" as success. A failure text equal to "no" in any case, such
            // as an exception message "No", is therefore replaced by "error" so it can't pass as
            // success.
            type.getMethod("setError", String.class).invoke(model, reason.equalsIgnoreCase("no") ? "error" : reason);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + " can't carry an error", e);
        }
    }

    public void checkVersion(String platform, String versionCode, MutableLiveData<CheckVersion> result) {
        enqueue(api().checkVersion(platform, versionCode), result, CheckVersion.class);
    }

    public void fetchBundle(String token, String baseUrl, String deviceModel, String appVersion, MutableLiveData<BundleModel> result) {
        enqueue(api().fetchBundle(token, baseUrl, deviceModel, appVersion), result, BundleModel.class);
    }

    public void fetchUser(String token, String userId, String refresh, MutableLiveData<UserModel> result) {
        enqueue(api().fetchUser(token, userId, refresh), result, UserModel.class);
    }

    /** The app config JSON as the splash's StatusResponse: error "no" with the JSON as result, or the failure. */
    public void fetchConfig(MutableLiveData<StatusResponse> result) {
        // Not routed through enqueue. The raw body is read as text and wrapped in a StatusResponse
        // built directly, so no reflection is needed, and success is marked by error "no".
        api().fetchConfig().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // string() reads the whole body; an IOException while reading goes to the
                        // catch below and is posted as the failure.
                        result.postValue(new StatusResponse("no", response.body().string()));
                    } else {
                        // A non-2xx code or a missing body posts the code, for example "HTTP 500",
                        // with a null result.
                        result.postValue(new StatusResponse("HTTP " + response.code(), null));
                    }
                } catch (IOException e) {
                    // Reading failed after a successful status; the exception's message, or
                    // "null", becomes the error.
                    result.postValue(new StatusResponse(String.valueOf(e.getMessage()), null));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                result.postValue(new StatusResponse(String.valueOf(t.getMessage()), null));
            }
        });
    }

    public void checkHeaderEnrichment(MutableLiveData<HeaderModel> result) {
        enqueue(api().checkHeaderEnrichment(), result, HeaderModel.class);
    }

    public void requestCode(String deviceId, String email, String msisdn, String isResend, String firstName, String lastName,
                            String gender, String dob, String address, String occupation, String language, String fcmToken,
                            MutableLiveData<UserModel> result) {
        // All the profile fields go with the code request, in the order given, and the answer or
        // failure lands as a UserModel.
        enqueue(api().requestCode(deviceId, email, msisdn, isResend, firstName, lastName, gender, dob, address, occupation,
                language, fcmToken), result, UserModel.class);
    }

    public void verifyCode(String deviceId, String pincode, Boolean autoSubscribe, String msisdn, String deviceModel,
                           String osVersion, String appVersion, String deviceName, MutableLiveData<CodeAuthentication> result) {
        // autoSubscribe is a boxed Boolean turned into text: true gives "true", and null gives
        // "null" rather than throwing.
        enqueue(api().verifyCode(deviceId, pincode, String.valueOf(autoSubscribe), msisdn, deviceModel, osVersion, appVersion,
                deviceName), result, CodeAuthentication.class);
    }

    public void fetchHome(String userId, MutableLiveData<MainModel> result) {
        enqueue(api().fetchHome(userId), result, MainModel.class);
    }

    public void fetchHomePage(String userId, String page, MutableLiveData<MainModel> result) {
        enqueue(api().fetchHomePage(userId, page), result, MainModel.class);
    }

    public void fetchStreamUrl(String slug, String type, String content, String isSubscribed, String userId, String cellular,
                               String ip, MutableLiveData<StreamUrlModel> result) {
        // Arguments go to getStreamUrl by position, so PlayerPresenter's dvrDate arrives as
        // content and its isPlayback as isSubscribed.
        enqueue(api().getStreamUrl(slug, type, content, isSubscribed, userId, cellular, ip), result, StreamUrlModel.class);
    }

    public void fetchChannelDetails(String slug, String userId, MutableLiveData<MainModel> result) {
        enqueue(api().fetchChannelDetails(slug, userId), result, MainModel.class);
    }

    public void fetchEpisodeDetails(String slug, String userId, String id, MutableLiveData<MainModel> result) {
        enqueue(api().fetchEpisodeDetails(slug, userId, id), result, MainModel.class);
    }

    public void trackView(String type, String userId, String id, String topic, String slug, MutableLiveData<MainAddModel> result) {
        enqueue(api().trackView(type, userId, id, topic, slug), result, MainAddModel.class);
    }

    public void addFavorite(String token, String id, String type, MutableLiveData<MainAddModel> result) {
        // addFavorite and removeFavorite each answer with a MainAddModel. SingleShowViewModel
        // gives them separate LiveData so the two answers are not mixed.
        enqueue(api().addFavorite(token, id, type), result, MainAddModel.class);
    }

    public void removeFavorite(String token, String id, String type, MutableLiveData<MainAddModel> result) {
        enqueue(api().removeFavorite(token, id, type), result, MainAddModel.class);
    }

    public void addToWatchList(String token, String episodeId, String topic, MutableLiveData<MainAddModel> result) {
        enqueue(api().addToWatchList(token, episodeId, topic), result, MainAddModel.class);
    }

    public void removeFromWatchList(String token, String episodeId, MutableLiveData<MainAddModel> result) {
        enqueue(api().removeFromWatchList(token, episodeId), result, MainAddModel.class);
    }

    public void fetchChannels(String userId, MutableLiveData<MainModel> result) {
        enqueue(api().fetchChannels(userId), result, MainModel.class);
    }

    public void fetchPlayerChannels(String userId, MutableLiveData<MainModel> result) {
        // This is the channel call PlayerPresenter uses for its strip, distinct from fetchChannels
        // above.
        enqueue(api().fetchPlayerChannels(userId), result, MainModel.class);
    }

    public void fetchDeviceUser(String deviceId, String refresh, MutableLiveData<UserModel> result) {
        enqueue(api().fetchDeviceUser(deviceId, refresh), result, UserModel.class);
    }

    public void updateSubscriberTimeSpent(String userId, String packageId, String msisdn, String seconds, String deviceId,
                                          String isPremium, MutableLiveData<MainAddModel> result) {
        // One of two time-spent reports: this one names the subscriber by msisdn and deviceId,
        // while updateTimeSpent below uses subscriptionType and token.
        enqueue(api().updateSubscriberTimeSpent(userId, packageId, msisdn, seconds, deviceId, isPremium), result, MainAddModel.class);
    }

    public void updateTimeSpent(String userId, String packageId, String subscriptionType, String seconds, String token,
                                String isPremium, MutableLiveData<MainAddModel> result) {
        enqueue(api().updateTimeSpent(userId, packageId, subscriptionType, seconds, token, isPremium), result, MainAddModel.class);
    }

    public void fetchViewAll(String heading, String type, String page, MutableLiveData<ResponseModelViewAll> result) {
        enqueue(api().fetchViewAll(heading, type, page), result, ResponseModelViewAll.class);
    }

    public void fetchProgram(String slug, String token, MutableLiveData<MainModel> result) {
        // Used by SingleShowViewModel for the program page; the answer lands as a MainModel.
        enqueue(api().fetchProgram(slug, token), result, MainModel.class);
    }

    public void fetchChannelPage(String slug, String userId, MutableLiveData<MainModel> result) {
        enqueue(api().fetchChannelPage(slug, userId), result, MainModel.class);
    }

    public void updateProfile(String userId, String email, String mobile, String firstName, String lastName, String address,
                              String occupation, String dob, String gender, String token, MutableLiveData<UserModel> result) {
        enqueue(api().updateProfile(userId, email, mobile, firstName, lastName, address, occupation, dob, gender, token), result, UserModel.class);
    }

    public void uploadProfile(MultipartBody.Part image, RequestBody address, RequestBody occupation, RequestBody mobile,
                              RequestBody firstName, RequestBody lastName, RequestBody language, RequestBody preferences,
                              RequestBody dob, RequestBody gender, RequestBody userId, MutableLiveData<UserModel> result) {
        // The image goes as a multipart part and each field as its own RequestBody, in the order
        // the API method takes them.
        enqueue(api().uploadProfile(image, address, occupation, mobile, firstName, lastName, language, preferences, dob, gender, userId),
                result, UserModel.class);
    }

    public void fetchPersonalize(String type, String token, String page, MutableLiveData<MainModel> result) {
        enqueue(api().fetchPersonalize(type, token, page), result, MainModel.class);
    }

    public void saveFavourites(List<String> channelIds, List<String> programIds, String token, MutableLiveData<MainAddModel> result) {
        // Both id lists go in one request, so the channel and program choices are saved together
        // and answered by a single MainAddModel.
        enqueue(api().saveFavourites(channelIds, programIds, token), result, MainAddModel.class);
    }

    public void fetchPackages(String token, String deviceModel, String appVersion, String userType, MutableLiveData<PackageModelNew> result) {
        enqueue(api().fetchPackages(token, deviceModel, appVersion, userType), result, PackageModelNew.class);
    }

    public void subscribe(String kind, String msisdn, boolean freeTrial, String token, String packageId, String offerType, String offerId,
                          String userType, String isPremium, String newUser, MutableLiveData<UserModel> result) {
        // freeTrial is a primitive boolean turned into "true" or "false" before it is sent.
        enqueue(api().subscribe(kind, msisdn, String.valueOf(freeTrial), token, packageId, offerType, offerId, userType, isPremium, newUser),
                result, UserModel.class);
    }

    public void unsubscribe(String token, String deviceId, String appVersion, String method, String userType, String msisdn,
                            MutableLiveData<UserModel> result) {
        enqueue(api().unsubscribe(token, deviceId, appVersion, method, userType, msisdn), result, UserModel.class);
    }

    public void deleteAccount(String userId, String token, MutableLiveData<MainAddModel> result) {
        enqueue(api().deleteAccount(userId, token), result, MainAddModel.class);
    }

    public void fetchMore(String userId, String token, MutableLiveData<MoreModel> result) {
        enqueue(api().fetchMore(userId, token), result, MoreModel.class);
    }

    public void fetchFavourites(String userId, String type, String page, MutableLiveData<MainModel> result) {
        // type picks the kind of favourites; ProgramViewModel passes "program".
        enqueue(api().fetchFavourites(userId, type, page), result, MainModel.class);
    }

    public void fetchWatchList(String userId, String page, MutableLiveData<MainModel> result) {
        enqueue(api().fetchWatchList(userId, page), result, MainModel.class);
    }

    public void clearWatchList(String userId, MutableLiveData<MainAddModel> result) {
        enqueue(api().clearWatchList(userId), result, MainAddModel.class);
    }

    public void fetchHistory(String userId, String type, String page, MutableLiveData<MainModel> result) {
        enqueue(api().fetchHistory(userId, type, page), result, MainModel.class);
    }

    /** Removes an item, by id or slug, from the history of the user named by id or by session token. */
    public void removeFromHistory(String userId, String token, String type, String id, MutableLiveData<MainAddModel> result) {
        enqueue(api().removeFromHistory(userId, token, type, id), result, MainAddModel.class);
    }

    public void clearHistory(String userId, MutableLiveData<MainAddModel> result) {
        enqueue(api().clearHistory(userId), result, MainAddModel.class);
    }

    public void fetchBeforeSearch(String token, MutableLiveData<BeforeSearchModel> result) {
        enqueue(api().fetchBeforeSearch(token), result, BeforeSearchModel.class);
    }

    public void search(String keyword, String token, String page, MutableLiveData<AfterSearchModel> result) {
        // Each results page is a separate call whose AfterSearchModel replaces the value held in
        // the LiveData.
        enqueue(api().search(keyword, token, page), result, AfterSearchModel.class);
    }

    public void resendCode(String msisdn, MutableLiveData<OTPModel> result) {
        // The resend answers as an OTPModel, so OTPModel must also meet failed's needs for a
        // failure to be posted.
        enqueue(api().resendCode(msisdn), result, OTPModel.class);
    }
}
