/*
 * Callback contract for switching episodes: jump to a given position, or step to the next or
 * previous one.
 */
package com.garrolin.zongtv.Player.interfaces;

public interface ChangeEpisode {
    void changeEpisode(int position);

    void nextEpisode();

    void prevEpisode();
}
