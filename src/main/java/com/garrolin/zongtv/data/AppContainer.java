package com.garrolin.zongtv.data;

import app.core.common.repository.DataRepository;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's network clients. The server's address is the setting garrolin.api.url (a system property),
 * which runs and tests point at the stand-in server. The one server answers the primary (charging session) and the
 * secondary clients alike.
 */
public class AppContainer {
    public static final String API_URL_SETTING = "garrolin.api.url";
    public static final String DEFAULT_API_URL = "https://api.mobiletv.example/";

    private static AppContainer instance;

    /** A client with its Retrofit service in the public field api. */
    public static class Client {
        public final ApiService api;

        Client(ApiService api) {
            this.api = api;
        }
    }

    private final ApiService api;
    private final Client client;

    private AppContainer() {
        api = createService(new OkHttpClient());
        client = new Client(api);
    }

    public static synchronized AppContainer getInstance() {
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }

    /** Forgets the clients, so the next getInstance() reads the server setting again. */
    public static synchronized void reset() {
        instance = null;
        DataRepository.reset();
    }

    public static DataRepository getRepository() {
        return DataRepository.getInstance();
    }

    public static String getBaseUrl() {
        String url = System.getProperty(API_URL_SETTING, DEFAULT_API_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public ApiService getApi() {
        return api;
    }

    public Client getPrimaryIpClient() {
        return client;
    }

    public Client getSecondaryIpClient() {
        return client;
    }

    public Client getPrimaryStreamClient() {
        return client;
    }

    public Client getSecondaryStreamClient() {
        return client;
    }

    private static ApiService createService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
