/*
 * Top-level envelope for a bundle response, pairing the status, code and message keys with the
 * BundleData parsed from "data". Every accessor is a plain field read or write.
 */
package com.garrolin.zongtv.UI.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BundleModel implements Serializable {
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("data")
    public BundleData data;

    /**
     * Has no Gson annotations, so Gson does not read it from the response when unexposed fields
     * are excluded. It then keeps its default "no" unless setError replaces it.
     */
    public String error = "no";

    public BundleModel() {
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }
    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    @Expose
    @SerializedName("message")
    public String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public BundleData getData() {
        return data;
    }

    public void setData(BundleData data) {
        this.data = data;
    }

}
