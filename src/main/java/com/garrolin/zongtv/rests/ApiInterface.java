/*
 * Retrofit service definition in which each method maps one HTTP call and returns a Call to run
 * with execute or enqueue. Each path comes from a RestAdapter constant and resolves against the
 * base URL of the Retrofit instance that created the proxy. Every method except unSubscribePlan
 * sends the Data-Agent header; unSubscribePlan sends a JSON Content-Type header instead. Responses
 * are parsed by the Gson converter that each RestAdapter factory installs.
 */
package com.garrolin.zongtv.rests;

import com.garrolin.zongtv.models.ApiResponsePlan;
import com.garrolin.zongtv.models.ApiResponseUnSub;
import com.garrolin.zongtv.models.DialogGiftData;
import com.garrolin.zongtv.models.EnablePsl;
import com.garrolin.zongtv.models.MoviesCategoryApi;
import com.garrolin.zongtv.models.ResponseApiVideos;
import com.garrolin.zongtv.models.ResponseUpdateImage;
import com.garrolin.zongtv.models.SeriesCategoryApi;
import com.garrolin.zongtv.models.UserData;
import com.garrolin.zongtv.models.apis.Question;
import com.garrolin.zongtv.models.apis.ResponseChannelsApi;
import com.garrolin.zongtv.models.apis.ResponseEpisodesApi;
import com.garrolin.zongtv.models.apis.ResponseHe;
import com.garrolin.zongtv.models.apis.ResponseHomeApi;
import com.garrolin.zongtv.models.apis.ResponseSearchApi;
import com.garrolin.zongtv.models.apis.ResponseSendOTP;
import com.garrolin.zongtv.models.apis.ResponseVerifyOTP;
import com.garrolin.zongtv.models.apis.SubscriptionPlan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Within this interface only unSubscribePlan sends this header.
     */
    String HEADER1 = "Content-Type: application/json";
    String AGENT = "Data-Agent: StreamTv Android";
    /**
     * Query-parameter names shared by signupHE, verifyOtpFast and sendOTPFast; the questionnaire
     * and unsubscribe methods write mobile_no out literally.
     */
    String OTP = "otp";
    String NUMBER = "mobile_no";

    @Headers(AGENT)
    @GET(RestAdapter.CHANNELS)
    Call<ArrayList<ResponseChannelsApi>> getChannels();

    @Headers(AGENT)
    @GET(RestAdapter.HOME_SERIES)
    Call<ArrayList<ResponseHomeApi>> getHomeSeries();

    @Headers(AGENT)
    @GET(RestAdapter.STARZ_SERIES)
    Call<ArrayList<ResponseHomeApi>> getStarzPlaySeries();

    @Headers(AGENT)
    @GET(RestAdapter.HOME_VIDEOS)
    Call<ArrayList<ResponseApiVideos>> getHomeVideos();

    @Headers(AGENT)
    @GET(RestAdapter.STARZ_VIDEO)
    Call<ArrayList<ResponseApiVideos>> getStarzPlayVideos();

    @Headers(AGENT)
    @GET(RestAdapter.HE)
    Call<ResponseHe> he();

    /**
     * Although this is a POST, the number travels in the query string and the request has no body.
     */
    @Headers(AGENT)
    @POST(RestAdapter.SIGNUP_HE)
    Call<ResponseVerifyOTP> signupHE(@Query(NUMBER) String number);

    @Headers(AGENT)
    @POST(RestAdapter.VERIFY_OTP)
    Call<ResponseVerifyOTP> verifyOtpFast(@Query(NUMBER) String number, @Query(OTP) String otp);

    @Headers(AGENT)
    @POST(RestAdapter.SEND_OTP_FAST)
    Call<ResponseSendOTP> sendOTPFast(@Query(NUMBER) String number);

    @Headers({AGENT})
    @GET(RestAdapter.SERIES_DETAILS)
    Call<List<ResponseEpisodesApi>> getEpisodes(@Path("id") String id);

    @Headers({AGENT})
    @Multipart
    @POST(RestAdapter.UPDATE_PROFILE_IMAGE)
    Call<ResponseUpdateImage> updateProfileImage(@Path("id") String id, @Part MultipartBody.Part img);

    /**
     * Uses the same path as updateProfileImage but sends a prebuilt body, such as the form from
     * Body.updateName.
     */
    @Headers({AGENT})
    @POST(RestAdapter.UPDATE_PROFILE_IMAGE)
    Call<ResponseUpdateImage> updateProfile(@Path("id") String id, @retrofit2.http.Body RequestBody body);

    /**
     * The map, for example from Body.changePlan, is written as JSON by the Gson converter.
     */
    @Headers({AGENT})
    @POST(RestAdapter.CHANGE_PLAN)
    Call<ApiResponsePlan> changePlan(@retrofit2.http.Body HashMap<String, Object> body);

    @Headers({AGENT})
    @GET(RestAdapter.EnablePslFast)
    Call<EnablePsl> getEnablePslFast();

    @Headers({AGENT})
    @GET(RestAdapter.GIFT_BOX)
    Call<DialogGiftData> getGiftBox();

    @Headers({AGENT})
    @GET(RestAdapter.PROFILE)
    Call<UserData> getProfile(@Path("id") String id);

    /**
     * The category id fills {id}; items and page go into the query string.
     */
    @GET(RestAdapter.SERIES_BY_CATEGORY)
    @Headers({AGENT})
    Call<List<SeriesCategoryApi>> seriesByCategories(@Path(value = "id") int category_Id, @Query("items") int items, @Query("page") int page);

    @GET(RestAdapter.MOVIES_BY_CATEGORY)
    @Headers({AGENT})
    Call<List<MoviesCategoryApi>> moviesByCategories(@Path(value = "id") int category_Id, @Query("items") int items, @Query("page") int page);


    @GET
    @Headers({AGENT})
    Call<MoviesCategoryApi> moviesByCategoriesUrl(@Url String url);

    @GET
    @Headers({AGENT})
    Call<SeriesCategoryApi> seriesByCategoriesUrl(@Url String url);


    /**
     * This path resolves to the search service only on a proxy built by
     * RestAdapter.createAPISearch, whose base URL is BASE_URL_SEARCH.
     */
    @GET(RestAdapter.SEARCH)
    @Headers({AGENT})
    Call<ResponseSearchApi> search(@Query("keyword") String keyword);

    @GET(RestAdapter.homeDashboard)
    @Headers({AGENT})
    Call<ResponseHomeDashboard> getHomeDashBoard();

    /**
     * Sends the same keys that Body.watchHistory puts in its map, but here each is a separate
     * query parameter; Retrofit leaves out any query whose value is null.
     */
    @Headers({AGENT})
    @POST(RestAdapter.WATCH_HISTORY)
    Call<ResponseSendOTP> watchHistory(@Query("formatted_number") Long msisdn, @Query("video_id") int video_id, @Query("video_title") String video_title, @Query("device") String device, @Query("watch_time") int watch_time, @Query("video_type") int video_type);

    @Headers({AGENT})
    @POST(RestAdapter.activityLogs)
    Call<ResponseSendOTP> activityLogs(@retrofit2.http.Body HashMap<String, Object> path);

    @GET(RestAdapter.starzDashboard)
    @Headers({AGENT})
    Call<ResponseStarzDashboard> getStarzDashBoard();

    @GET(RestAdapter.questionnaire)
    @Headers({AGENT})
    Call<List<Question>> getQuestionaire(@Query("mobile_no") String mobile_no);

    @POST(RestAdapter.questionnaireSubmitAnswer)
    @Headers({AGENT})
    Call<ResponseSendOTP> submitAnswer(@Query("mobile_no") String mobile_no, @Query("q_id") int q_id, @Query("answer_id") int answer_id);

    @GET(RestAdapter.SUBSCRIPTION_PLANS)
    @Headers({AGENT})
    Call<List<SubscriptionPlan>> getSubscriptionPlans();

    /**
     * mobile_no goes in the query string, while the map, for example from Body.unsub, becomes the
     * JSON body.
     */
    @POST(RestAdapter.UNSUBSCRIBE_PLAN)
    @Headers({HEADER1})
    Call<ApiResponseUnSub> unSubscribePlan(@Query("mobile_no") String mobile_no, @retrofit2.http.Body HashMap<String, Object> body);

}
