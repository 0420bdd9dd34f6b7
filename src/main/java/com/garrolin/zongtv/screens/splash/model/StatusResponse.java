package com.garrolin.zongtv.screens.splash.model;

/**
 * What the splash's start-up call posts: error "no" with the app config JSON as result, or another error.
 */
public class StatusResponse {
    public String error = "no";
    public String result;

    public StatusResponse(String error, String result) {
        this.error = error;
        this.result = result;
    }
}
