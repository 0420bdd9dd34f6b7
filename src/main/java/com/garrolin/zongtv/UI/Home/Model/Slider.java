/*
 * Maps a second response envelope that uses the same code, message, status and data shape as
 * MainModel, but with a different payload. Its Data carries feed sections plus configuration
 * values: feature switches, link and slug strings, masthead content and ad settings. Its Body
 * sections hold only a type and a list of MainModel.Slider items, so carousel entries parse
 * identically in both responses. The getters and setters only read and replace fields and do no
 * conversion.
 */
package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response type. Its nested Data and Body are inner classes, so each instance is bound
 * to an enclosing Slider.
 */
public class Slider implements Serializable {

    @Expose
    @SerializedName("code")
    public Integer code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("data")
    public Data data;

    /**
     * Unlike MainModel.error, this has no default and is null until set.
     */
    public String error;


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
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

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Configuration payload. Primitive boolean switches read as false when their key is missing,
     * and string fields stay null.
     */
    public class Data  implements Serializable {

        /**
         * Declared as List rather than ArrayList, so setBody accepts any List implementation.
         */
        @Expose
        @SerializedName("body")
        public List<Body> body    = new ArrayList<>();

        @Expose
        @SerializedName("user_topics")
        public ArrayList<String> user_topics  = new ArrayList<>();


        @SerializedName("STATS_URL")
        public String STATS_URL;
        @SerializedName("STATS_SLUG")
        public String STATS_SLUG;
        /**
         * Primitive, so a missing key reads as false.
         */
        @SerializedName("PSL_TEAMS_DIALOGUE")
        public boolean PSL_TEAMS_DIALOGUE;

        @SerializedName("is_mast")
        public boolean is_mast;

        @SerializedName("mast_head_url")
        public String mast_head_url;

        @SerializedName("mast_head_image")
        public String mast_head_image;

        /**
         * Filled from "current_date"; the getter and setter keep the field's own spelling,
         * getCurentDate.
         */
        @SerializedName("current_date")
        public String curentDate;
        /**
         * Held as a String rather than a boolean, so callers compare text instead of testing a
         * flag.
         */
        @SerializedName("isAdMod")
        public String isAdMod;

        @SerializedName("STATS_SWITCH")
        public boolean STATS_SWITCH;
        @SerializedName("AD_SDK_URL")
        public String AD_SDK_URL;

        @SerializedName("AD_HOME")
        public String AD_HOME;
        /**
         * The JSON key is "GameUrl" in mixed case, while the Java field is GAME_URL.
         */
        @SerializedName("GameUrl")
        public String GAME_URL;

        /**
         * Reads icStatsBtn, which is declared further down; Java allows a method to use a field
         * declared later in the class.
         */
        public String getIcStatsBtn() {
            return icStatsBtn;
        }

        public void setIcStatsBtn(String icStatsBtn) {
            this.icStatsBtn = icStatsBtn;
        }

        public boolean isIs_mast() {
            return is_mast;
        }

        public void setIs_mast(boolean is_mast) {
            this.is_mast = is_mast;
        }

        public String getMast_head_url() {
            return mast_head_url;
        }

        public void setMast_head_url(String mast_head_url) {
            this.mast_head_url = mast_head_url;
        }

        public String getMast_head_image() {
            return mast_head_image;
        }

        public void setMast_head_image(String mast_head_image) {
            this.mast_head_image = mast_head_image;
        }

        public String getIsAdMod() {
            return isAdMod;
        }

        public void setIsAdMod(String isAdMod) {
            this.isAdMod = isAdMod;
        }

        @SerializedName("icStatsBtn")
        public String icStatsBtn;

        public boolean isGAME_SWITCH() {
            return GAME_SWITCH;
        }

        public void setGAME_SWITCH(boolean GAME_SWITCH) {
            this.GAME_SWITCH = GAME_SWITCH;
        }

        /**
         * Filled from the "isGame" key; read it through isGAME_SWITCH.
         */
        @SerializedName("isGame")
        public boolean GAME_SWITCH;

        /**
         * Gson also accepts the alternate key "isAdSdk " with a trailing space. If both keys
         * appear, the one read last wins.
         */
        @SerializedName(value = "isAdSdk", alternate = {"isAdSdk "})
        public String isAdSdk;
        @SerializedName("PSL_SLUG")
        public String PSL_SLUG;
        /**
         * Primitive here, while MainModel.Data.pslSwitch is a boxed Boolean, so the same key reads
         * false here but null there when it is missing.
         */
        @SerializedName("PSL_SWITCH")
        public boolean PSL_SWITCH;
        @SerializedName("PSL_URL")
        public String PSL_URL;
        @SerializedName("APP_SHARE_URL")
        public String APP_SHARE_URL;
        @SerializedName("SHARE_CONTENT_BASE_URL")
        public String SHARE_CONTENT_BASE_URL;

        public String getIsAdSdk() {
            return isAdSdk;
        }

        public void setIsAdSdk(String isAdSdk) {
            this.isAdSdk = isAdSdk;
        }

        public String getCurentDate() {
            return curentDate;
        }

        public void setCurentDate(String curentDate) {
            this.curentDate = curentDate;
        }

        public List<Body> getBody() {
            return body;
        }

        public void setBody(List<Body> body) {
            this.body = body;
        }

        public String getSTATS_URL() {
            return STATS_URL;
        }

        public void setSTATS_URL(String STATS_URL) {
            this.STATS_URL = STATS_URL;
        }

        public String getSTATS_SLUG() {
            return STATS_SLUG;
        }

        public void setSTATS_SLUG(String STATS_SLUG) {
            this.STATS_SLUG = STATS_SLUG;
        }

        public boolean isSTATS_SWITCH() {
            return STATS_SWITCH;
        }

        public void setSTATS_SWITCH(boolean STATS_SWITCH) {
            this.STATS_SWITCH = STATS_SWITCH;
        }

        public boolean isPSL_SWITCH() {
            return PSL_SWITCH;
        }

        public void setPSL_SWITCH(boolean PSL_SWITCH) {
            this.PSL_SWITCH = PSL_SWITCH;
        }

        public boolean isPSL_TEAMS_DIALOGUE() {
            return PSL_TEAMS_DIALOGUE;
        }

        public void setPSL_TEAMS_DIALOGUE(boolean PSL_TEAMS_DIALOGUE) {
            this.PSL_TEAMS_DIALOGUE = PSL_TEAMS_DIALOGUE;
        }



        public String getAPP_SHARE_URL() {
            return APP_SHARE_URL;
        }

        public void setAPP_SHARE_URL(String APP_SHARE_URL) {
            this.APP_SHARE_URL = APP_SHARE_URL;
        }
        public String getSHARE_CONTENT_BASE_URL() {
            return SHARE_CONTENT_BASE_URL;
        }

        public void setSHARE_CONTENT_BASE_URL(String SHARE_CONTENT_BASE_URL) {
            this.SHARE_CONTENT_BASE_URL = SHARE_CONTENT_BASE_URL;
        }



        public String getPSL_SLUG() {
            return PSL_SLUG;
        }

        public void setPSL_SLUG(String PSL_SLUG) {
            this.PSL_SLUG = PSL_SLUG;
        }

        public String getPSL_URL() {
            return PSL_URL;
        }

        public void setPSL_URL(String PSL_URL) {
            this.PSL_URL = PSL_URL;
        }


        public ArrayList<String> getUser_topics() {
            return user_topics;
        }

        public void setUser_topics(ArrayList<String> user_topics) {
            this.user_topics = user_topics;
        }

        public String getAD_SDK_URL() {
            return AD_SDK_URL;
        }

        public void setAD_SDK_URL(String AD_SDK_URL) {
            this.AD_SDK_URL = AD_SDK_URL;
        }

        public String getAD_HOME() {
            return AD_HOME;
        }

        public void setAD_HOME(String AD_HOME) {
            this.AD_HOME = AD_HOME;
        }

        public String getGAME_URL() {
            return GAME_URL;
        }

        public void setGAME_URL(String GAME_URL) {
            this.GAME_URL = GAME_URL;
        }

    }

    /**
     * A feed section holding only its type and carousel items. It has no paging state, unlike
     * MainModel.Body.
     */
    public class Body implements Serializable {

        @Expose
        @SerializedName("type")
        public String type;

        /**
         * Each element is a MainModel.Slider, so one item class serves both response types.
         */
        @Expose
        @SerializedName("slider")
        public List<MainModel.Slider> slider = new ArrayList<>();

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored list, not a copy.
         */
        public List<MainModel.Slider> getSlider() {
            return slider;
        }

        public void setSlider(List<MainModel.Slider> slider) {
            this.slider = slider;
        }

    }
}
