/*
 * Holds one episode's detail payload as parsed by Gson: episode name, description, image, topic,
 * hashtags, views and date, the channel's name and type, a program's id, name, thumbnail, slug and
 * description, and favourite and watch-list flags. Compared with Episode, episode_id is an Integer
 * here and the flags are boxed Boolean, so missing keys give null rather than false. is_watch_list
 * lands in isWatchList. Serializable allows passing an instance in an Intent or Bundle.
 */
package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EpisodeDetails implements Serializable {
    /**
     * Null when the key is missing; Episode keeps the same key as a String.
     */
    @SerializedName("episode_id")
    @Expose
    public Integer episodeId;
    @SerializedName("episode_name")
    @Expose
    public String episodeName;
    @SerializedName("episode_desc")
    @Expose
    public String episodeDesc;
    /**
     * Filled from episode_thumbnail.
     */
    @SerializedName("episode_thumbnail")
    @Expose
    public String episodeBanner;

    @SerializedName("episode_topic")
    @Expose
    public String episodeTopic;
    @SerializedName("channel_type")
    @Expose
    public String channelType;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON has, such as a String, a
     * List, a Map or a Double, and callers must check the type before casting.
     */
    @SerializedName("episode_hashtags")
    @Expose
    public Object episodeHashtags;
    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    @SerializedName("episode_views")
    @Expose
    public String episodeViews;
    @SerializedName("channel_name")
    @Expose
    public String channelName;

    @SerializedName("episode_fav")
    @Expose
    public Boolean episodeFav;

    /**
     * Read through getWatchList and written through setWatchList.
     */
    @SerializedName("is_watch_list")
    @Expose
    public Boolean isWatchList;

    /**
     * The pro_ keys and program_desc together describe a program filled from the same payload.
     */
    @SerializedName("pro_id")
    @Expose
    public Integer proId;

    @SerializedName("pro_name")
    @Expose
    public String proName;

    @SerializedName("pro_thumbnail")
    @Expose
    public String proThumbnail;

    @SerializedName("pro_slug")
    @Expose
    public String proSlug;

    /**
     * The key is program_desc, not pro_desc like its neighbours.
     */
    @SerializedName("program_desc")
    @Expose
    public String programDesc;
    /**
     * Has no setter, so it is written only by Gson or by assigning the public field.
     */
    @Expose
    @SerializedName("episode_date")
    public String episodeDate;

    public Integer getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(Integer episodeId) {
        this.episodeId = episodeId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getEpisodeDesc() {
        return episodeDesc;
    }

    public void setEpisodeDesc(String episodeDesc) {
        this.episodeDesc = episodeDesc;
    }

    public String getEpisodeBanner() {
        return episodeBanner;
    }

    public void setEpisodeBanner(String episodeBanner) {
        this.episodeBanner = episodeBanner;
    }

    public String getEpisodeTopic() {
        return episodeTopic;
    }

    public void setEpisodeTopic(String episodeTopic) {
        this.episodeTopic = episodeTopic;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public Object getEpisodeHashtags() {
        return episodeHashtags;
    }

    public void setEpisodeHashtags(Object episodeHashtags) {
        this.episodeHashtags = episodeHashtags;
    }

    public String getEpisodeViews() {
        return episodeViews;
    }

    public void setEpisodeViews(String episodeViews) {
        this.episodeViews = episodeViews;
    }

    public Boolean getEpisodeFav() {
        return episodeFav;
    }

    public void setEpisodeFav(Boolean episodeFav) {
        this.episodeFav = episodeFav;
    }

    public Boolean getWatchList() {
        return isWatchList;
    }

    public void setWatchList(Boolean watchList) {
        isWatchList = watchList;
    }

    public Integer getProId() {
        return proId;
    }

    public void setProId(Integer proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProThumbnail() {
        return proThumbnail;
    }

    public void setProThumbnail(String proThumbnail) {
        this.proThumbnail = proThumbnail;
    }

    public String getProSlug() {
        return proSlug;
    }

    public void setProSlug(String proSlug) {
        this.proSlug = proSlug;
    }

    public String getProgramDesc() {
        return programDesc;
    }

    public void setProgramDesc(String programDesc) {
        this.programDesc = programDesc;
    }

    public String getEpisodeDate() {
        return episodeDate;
    }
}
