/*
 * Gson-mapped body of a view-all request, with a status block and a Data payload. Data carries a
 * hasMore flag and separate program, channel and episode lists. The program list screen reads
 * error, status, data.program and data.hasMore from it. error has no serialization annotation and
 * defaults to "no", which is the value the screen treats as success.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Models;

import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.Program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseModelViewAll implements Serializable {

    @SerializedName("data")
    @Expose
    public Data data;
    /**
     * Any other value, set via setError, makes the screen skip the list update and roll back a
     * pending page.
     */
    public String error = "no";
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("exist")
    @Expose
    public Boolean exist;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * The screen reads data.hasMore, not this top-level flag.
     */
    @SerializedName("hasMore")
    @Expose
    public Boolean hasMore;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Can be null, so callers check for null before unboxing it to boolean.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Boolean getExist() {
        return exist;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }
    /**
     * When a Data is built in code, each list starts empty rather than null.
     */
    public class Data implements Serializable{
        @SerializedName("hasMore")
        @Expose
        public Boolean hasMore;
        @SerializedName("program")
        @Expose
        public ArrayList<Program> program = new ArrayList<>();
        @SerializedName("channel")
        @Expose
        public ArrayList<Channel> channel = new ArrayList<>();
        @SerializedName("episode")
        @Expose
        public ArrayList<Episode> episode = new ArrayList<>();

        public ArrayList<Channel> getChannel() {
            return channel;
        }

        public void setChannel(ArrayList<Channel> channel) {
            this.channel = channel;
        }

        public ArrayList<Episode> getEpisode() {
            return episode;
        }

        public void setEpisode(ArrayList<Episode> episode) {
            this.episode = episode;
        }

        public Boolean getHasMore() {
            return hasMore;
        }

        public void setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
        }

        public ArrayList<Program> getProgram() {
            return program;
        }

        public void setProgram(ArrayList<Program> program) {
            this.program = program;
        }
    }


}
