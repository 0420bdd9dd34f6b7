/*
 * Maps a JSON reply whose data holds a body list of sections, each with a type, a heading, keyword
 * suggestions and episodes. Data, Body and Keyword are inner classes of this envelope. The getters
 * and setters only read and replace fields, handing lists over without copying them. Besides the
 * status, code and message it shares with AfterSearchModel, the envelope has an exist flag.
 */
package com.garrolin.zongtv.UI.Search.Model;

import com.garrolin.zongtv.UI.Home.Model.Episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BeforeSearchModel implements Serializable {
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
    @SerializedName("exist")
    public Boolean exist;
    @Expose
    @SerializedName("data")
    public Data data;

    /**
     * Like AfterSearchModel.error, this has no JSON annotations and starts as "no".
     */
    public String error = "no";

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public Boolean getExist() {
        return exist;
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
     * Wraps the body list. The list starts empty, so a new Data returns an empty list rather than
     * null until setBody replaces it.
     */
    public class Data implements Serializable{
        @Expose
        @SerializedName("body")
        public ArrayList<Body> body = new ArrayList<>();

        public ArrayList<Body> getBody() {
            return body;
        }

        public void setBody(ArrayList<Body> body) {
            this.body = body;
        }
    }

    /**
     * One section of the reply. type and heading are plain strings, and keyword and episode both
     * start as empty lists.
     */
    public class Body implements Serializable
    {
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("heading")
        public String heading;
        @Expose
        @SerializedName("keyword")
        public ArrayList<Keyword> keyword = new ArrayList<>();
        @Expose
        @SerializedName("episode")
        public ArrayList<Episode> episode = new ArrayList<>();

        public ArrayList<Episode> getEpisode() {
            return episode;
        }

        public String getHeading() {
            return heading;
        }

        public ArrayList<Keyword> getKeyword() {
            return keyword;
        }

        public String getType() {
            return type;
        }

        public void setEpisode(ArrayList<Episode> episode) {
            this.episode = episode;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setKeyword(ArrayList<Keyword> keyword) {
            this.keyword = keyword;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
    /**
     * Holds one suggestion, mapped from the search_text key.
     */
    public class Keyword implements Serializable
    {
        @Expose
        @SerializedName("search_text")
        public String searchText;

        public String getSearchText() {
            return searchText;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }
    }

}
