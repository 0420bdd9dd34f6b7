/*
 * Holds one channel's detail payload as parsed by Gson: name, type, description, images, topic,
 * hashtags, views, and playback and favourite flags. It reuses several keys that Channel also
 * maps, but under different field names; for example, channel_banner becomes channelthumbnail here
 * and banner there. Flags are boxed Boolean, so a missing key leaves null instead of false.
 * Serializable allows passing an instance in an Intent or Bundle.
 */
package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelDetail implements Serializable {
    @SerializedName("channel_id")
    @Expose
    public String id;

    @SerializedName("channel_name")
    @Expose
    public String channelname;

    @SerializedName("channel_type")
    @Expose
    public String channel_type;

    @SerializedName("channel_description")
    @Expose
    public String channeldescription;

    /**
     * Read through isPlayback(), which returns the Boolean as is; unboxing a null result throws a
     * NullPointerException.
     */
    @SerializedName("is_playback")
    @Expose
    public Boolean  is_playback;

    @SerializedName("channel_banner")
    @Expose
    public String channelthumbnail;

    /**
     * Filled from channel_cover, a second image alongside channelthumbnail.
     */
    @SerializedName("channel_cover")
    @Expose
    public String channelCover;

    @SerializedName("channel_topic")
    @Expose
    public String channel_topic;

    /**
     * Kept as one string, not split into a list.
     */
    @SerializedName("channel_hashtags")
    @Expose
    public String channelhashtags;

    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    @SerializedName("channel_views")
    @Expose
    public String channel_views;

    /**
     * This payload uses the key channel_fav, whereas Channel reads isFav.
     */
    @SerializedName("channel_fav")
    @Expose
    public Boolean channelfav;

    public Boolean getChannelfav() {
        return channelfav;
    }

    public void setChannelfav(Boolean channelfav) {
        this.channelfav = channelfav;
    }

    public String getChannel_views() {
        return channel_views;
    }

    public void setChannel_views(String channel_views) {
        this.channel_views = channel_views;
    }

    public String getChannelhashtags() {
        return channelhashtags;
    }

    public void setChannelhashtags(String channelhashtags) {
        this.channelhashtags = channelhashtags;
    }

    public String getChannel_topic() {
        return channel_topic;
    }

    public void setChannel_topic(String channel_topic) {
        this.channel_topic = channel_topic;
    }

    public String getChannelCover() {
        return channelCover;
    }

    public void setChannelCover(String channelCover) {
        this.channelCover = channelCover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public String getChanneldescription() {
        return channeldescription;
    }

    public void setChanneldescription(String channeldescription) {
        this.channeldescription = channeldescription;
    }

    public Boolean isPlayback() {
        return is_playback;
    }

    public void setIs_playback(Boolean is_playback) {
        this.is_playback = is_playback;
    }

    public String getChannelthumbnail() {
        return channelthumbnail;
    }

    public void setChannelthumbnail(String channelthumbnail) {
        this.channelthumbnail = channelthumbnail;
    }
}
