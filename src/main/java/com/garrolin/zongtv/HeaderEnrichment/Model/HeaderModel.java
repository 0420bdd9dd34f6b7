/*
 * Gson-mapped response holding a status flag, a message and a nested Data object with the number
 * and its is_zong_number value. Both classes are Serializable.
 */
package com.garrolin.zongtv.HeaderEnrichment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeaderModel implements Serializable {
    @SerializedName("status")
    @Expose
    public Boolean status;
    /**
     * The JSON key "message" maps to the field msg.
     */
    @SerializedName("message")
    @Expose
    public String msg;
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Unlike the other fields this one has no Gson annotations; it starts as "no" until setError
     * changes it.
     */
    public String error = "no";

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * As a non-static inner class, each Data holds a hidden reference to an enclosing HeaderModel,
     * and Java serialization of a Data also writes that HeaderModel.
     */
    public class Data implements Serializable {

        /**
         * is_zong_number is read as a String, unlike status, which is a Boolean.
         */
        @SerializedName("is_zong_number")
        @Expose
        public String isZongNumber;
        @SerializedName("number")
        @Expose
        public String number;

        public String getIsZongNumber() {
            return isZongNumber;
        }

        public void setIsZongNumber(String isZongNumber) {
            this.isZongNumber = isZongNumber;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

    }

}
