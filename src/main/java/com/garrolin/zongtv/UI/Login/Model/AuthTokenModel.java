/*
 * Holds a token, its token type and its lifetime, which Gson fills from the JSON keys named in
 * @SerializedName. The accessors only read or replace these three public fields. getUserToken
 * returns the token field.
 */
package com.garrolin.zongtv.UI.Login.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthTokenModel implements Serializable {
    @SerializedName("token")
    public String token;
    @SerializedName("token_type")
    public String token_type;
    /**
     * A primitive int, so a missing "expires_in" key leaves it at 0 rather than null.
     */
    @SerializedName("expires_in")
    public int expires_in;

    public int getExpires_in() {
        return expires_in;
    }

    public String getUserToken() {
        return token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }
}
