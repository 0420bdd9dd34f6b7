package com.garrolin.zongtv.UI.Login.Model;

import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to an OTP verification: a status and message as every answer has, the signed-in user and its
 * session token.
 */
public class CodeAuthentication extends MainAddModel {
    @Expose
    @SerializedName("data")
    public User user;
    @Expose
    @SerializedName("token")
    public String token;

    public User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }
}
