/*
 * Holds the channels, programs and episodes found by a search, each read from the matching JSON
 * key. SearchParentAdapter counts its rows from episodes and turns non-empty channels and programs
 * into header rows. Each list starts empty, so a new instance answers size() with 0.
 */
package com.garrolin.zongtv.UI.Search.Model;

import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.Program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchResultsModel implements Serializable {
    @Expose
    @SerializedName("channels")
    public ArrayList<Channel> channels = new ArrayList<>();
    @Expose
    @SerializedName("programs")
    public ArrayList<Program> programs = new ArrayList<>();
    @Expose
    @SerializedName("episodes")
    public ArrayList<Episode> episodes = new ArrayList<>();

    public ArrayList<Channel> getChannels() {
        return channels;
    }

    public ArrayList<Episode> getEpisodes() {
        return episodes;
    }

    public ArrayList<Program> getPrograms() {
        return programs;
    }

    /**
     * Setters keep the caller's list by reference, not a copy.
     */
    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
    }

    public void setEpisodes(ArrayList<Episode> episodes) {
        this.episodes = episodes;
    }

    public void setPrograms(ArrayList<Program> programs) {
        this.programs = programs;
    }
}
