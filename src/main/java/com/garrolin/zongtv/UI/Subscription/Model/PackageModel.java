/*
 * Top-level envelope for the package response that carries a PackageDataNew read from "data",
 * alongside status, code, message and "exist". Its shape matches PackageModelNew except for the
 * type of that data block.
 */
package com.garrolin.zongtv.UI.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageModel implements Serializable {


    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("code")
    public Integer code;
    /**
     * Serializing a PackageModel with non-null data requires PackageDataNew to be serializable.
     */
    @Expose
    @SerializedName("data")
    public PackageDataNew data;

    @Expose
    @SerializedName("exist")
    public Boolean exist;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Carries no Gson annotations, so when Gson excludes unexposed fields it is not read from
     * JSON. It then holds "no" until setError changes it.
     */
    public String error = "no";

    public PackageModel() {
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

    public PackageDataNew getData() {
        return data;
    }

    public void setData(PackageDataNew data) {
        this.data = data;
    }

    public Boolean getExist() {
        return exist;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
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

    public void setMessage(String message) {
        this.message = message;
    }
}
