package com.garrolin.zongtv.Player.globalInterfaces;

/**
 * Callback for ExoPlayer errors
 */
public interface ExoPlayerCallBack {
    /**
     * Takes no argument, so callers learn only that an error happened.
     */
    void onError();
}
