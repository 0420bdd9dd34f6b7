package com.garrolin.zongtv.UI.Search.Model;

import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.Program;

import g.g.c.b0.a;
import g.g.c.b0.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * These are the three result lists behind SearchParentAdapter. The adapter calls size() on all of
 * them, so none may be null.
 */
public class SearchResultsModel implements Serializable {
    @a
    @c_2("channels")
    public ArrayList<Channel> channels = new ArrayList<>();
    @a
    @c_2("programs")
    public ArrayList<Program> programs = new ArrayList<>();
    @a
    @c_2("episodes")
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
