package com.garrolin.zongtv.UI.Subscription.Model.New;

import g.g.c.b0.a;
import g.g.c.b0.c_2;

import java.io.Serializable;

/**
 * There is no serialVersionUID, so any field change makes earlier serialized instances unreadable.
 */
public class PackageModelNew implements Serializable {


    @a
    @c_2("status")
    public Boolean status;
    @a
    @c_2("code")
    public Integer code;
    /**
     * This Data is the class from this New package, not a type from the parent model package.
     */
    @a
    @c_2("data")
    public Data data;

    /**
     * This is boxed and null when unset.
     */
    @a
    @c_2("exist")
    public Boolean exist;

    @a
    @c_2("message")
    public String message;

    /**
     * Starts as "no" rather than null, so getError returns null only after setError(null).
     */
    public String error = "no";

    public PackageModelNew() {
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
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
