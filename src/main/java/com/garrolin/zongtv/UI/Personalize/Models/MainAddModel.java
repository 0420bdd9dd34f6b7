package com.garrolin.zongtv.UI.Personalize.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's answer to an add, remove, clear or save: a status and a message. error stays "no" for an answer
 * that arrived; a failed call posts one whose error is not "no".
 */
public class MainAddModel implements Serializable {
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;
    public String error = "no";

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
