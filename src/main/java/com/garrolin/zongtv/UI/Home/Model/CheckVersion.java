/*
 * Holds a version-check response parsed by Gson: status, code, message, an exist flag, and a
 * nested data object carrying force_update and its own message. Boxed Boolean and Integer fields
 * stay null when their keys are missing. error has no JSON key; it starts as "no" and changes only
 * through setError or a direct write.
 */
package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckVersion implements Serializable {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public Data data;

    @SerializedName("exist")
    @Expose
    public Boolean exist;

    public Boolean getExist() {
        return exist;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }

    public String error = "no";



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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
     * A non-static inner class; its message is separate from the outer message field.
     */
    public class Data implements Serializable {


         /**
          * Null when the key is missing, so check it before unboxing.
          */
         @SerializedName("force_update")
        @Expose
        public Boolean forceUpdate;
        @SerializedName("message")
        @Expose
        public String message;

        public Boolean getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(Boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }
}
