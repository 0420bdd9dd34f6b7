package com.garrolin.zongtv.UI.More;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.garrolin.zongtv.UI.More.Recordings.PlayRecordedVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PlayRecordedVideoTest {

    @Test
    public void aLandscapeRecordingStartsPlayingInLandscape() throws Exception {
        File recording = File.createTempFile("match-Landscape", ".mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayRecordedVideo.class).putExtra("file", recording);
        PlayRecordedVideo player = Robolectric.buildActivity(PlayRecordedVideo.class, intent).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());

        assertNotNull(player.playerView.getPlayer());
        assertTrue(player.playerView.getPlayer().getPlayWhenReady());
    }
}
