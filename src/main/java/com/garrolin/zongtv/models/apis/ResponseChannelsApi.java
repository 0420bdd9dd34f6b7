/*
 * Serializable group of live channels under one category id and name. deepCopy builds a new object
 * with its own channel list, filled from each channel's own deepCopy.
 */
package com.garrolin.zongtv.models.apis;

import com.garrolin.zongtv.models.LiveChannels;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseChannelsApi implements Serializable {
    String category_id;
    String category_name;
    ArrayList<LiveChannels> channels;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public ArrayList<LiveChannels> getChannels() {
        return channels;
    }

    public void setChannels(ArrayList<LiveChannels> channels) {
        this.channels = channels;
    }


    /**
     * The id and name strings are shared with the copy because String is immutable; only the list
     * and its channels are duplicated.
     */
    public ResponseChannelsApi deepCopy() {
        ResponseChannelsApi responseChannelsApi = new ResponseChannelsApi();
        responseChannelsApi.setCategory_id(this.category_id);
        responseChannelsApi.setCategory_name(this.category_name);
        ArrayList<LiveChannels> channelsArrayList = new ArrayList<>();
        // channels must be set first: a null list makes this loop throw NullPointerException.
        for (LiveChannels channel : this.channels) {
            channelsArrayList.add(channel.deepCopy());
        }
        responseChannelsApi.setChannels(channelsArrayList);
        return responseChannelsApi;
    }
}
