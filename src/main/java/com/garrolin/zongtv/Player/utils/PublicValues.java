/*
 * Shared constants: the request code for a multi-permission request, extension keys for stream and
 * media types, a user-agent string and a player height of 500.
 */
package com.garrolin.zongtv.Player.utils;

public class PublicValues {
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    public static final String KEY_HLS = "m3u8";
    public static final String KEY_MP4 = "mp4";
    public static final String KEY_MP3 = "mp3";
    public static final String KEY_OGG = "ogg";
    public static final String KEY_MP4_CAPS = "MP4";
    public static final String KEY_USER_AGENT = "exoplayer-codelab";
    public static final Integer PLAYER_HEIGHT = 500;
}
