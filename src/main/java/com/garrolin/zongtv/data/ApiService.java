package com.garrolin.zongtv.data;

import com.garrolin.zongtv.HeaderEnrichment.Model.HeaderModel;
import com.garrolin.zongtv.UI.DetailsFragments.Models.ResponseModelViewAll;
import com.garrolin.zongtv.HeaderEnrichment.Model.IpAddressModel;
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

import okhttp3.ResponseBody;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Part;
import retrofit2.http.Multipart;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server calls (the README's table lists the paths).
 */
public interface ApiService {
    @GET("api/version")
    Call<CheckVersion> checkVersion(@Query("platform") String platform, @Query("version_code") String versionCode);

    @FormUrlEncoded
    @POST("api/bundle")
    Call<BundleModel> fetchBundle(@Field("token") String token, @Field("base_url") String baseUrl,
                                  @Field("device_model") String deviceModel, @Field("app_version") String appVersion);

    @FormUrlEncoded
    @POST("api/user")
    Call<UserModel> fetchUser(@Field("token") String token, @Field("user_id") String userId, @Field("refresh") String refresh);

    /** The user signed in on this device. */
    @FormUrlEncoded
    @POST("api/user")
    Call<UserModel> fetchDeviceUser(@Field("device_id") String deviceId, @Field("refresh") String refresh);

    @GET("api/config")
    Call<ResponseBody> fetchConfig();

    @GET("api/header-enrichment")
    Call<HeaderModel> checkHeaderEnrichment();

    @FormUrlEncoded
    @POST("api/otp/request")
    Call<UserModel> requestCode(@Field("device_id") String deviceId, @Field("email") String email, @Field("msisdn") String msisdn,
                                @Field("is_resend") String isResend, @Field("first_name") String firstName,
                                @Field("last_name") String lastName, @Field("gender") String gender, @Field("dob") String dob,
                                @Field("address") String address, @Field("occupation") String occupation,
                                @Field("language") String language, @Field("fcm_token") String fcmToken);

    @FormUrlEncoded
    @POST("api/otp/verify")
    Call<CodeAuthentication> verifyCode(@Field("device_id") String deviceId, @Field("pincode") String pincode,
                                        @Field("auto_subscribe") String autoSubscribe, @Field("msisdn") String msisdn,
                                        @Field("device_model") String deviceModel, @Field("os_version") String osVersion,
                                        @Field("app_version") String appVersion, @Field("device_name") String deviceName);

    @FormUrlEncoded
    @POST("api/otp/resend")
    Call<OTPModel> resendCode(@Field("msisdn") String msisdn);

    @GET("api/home")
    Call<MainModel> fetchHome(@Query("user_id") String userId);

    @GET("api/home/page")
    Call<MainModel> fetchHomePage(@Query("user_id") String userId, @Query("page") String page);

    @GET("api/details/channel")
    Call<MainModel> fetchChannelDetails(@Query("slug") String slug, @Query("user_id") String userId);

    @GET("api/details/episode")
    Call<MainModel> fetchEpisodeDetails(@Query("slug") String slug, @Query("user_id") String userId, @Query("id") String id);

    @FormUrlEncoded
    @POST("api/view")
    Call<MainAddModel> trackView(@Field("type") String type, @Field("user_id") String userId, @Field("id") String id,
                                 @Field("topic") String topic, @Field("slug") String slug);

    @FormUrlEncoded
    @POST("api/favourites/add")
    Call<MainAddModel> addFavorite(@Field("token") String token, @Field("id") String id, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/favourites/remove")
    Call<MainAddModel> removeFavorite(@Field("token") String token, @Field("id") String id, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/watchlist/add")
    Call<MainAddModel> addToWatchList(@Field("token") String token, @Field("episode_id") String episodeId, @Field("topic") String topic);

    @FormUrlEncoded
    @POST("api/watchlist/remove")
    Call<MainAddModel> removeFromWatchList(@Field("token") String token, @Field("episode_id") String episodeId);

    @GET("api/channels")
    Call<MainModel> fetchChannels(@Query("user_id") String userId);

    @GET("api/player/channels")
    Call<MainModel> fetchPlayerChannels(@Query("user_id") String userId);

    @FormUrlEncoded
    @POST("api/time-spent")
    Call<MainAddModel> updateTimeSpent(@Field("user_id") String userId, @Field("package_id") String packageId,
                                       @Field("subscription_type") String subscriptionType, @Field("seconds") String seconds,
                                       @Field("token") String token, @Field("is_premium") String isPremium);

    /** Watch time of the subscriber with this number on this device. */
    @FormUrlEncoded
    @POST("api/time-spent")
    Call<MainAddModel> updateSubscriberTimeSpent(@Field("user_id") String userId, @Field("package_id") String packageId,
                                                 @Field("msisdn") String msisdn, @Field("seconds") String seconds,
                                                 @Field("device_id") String deviceId, @Field("is_premium") String isPremium);

    @GET("api/viewall")
    Call<ResponseModelViewAll> fetchViewAll(@Query("heading") String heading, @Query("type") String type, @Query("page") String page);

    @GET("api/program")
    Call<MainModel> fetchProgram(@Query("slug") String slug, @Query("token") String token);

    @GET("api/channel-page")
    Call<MainModel> fetchChannelPage(@Query("slug") String slug, @Query("user_id") String userId);

    @FormUrlEncoded
    @POST("api/profile/update")
    Call<UserModel> updateProfile(@Field("user_id") String userId, @Field("email") String email, @Field("mobile") String mobile,
                                  @Field("first_name") String firstName, @Field("last_name") String lastName,
                                  @Field("address") String address, @Field("occupation") String occupation, @Field("dob") String dob,
                                  @Field("gender") String gender, @Field("token") String token);

    @Multipart
    @POST("api/profile/upload")
    Call<UserModel> uploadProfile(@Part MultipartBody.Part image, @Part("address") RequestBody address,
                                  @Part("occupation") RequestBody occupation, @Part("mobile") RequestBody mobile,
                                  @Part("first_name") RequestBody firstName, @Part("last_name") RequestBody lastName,
                                  @Part("language") RequestBody language, @Part("preferences") RequestBody preferences,
                                  @Part("dob") RequestBody dob, @Part("gender") RequestBody gender, @Part("user_id") RequestBody userId);

    @GET("api/personalize")
    Call<MainModel> fetchPersonalize(@Query("type") String type, @Query("token") String token, @Query("page") String page);

    @FormUrlEncoded
    @POST("api/personalize/save")
    Call<MainAddModel> saveFavourites(@Field("channels[]") List<String> channelIds, @Field("programs[]") List<String> programIds,
                                      @Field("token") String token);

    @GET("api/packages")
    Call<PackageModelNew> fetchPackages(@Query("token") String token, @Query("device_model") String deviceModel,
                                        @Query("app_version") String appVersion, @Query("user_type") String userType);

    /** kind: package, renew, bundle, activate-bundle or switch; fields a kind does not use are left out. */
    @FormUrlEncoded
    @POST("api/subscribe")
    Call<UserModel> subscribe(@Field("kind") String kind, @Field("msisdn") String msisdn, @Field("free_trial") String freeTrial,
                              @Field("token") String token, @Field("package_id") String packageId, @Field("offer_type") String offerType,
                              @Field("offer_id") String offerId, @Field("user_type") String userType,
                              @Field("is_premium") String isPremium, @Field("new_user") String newUser);

    @FormUrlEncoded
    @POST("api/unsubscribe")
    Call<UserModel> unsubscribe(@Field("token") String token, @Field("device_id") String deviceId, @Field("app_version") String appVersion,
                                @Field("method") String method, @Field("user_type") String userType, @Field("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("api/account/delete")
    Call<MainAddModel> deleteAccount(@Field("user_id") String userId, @Field("token") String token);

    @GET("api/more")
    Call<MoreModel> fetchMore(@Query("user_id") String userId, @Query("token") String token);

    @GET("api/favourites")
    Call<MainModel> fetchFavourites(@Query("user_id") String userId, @Query("type") String type, @Query("page") String page);

    @GET("api/watchlist")
    Call<MainModel> fetchWatchList(@Query("user_id") String userId, @Query("page") String page);

    @FormUrlEncoded
    @POST("api/watchlist/clear")
    Call<MainAddModel> clearWatchList(@Field("user_id") String userId);

    @GET("api/history")
    Call<MainModel> fetchHistory(@Query("user_id") String userId, @Query("type") String type, @Query("page") String page);

    @FormUrlEncoded
    @POST("api/history/remove")
    Call<MainAddModel> removeFromHistory(@Field("user_id") String userId, @Field("token") String token,
                                         @Field("type") String type, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/history/clear")
    Call<MainAddModel> clearHistory(@Field("user_id") String userId);

    @GET("api/search/before")
    Call<BeforeSearchModel> fetchBeforeSearch(@Query("token") String token);

    @GET("api/search")
    Call<AfterSearchModel> search(@Query("keyword") String keyword, @Query("token") String token, @Query("page") String page);

    @GET("api/ip")
    Call<IpAddressModel> getIpAddress();

    @GET("api/stream")
    Call<StreamUrlModel> getStreamUrl(@Query("slug") String slug, @Query("type") String type, @Query("content") String content,
                                      @Query("is_subscribed") String isSubscribed, @Query("user_id") String userId,
                                      @Query("cellular") String cellular, @Query("ip") String ip);
}
