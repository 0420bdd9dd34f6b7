package com.garrolin.zongtv.UI.Search.Model;

import com.garrolin.zongtv.UI.Home.Model.Episode;

import g.g.c.b0.a;
import g.g.c.b0.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This is the response wrapper for the search screen before a query is entered. Boxed fields stay
 * null when their key is absent.
 */
public class BeforeSearchModel implements Serializable {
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
    @c_2("exist")
    public Boolean exist;
    @a
    @c_2("data")
    public Data data;

    /**
     * This field is not mapped to a response key; it keeps "no" unless setError changes it.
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
     * This is a non-static inner class. Each instance holds a reference to its outer
     * BeforeSearchModel and can only be created through one, and serializing it also writes the
     * outer object.
     */
    public class Data implements Serializable{
        @a
        @c_2("body")
        public ArrayList<Body> body = new ArrayList<>();

        public ArrayList<Body> getBody() {
            return body;
        }

        public void setBody(ArrayList<Body> body) {
            this.body = body;
        }
    }

    /**
     * One section of the pre-search screen. type and heading are kept as given, and keyword and
     * episode start empty.
     */
    public class Body implements Serializable
    {
        @a
        @c_2("type")
        public String type;
        @a
        @c_2("heading")
        public String heading;
        @a
        @c_2("keyword")
        public ArrayList<Keyword> keyword = new ArrayList<>();
        @a
        @c_2("episode")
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
     * This holds one suggested search string. Like Data and Body, it is a non-static inner class
     * tied to an outer instance.
     */
    public class Keyword implements Serializable
    {
        @a
        @c_2("search_text")
        public String searchText;

        public String getSearchText() {
            return searchText;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }
    }

}
