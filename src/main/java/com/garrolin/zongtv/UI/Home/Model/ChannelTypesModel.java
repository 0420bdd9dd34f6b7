package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A channel type (News, Sports, ...), used to group and filter the channels.
 */
public class ChannelTypesModel implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
