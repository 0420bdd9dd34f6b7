/*
 * Carries the reply to a one-time code request as Gson maps it: a numeric code, a message, the
 * pincode and a status flag, plus a local error marker.
 */
package com.garrolin.zongtv.UI.Login.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OTPModel implements Serializable {

    /**
     * These fields use boxed types, so each stays null when its key is missing, and unboxing code,
     * pincode or status needs a null check first.
     */
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String msg;
    @Expose
    @SerializedName("pincode")
    public Integer pincode;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public String error = "no";

    public Integer getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getPincode() {
        return pincode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPincode(Integer pincode) {
        this.pincode = pincode;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
