/*
 * Holds base URLs and relative endpoint paths, and provides factory methods that each build a new
 * OkHttp client, a lenient Gson and a Retrofit instance, then return an ApiInterface proxy bound
 * to one base URL. createAPI, createAPIFAST and createAPISubscription add an interceptor that sets
 * a Bearer Authorization header from the stored token, or from a random fallback token when none
 * is stored. createAPIHe and createAPISearch send no such header. The fallback token lives in one
 * static field that the token-using factories overwrite on each call.
 */
package com.garrolin.zongtv.rests;

import com.garrolin.zongtv.application.Prefs;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {

    /**
     * Base URLs are read from system properties once, when the class loads, and fall back to the
     * given defaults; the endpoint paths below resolve against them.
     */
    public static final String BASE_URL_LIVE = System.getProperty("garrolin.rest.live", "https://media-api.example/tv_live/");
    public static final String BASE_URL_FAST_API = System.getProperty("garrolin.rest.fast", "https://media-api.example:8005/");
    /**
     * Alphabet for generateRandomString: 26 upper-case letters and 10 digits, 36 characters in
     * all.
     */
    private static final String ALPHA_NUMERIC_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * Endpoint paths must stay compile-time constants, final and set from literals, because
     * ApiInterface uses them inside annotations. They have no leading slash, so they append to the
     * path of the base URL, such as tv_live/; a leading slash would resolve against the host root
     * and drop that path.
     */
    public static final String activityLogs = "user-activity";
    public static final String homeDashboard = "home-dashboard";
    public static final String starzDashboard = "starz-dashboard";
    public static final String questionnaire = "questionnaire";
    public static final String questionnaireSubmitAnswer = "questionnaire_submit_answer";

    static final String CHANNELS = "api/live_tv";
    static final String HOME_SERIES = "api/home-series";
    static final String STARZ_SERIES = "api/starz-series";
    static final String HOME_VIDEOS = "api/home-videos";
    static final String HE = "he";
    static final String SIGNUP_HE = "he-signup";
    static final String VERIFY_OTP = "verify-otp";
    static final String SEND_OTP_FAST = "generate-otp";
    static final String SERIES_DETAILS = "series-detail/{id}";
    public static final String UPDATE_PROFILE_IMAGE = "api/update-profile/{id}";
    public static final String CHANGE_PLAN = "change-plan";
    public static final String EnablePslFast = "psl-status";
    public static final String GIFT_BOX = "giftbox";
    public static final String PROFILE = "user-profile/{id}";
    public static final String SERIES_BY_CATEGORY = "series-by-category/{id}";
    public static final String MOVIES_BY_CATEGORY = "video-by-category/{id}";
    static String TAG = "RestAdapter";
    /**
     * Fallback bearer token. createAPI, createAPIFAST and createAPISubscription each replace it,
     * and every interceptor reads this field at request time, so the latest factory call also
     * changes the fallback for clients built earlier.
     */
    static String dummyToken = "fdsjfklamlfmsnsvdklgmdsllafnsgsn";
    static final String SEARCH = "api/algo-search";
    public static final String BASE_URL_SEARCH = System.getProperty("garrolin.rest.search", "https://203.0.113.10:83/tv_search/");
    static final String SUBSCRIPTION_PLANS = "plans";
    public static final String UNSUBSCRIBE_PLAN = "unsub";
    public static final String WATCH_HISTORY = "watch_history";
    public static final String STARZ_VIDEO = "api/starz-videos";

    /**
     * Returns length characters, each drawn independently and uniformly from the 36-character
     * alphabet, so length 20 gives 36^20 possible strings. Zero or negative lengths throw
     * IllegalArgumentException.
     */
    public static String generateRandomString(int length) {

        if (length <= 0) {
            throw new IllegalArgumentException("Length must be greater than 0");
        }

        // A new SecureRandom is made per call; nextInt(36) yields indexes 0 to 35, always within
        // the alphabet.
        final SecureRandom random = new SecureRandom();
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < length; i++) {
            int index = random.nextInt(ALPHA_NUMERIC_STRING.length());
            char randomChar = ALPHA_NUMERIC_STRING.charAt(index);
            stringBuilder.append(randomChar);
        }

        return stringBuilder.toString();
    }


    /**
     * Client for BASE_URL_LIVE with 30-second connect and write timeouts, a 50-second read timeout
     * and no Authorization header.
     */
    public static ApiInterface createAPIHe() {
        // HttpLoggingInterceptor starts at level NONE and no level is set here, so it logs
        // nothing.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(30, TimeUnit.SECONDS);
        client.writeTimeout(30, TimeUnit.SECONDS);
        client.readTimeout(50, TimeUnit.SECONDS);

        OkHttpClient okClient = client.addInterceptor(logging)
                .build();

        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit;
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL_LIVE)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okClient)
                .build();

        return retrofit.create(ApiInterface.class);
    }

    /**
     * Authorized client for BASE_URL_LIVE with 40-second connect and write timeouts and a
     * 50-second read timeout.
     */
    public static ApiInterface createAPI() {
        // Regenerated before the client is built; the interceptor reads the static field on every
        // request rather than keeping this value.
        dummyToken = generateRandomString(20);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(40, TimeUnit.SECONDS);
        client.writeTimeout(40, TimeUnit.SECONDS);
        client.readTimeout(50, TimeUnit.SECONDS);

        // Application interceptors run in the order they are added, so this one sets the header
        // before the logging interceptor added below sees the request.
        client.interceptors().add(chain -> {
            Request original = chain.request();

            // Falls back to the random token when none is stored
            String token = Prefs.retrieveToken();

            // A stored token always wins; the 20-character random string is used only while Prefs
            // holds none.
            if (token == null) {
                token = dummyToken;
            }

            // Customize the request
            Request request = original.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();

            Response response = chain.proceed(request);

            return response;
        });

        OkHttpClient okClient = client.addInterceptor(logging)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit;
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL_LIVE)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okClient)
                .build();

        return retrofit.create(ApiInterface.class);
    }

    /**
     * Same as createAPI, including the token interceptor and timeouts, but bound to
     * BASE_URL_FAST_API.
     */
    public static ApiInterface createAPIFAST() {
        dummyToken = generateRandomString(20);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(40, TimeUnit.SECONDS);
        client.writeTimeout(40, TimeUnit.SECONDS);
        client.readTimeout(50, TimeUnit.SECONDS);

        client.interceptors().add(chain -> {
            Request original = chain.request();

            String token = Prefs.retrieveToken();

            if (token == null) {
                token = dummyToken;
            }

            // Customize the request
            Request request = original.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();

            Response response = chain.proceed(request);

            return response;
        });

        OkHttpClient okClient = client.addInterceptor(logging)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit;
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL_FAST_API)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okClient)
                .build();

        return retrofit.create(ApiInterface.class);
    }


    /**
     * Authorized client for BASE_URL_LIVE like createAPI, but with 30-second connect and write
     * timeouts and the response cache explicitly set to none.
     */
    public static ApiInterface createAPISubscription() {
        dummyToken = generateRandomString(20);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(30, TimeUnit.SECONDS);
        client.writeTimeout(30, TimeUnit.SECONDS);
        client.readTimeout(50, TimeUnit.SECONDS);
        client.cache(null);

        client.interceptors().add(chain -> {
            Request original = chain.request();

            String token = Prefs.retrieveToken();

            if (token == null) {
                token = dummyToken;
            }

            // Customize the request
            Request request = original.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();

            Response response = chain.proceed(request);

            return response;
        });

        OkHttpClient okClient = client.addInterceptor(logging)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit;
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL_LIVE)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okClient)
                .build();

        return retrofit.create(ApiInterface.class);
    }

    /**
     * Client for BASE_URL_SEARCH with no Authorization header, no response cache, 30-second
     * connect and write timeouts and a 50-second read timeout.
     */
    public static ApiInterface createAPISearch() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(30, TimeUnit.SECONDS);
        client.writeTimeout(30, TimeUnit.SECONDS);
        client.readTimeout(50, TimeUnit.SECONDS);
        client.cache(null);


        OkHttpClient okClient = client.addInterceptor(logging)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit;
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL_SEARCH)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okClient)
                .build();

        return retrofit.create(ApiInterface.class);
    }

}
