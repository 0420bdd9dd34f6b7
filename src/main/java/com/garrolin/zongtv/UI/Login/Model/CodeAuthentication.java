package com.garrolin.zongtv.UI.Login.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to an OTP verification: the signed-in user and its session token. error stays "no" for an answer
 * that arrived; a failed call posts one whose error is not "no".
 */
public class CodeAuthentication implements Serializable {
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public User user;
    @Expose
    @SerializedName("token")
    public String token;
    public String error = "no";

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
