/*
 * Serializable holder for a type string and channel, program and episode lists. The constructor
 * sets all four fields and replaces the empty default lists with whatever it is given, so a list
 * passed as null is stored as null. The getters return the stored lists themselves, so changes a
 * caller makes to them show up in the model.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Models;

import androidx.annotation.NonNull;

import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.Program;

import java.io.Serializable;
import java.util.ArrayList;

public class ViewAllModel implements Serializable {
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<Channel> getChannels() {
        return channels;
    }

    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
    }

    public ArrayList<Program> getPrograms() {
        return programs;
    }

    public void setPrograms(ArrayList<Program> programs) {
        this.programs = programs;
    }

    public ArrayList<Episode> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(ArrayList<Episode> episodes) {
        this.episodes = episodes;
    }

    public String type;
    public ArrayList<Channel> channels = new ArrayList<>();
    public ArrayList<Program> programs = new ArrayList<>();
    public ArrayList<Episode> episodes = new ArrayList<>();

    public ViewAllModel(@NonNull String type, ArrayList<Channel> channels, ArrayList<Program> programs, ArrayList<Episode> episodes) {
        this.type = type;
        this.channels = channels;
        this.programs = programs;
        this.episodes = episodes;
    }
}
