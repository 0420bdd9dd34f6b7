/*
 * Plain holder for one season: its sequence number, its id and its list of Video episodes.
 * getEpisodes returns the stored list itself, so changes a caller makes to it show up here.
 */
package com.garrolin.zongtv.models;

import java.util.ArrayList;

public class Season {
    int sequence;
    String season_id;
    ArrayList<Video> episodes;

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public ArrayList<Video> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(ArrayList<Video> episodes) {
        this.episodes = episodes;
    }
}
