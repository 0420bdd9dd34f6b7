/*
 * Holds one channel as parsed by Gson from a channel list, with identity, images, stream and ad
 * tag links, status, views and flags. Several fields differ from their JSON keys, for instance
 * channel_live_image fills channelThumbnail and channel_add_tag_url fills addTagUrl, so search by
 * the annotation value rather than the field name. Primitive flags read as false, and
 * channel_type_id reads as 0, when their keys are missing. isSelected is plain local state with no
 * JSON key. Serializable lets a Channel be passed in an Intent or Bundle.
 */
package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Channel implements Serializable {

    @SerializedName("channel_id")
    @Expose
    public String id;
    @SerializedName("channel_name")
    @Expose
    public String name;
    @SerializedName("channel_slug")
    @Expose
    public String slug;

    /**
     * Filled from channel_banner; ChannelDetail maps the same key to channelthumbnail.
     */
    @SerializedName("channel_banner")
    @Expose
    public String banner;

    /**
     * Text type; the numeric channel_type_id below comes from a separate key.
     */
    @SerializedName("channel_type")
    @Expose
    public String channelType;

    /**
     * Primitive, so a missing key leaves it false.
     */
    @SerializedName("is_premium")
    @Expose
    public boolean isPremium;

    @SerializedName("channel_status")
    @Expose
    public String channelStatus;

    /**
     * Kept as text, so the count must be parsed before any arithmetic.
     */
    @SerializedName("channel_views")
    @Expose
    public String channelViews;

    @SerializedName("channel_add_tag_url")
    @Expose
    public String addTagUrl;

    @SerializedName("channel_live_image")
    @Expose
    public String channelThumbnail;
    /**
     * Read through isIs_playback and written through setIs_playback.
     */
    @SerializedName("is_playback")
    @Expose
    public boolean is_playback;
    @SerializedName("channel_live_stream_url")
    @Expose
    public String liveStreamUrl;


    @SerializedName("channel_topic")
    @Expose
    public String topic;


    /**
     * Has no annotation; it starts false on each new instance and changes only through setSelected
     * or a direct write.
     */
    public boolean isSelected = false;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }

    public String getChannelViews() {
        return channelViews;
    }

    public void setChannelViews(String channelViews) {
        this.channelViews = channelViews;
    }

    /**
     * A third image link, separate from banner and channelThumbnail, accessed through
     * getChannel_image.
     */
    @SerializedName("channel_image")
    @Expose
    public String channel_image;

    /**
     * Unlike the snake_case keys around it, this key is camelCase isFav; the field and the isFav()
     * method share the name, which Java allows.
     */
    @SerializedName("isFav")
    @Expose
    public boolean isFav;

    /**
     * An int, so an absent key gives 0.
     */
    @SerializedName("channel_type_id")
    @Expose
    public int channel_type_id;

    @SerializedName("channel_logo")
    @Expose
    public String channel_logo;

    public int getChannel_type_id() {
        return channel_type_id;
    }

    public void setChannel_type_id(int channel_type_id) {
        this.channel_type_id = channel_type_id;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    public String getChannel_logo() {
        return channel_logo;
    }

    public void setChannel_logo(String channel_logo) {
        this.channel_logo = channel_logo;
    }

    public String getChannel_image() {
        return channel_image;
    }

    public void setChannel_image(String channel_image) {
        this.channel_image = channel_image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getChannelThumbnail() {
        return channelThumbnail;
    }

    public void setChannelThumbnail(String channelThumbnail) {
        this.channelThumbnail = channelThumbnail;
    }

    public boolean isIs_playback() {
        return is_playback;
    }

    public void setIs_playback(boolean is_playback) {
        this.is_playback = is_playback;
    }

    public String getLiveStreamUrl() {
        return liveStreamUrl;
    }

    public void setLiveStreamUrl(String liveStreamUrl) {
        this.liveStreamUrl = liveStreamUrl;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getAddTagUrl() {
        return addTagUrl;
    }

    public void setAddTagUrl(String addTagUrl) {
        this.addTagUrl = addTagUrl;
    }
}
