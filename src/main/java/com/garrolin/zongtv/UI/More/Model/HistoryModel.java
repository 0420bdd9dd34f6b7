/*
 * Holds a parsed JSON response: a status envelope of code, status, exist and message around a Data
 * payload that carries a channel list and an episode list. Gson fills the public fields from the
 * keys named in @SerializedName, and the getters and setters only read and write those fields.
 */
package com.garrolin.zongtv.UI.More.Model;

import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryModel implements Serializable {
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("exist")
    public Boolean exist;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public Data data;

    public String error = "no";

    public Integer getCode() {
        return this.code;
    }

    public Data getData() {
        return this.data;
    }

    public String getError() {
        return this.error;
    }

    public Boolean getExist() {
        return this.exist;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Data is a non-static inner class, so each one keeps a hidden reference to its HistoryModel.
     * Java serialization writes that HistoryModel out with it, and both are Serializable.
     */
    public class Data implements Serializable {
        @Expose
        @SerializedName("channel")
        public ArrayList<Channel> channel = new ArrayList<>();
        /**
         * The JSON key "episode" lands in the field named episodes.
         */
        @Expose
        @SerializedName("episode")
        public ArrayList<Episode> episodes = new ArrayList<>();

        public Data() {
        }

        public ArrayList<Channel> getChannel() {
            return this.channel;
        }

        public ArrayList<Episode> getEpisodes() {
            return this.episodes;
        }

        public void setChannel(ArrayList<Channel> channel) {
            this.channel = channel;
        }

        public void setEpisodes(ArrayList<Episode> episodes) {
            this.episodes = episodes;
        }
    }
}
