/*
 * Holds the channel and stream details that Gson fills from the data object of a stream response,
 * with one public field and one getter and setter pair per JSON key. Fields are boxed types, so a
 * key missing from the JSON leaves its field null rather than 0 or false. The class and its Genre
 * list are Serializable, so a whole instance can be written with Java serialization.
 */
package com.garrolin.zongtv.UI.Player.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Data implements Serializable {

    @Expose
    @SerializedName("ad_half_screen")
    public String adHalfScreen;
    @Expose
    @SerializedName("ad_horizontal")
    public String adHorizontal;
    /**
     * Declared as Object, so Gson's default handling turns a JSON object into a map, an array into
     * a list, a number into a Double and a string into a String. Java serialization of Data works
     * only if that value is itself Serializable.
     */
    @Expose
    @SerializedName("ad_redirect")
    public Object adRedirect;
    /**
     * Unboxing either ad time into an int throws NullPointerException when its key was absent.
     */
    @Expose
    @SerializedName("ad_repeat_time")
    public Integer adRepeatTime;
    @Expose
    @SerializedName("ad_start_time")
    public Integer adStartTime;
    @Expose
    @SerializedName("ad_vertical")
    public String adVertical;
    @Expose
    @SerializedName("add_tag_url")
    public String addTagUrl;
    /**
     * Filled independently of add_tag_url, so either one can be null while the other is set.
     */
    @Expose
    @SerializedName("backup_add_tag_url")
    public String backupAddTagUrl;
    @Expose
    @SerializedName("channel_desc")
    public String channelDesc;
    @Expose
    @SerializedName("channel_name")
    public String channelName;
    @Expose
    @SerializedName("analytics_property_id")
    public String analyticsPropertyId;
    @Expose
    @SerializedName("channel_slug")
    public String channelSlug;
    /**
     * Kept as a String, unlike the Boolean is_playback and the Integer is_vod, so callers compare
     * its text rather than test it as a flag.
     */
    @Expose
    @SerializedName("is_premium")
    public String isPremium;
    @Expose
    @SerializedName("is_playback")
    public Boolean isPlayback;
    @Expose
    @SerializedName("is_vod")
    public Integer isVod;
    @Expose
    @SerializedName("live_stream_url")
    public String liveStreamUrl;
    @Expose
    @SerializedName("mast_head_image")
    public String mastHeadImage;
    @Expose
    @SerializedName("mast_head_url")
    public String mastHeadUrl;
    /**
     * This key is upper case, unlike the others; the JSON must spell it exactly for Gson to fill
     * the field.
     */
    @Expose
    @SerializedName("PSL_URL")
    public String pslUrl;
    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;
    @Expose
    @SerializedName("ticker_status")
    public Integer tickerStatus;
    @Expose
    @SerializedName("ticker")
    public String ticker;
    /**
     * Held as text, so numeric use needs parsing, which throws NumberFormatException on
     * non-numeric content.
     */
    @Expose
    @SerializedName("views")
    public String views;
    /**
     * Stays null when the key is missing and becomes an empty list for an empty array, so callers
     * must check both before reading entries.
     */
    @Expose
    @SerializedName("genres")
    public ArrayList<Genre> genres = null;

    public String getAdHalfScreen() {
        return adHalfScreen;
    }

    public void setAdHalfScreen(String adHalfScreen) {
        this.adHalfScreen = adHalfScreen;
    }

    public String getAdHorizontal() {
        return adHorizontal;
    }

    public void setAdHorizontal(String adHorizontal) {
        this.adHorizontal = adHorizontal;
    }

    /**
     * Returns whatever runtime type Gson chose, so callers must check it with instanceof before
     * casting.
     */
    public Object getAdRedirect() {
        return adRedirect;
    }

    public void setAdRedirect(Object adRedirect) {
        this.adRedirect = adRedirect;
    }

    public Integer getAdRepeatTime() {
        return adRepeatTime;
    }

    public void setAdRepeatTime(Integer adRepeatTime) {
        this.adRepeatTime = adRepeatTime;
    }

    public Integer getAdStartTime() {
        return adStartTime;
    }

    public void setAdStartTime(Integer adStartTime) {
        this.adStartTime = adStartTime;
    }

    public String getAdVertical() {
        return adVertical;
    }

    public void setAdVertical(String adVertical) {
        this.adVertical = adVertical;
    }

    public String getAddTagUrl() {
        return addTagUrl;
    }

    public void setAddTagUrl(String addTagUrl) {
        this.addTagUrl = addTagUrl;
    }

    public String getBackupAddTagUrl() {
        return backupAddTagUrl;
    }

    public void setBackupAddTagUrl(String backupAddTagUrl) {
        this.backupAddTagUrl = backupAddTagUrl;
    }

    public String getChannelDesc() {
        return channelDesc;
    }

    public void setChannelDesc(String channelDesc) {
        this.channelDesc = channelDesc;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getAnalyticsPropertyId() {
        return analyticsPropertyId;
    }

    public void setAnalyticsPropertyId(String analyticsPropertyId) {
        this.analyticsPropertyId = analyticsPropertyId;
    }

    public String getChannelSlug() {
        return channelSlug;
    }

    public void setChannelSlug(String channelSlug) {
        this.channelSlug = channelSlug;
    }

    public String getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    public Boolean getIsPlayback() {
        return isPlayback;
    }

    public void setIsPlayback(Boolean isPlayback) {
        this.isPlayback = isPlayback;
    }

    public Integer getIsVod() {
        return isVod;
    }

    public void setIsVod(Integer isVod) {
        this.isVod = isVod;
    }

    public String getLiveStreamUrl() {
        return liveStreamUrl;
    }

    public void setLiveStreamUrl(String liveStreamUrl) {
        this.liveStreamUrl = liveStreamUrl;
    }

    public String getMastHeadImage() {
        return mastHeadImage;
    }

    public void setMastHeadImage(String mastHeadImage) {
        this.mastHeadImage = mastHeadImage;
    }

    public String getMastHeadUrl() {
        return mastHeadUrl;
    }

    public void setMastHeadUrl(String mastHeadUrl) {
        this.mastHeadUrl = mastHeadUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getTickerStatus() {
        return tickerStatus;
    }

    public void setTickerStatus(Integer tickerStatus) {
        this.tickerStatus = tickerStatus;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getPslUrl() {
        return pslUrl;
    }

    public void setPslUrl(String pslUrl) {
        this.pslUrl = pslUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public ArrayList<Genre> getGenres() {
        return genres;
    }

    public void setGenres(ArrayList<Genre> genres) {
        this.genres = genres;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
