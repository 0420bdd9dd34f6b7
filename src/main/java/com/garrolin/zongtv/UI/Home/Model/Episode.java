/*
 * Holds one episode, either parsed by Gson or built in code: ids, names, images, topic, views,
 * hashtags, video and ad tag links, dates and flags. Two local fields carry no JSON key:
 * view_type, which starts as "episode", and isPlaying, which starts false. The one-argument
 * constructor only overwrites view_type and leaves every mapped field null or false. The
 * nine-argument constructor fills the main display fields and the playing flag. Several fields
 * differ from their keys; for example, episode_thumbnail fills episode_banner and channel_banner
 * fills channalImage.
 */
package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Episode implements Serializable {

    /**
     * episode_id is kept as a String here, while EpisodeDetails parses the same key into an
     * Integer.
     */
    @SerializedName("episode_id")
    @Expose
    public String vodId;
    @SerializedName("episode_name")
    @Expose
    public String episodeName;
    @SerializedName("episode_slug")
    @Expose
    public String episodeSlug;
    /**
     * Two channel names exist, episode_channelname here and channel_name in channelName below, and
     * each is read by its own getter.
     */
    @SerializedName("episode_channelname")
    @Expose
    public String episode_channelname;
    @SerializedName("episode_thumbnail")
    @Expose
    public String episode_banner;

    @SerializedName("channel_banner")
    @Expose
    public String channalImage;

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("is_watch_list")
    @Expose
    public boolean is_watch_list;

    @SerializedName("episode_topic")
    @Expose
    public String episode_topic;
    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    @SerializedName("episode_views")
    @Expose
    public String views;
    @SerializedName("episode_hashtag")
    @Expose
    public String episode_hashtag;

    @SerializedName("is_premium")
    @Expose
    public boolean isPremium;

    @SerializedName("channel_name")
    @Expose
    public String channelName;

    @SerializedName("program_name")
    @Expose
    public String program_name;

    @SerializedName("episode_video_url")
    @Expose
    public String episodes_video_url;

    /**
     * The key is camelCase channelAdTagUrl, unlike the snake_case keys around it.
     */
    @SerializedName("channelAdTagUrl")
    @Expose
    public String channelAdTagUrl;

    /**
     * insert_date and episode_date below are two separate raw strings, and nothing here parses
     * either one.
     */
    @SerializedName("insert_date")
    @Expose
    public String insertDate;

    /**
     * Kept as text; no unit or format is enforced here.
     */
    @SerializedName("episode_duration")
    @Expose
    public String duration;

    @SerializedName("episode_date")
    @Expose
    public String episode_date;

    /**
     * Has no annotation; it is changed by the one-argument constructor or setView_type.
     */
    public String view_type = "episode";

    /**
     * Has no annotation; it is set by the nine-argument constructor or setPlaying.
     */
    public boolean isPlaying = false;

    /**
     * Field initializers still run first, so topics is an empty list and isPlaying is false before
     * view_type is replaced.
     */
    public Episode(String viewType) {
        this.view_type = viewType;
    }

    public boolean isIs_watch_list() {
        return is_watch_list;
    }

    public void setIs_watch_list(boolean is_watch_list) {
        this.is_watch_list = is_watch_list;
    }

    /**
     * Example: new Episode("7", "Ep 7", "img", false, "News", "120", "Show", "#a", true) leaves
     * view_type as "episode", topics empty and isPlaying true, while slugs, URLs, channel names
     * and dates stay null.
     */
    public Episode(String vodId, String episodeName, String episode_banner, boolean is_watch_list, String episode_topic, String views, String program_name, String episode_hashtag, boolean playing) {
        this.vodId = vodId;
        this.episodeName = episodeName;
        this.episode_banner = episode_banner;
        this.is_watch_list = is_watch_list;
        this.episode_topic = episode_topic;
        this.views = views;
        this.episode_hashtag = episode_hashtag;
        isPlaying = playing;
        this.program_name = program_name;
    }

    /**
     * Declared after the constructors but initialized before either constructor body runs, so both
     * constructors start with an empty list here.
     */
    @SerializedName("topics")
    @Expose
    public List<Topics> topics = new ArrayList<>();

    public String getEpisode_topic() {
        return episode_topic;
    }

    public void setEpisode_topic(String episode_topic) {
        this.episode_topic = episode_topic;
    }

    public String getEpisode_channelname() {
        return episode_channelname;
    }

    public void setEpisode_channelname(String episode_channelname) {
        this.episode_channelname = episode_channelname;
    }

    public String getView_type() {
        return view_type;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getEpisode_hashtag() {
        return episode_hashtag;
    }

    public void setEpisode_hashtag(String episode_hashtag) {
        this.episode_hashtag = episode_hashtag;
    }

    public String getProgram_name() {
        return program_name;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getEpisodeSlug() {
        return episodeSlug;
    }

    public void setEpisodeSlug(String episodeSlug) {
        this.episodeSlug = episodeSlug;
    }

    public String getEpisode_banner() {
        return episode_banner;
    }

    public void setEpisode_banner(String episode_banner) {
        this.episode_banner = episode_banner;
    }

    public List<Topics> getTopics() {
        return topics;
    }

    public void setTopics(List<Topics> topics) {
        this.topics = topics;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getChannalImage() {
        return channalImage;
    }

    public void setChannalImage(String channalImage) {
        this.channalImage = channalImage;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getEpisodes_video_url() {
        return episodes_video_url;
    }

    public void setEpisodes_video_url(String episodes_video_url) {
        this.episodes_video_url = episodes_video_url;
    }

    public String getChannelAdTagUrl() {
        return channelAdTagUrl;
    }

    public void setChannelAdTagUrl(String channelAdTagUrl) {
        this.channelAdTagUrl = channelAdTagUrl;
    }

    public String getEpisode_date() {
        return episode_date;
    }

    public void setEpisode_date(String episode_date) {
        this.episode_date = episode_date;
    }
}
