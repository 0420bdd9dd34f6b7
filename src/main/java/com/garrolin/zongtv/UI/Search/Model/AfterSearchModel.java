package com.garrolin.zongtv.UI.Search.Model;

import g.g.c.b0.a;
import g.g.c.b0.c_2;

import java.io.Serializable;

/**
 * This is the response wrapper; the adapter reads its results through data. Boxed fields stay null
 * when their key is absent.
 */
public class AfterSearchModel implements Serializable {
    @a
    @c_2("status")
    public Boolean status;
    @a
    @c_2("code")
    public Integer code;
    @a
    @c_2("message")
    public String message;
    @a
    @c_2("data")
    public SearchResultsModel data;

    /**
     * This field has no key annotation, so it keeps "no" unless setError changes it.
     */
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
