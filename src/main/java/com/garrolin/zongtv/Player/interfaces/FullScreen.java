/*
 * Single-method callback told whether the player has entered or left full screen.
 */
package com.garrolin.zongtv.Player.interfaces;

public interface FullScreen {
    void onFullScreen(boolean isFullScreen);
}
