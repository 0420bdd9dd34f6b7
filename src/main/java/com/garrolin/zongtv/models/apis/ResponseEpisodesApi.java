/*
 * Wraps a list of Season objects behind a getter and setter. The field has no initial value, so
 * getSeasons returns null until it is set.
 */
package com.garrolin.zongtv.models.apis;

import com.garrolin.zongtv.models.Season;

import java.util.ArrayList;

/** A series' seasons, each with its episodes. */
public class ResponseEpisodesApi {
    ArrayList<Season> seasons;

    public ArrayList<Season> getSeasons() {
        return seasons;
    }

    public void setSeasons(ArrayList<Season> seasons) {
        this.seasons = seasons;
    }
}
