/*
 * Maps a search reply in which status, code and message wrap a SearchResultsModel in data. That is
 * the type SearchParentAdapter reads its rows from.
 */
package com.garrolin.zongtv.UI.Search.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AfterSearchModel implements Serializable {
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public SearchResultsModel data;

    public String error = "no";

    public Integer getCode() {
        return code;
    }

    public SearchResultsModel getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(SearchResultsModel data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
