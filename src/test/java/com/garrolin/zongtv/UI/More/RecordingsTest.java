/*
 * Robolectric checks for the recordings screens, with no shared state between the two tests. One
 * opens PlayRecordedVideo on a temporary file and checks its orientation and autoplay. The other
 * runs RecordingViewModel.loadRecordings twice: once before any recording exists, then after two
 * files with set timestamps are written into a Movies subfolder.
 */
package com.garrolin.zongtv.UI.More;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;

import com.garrolin.zongtv.UI.More.Recordings.PlayRecordedVideo;

import app.tv.core.ui.more.recordings.RecordingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {

    @Test
    public void aLandscapeRecordingStartsPlayingInLandscape() throws Exception {
        // The file is empty, so only its name matters: the "Landscape" part of the name is what
        // this test pairs with the landscape orientation asserted below.
        File recording = File.createTempFile("match-Landscape", ".mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayRecordedVideo.class).putExtra("file", recording);
        // setup() takes the activity through create, start and resume, so anything the player
        // prepares in those callbacks is in place before the asserts run.
        PlayRecordedVideo player = Robolectric.buildActivity(PlayRecordedVideo.class, intent).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());

        // Right after setup, with no user action, a player must already be attached and set to
        // play as soon as it is ready.
        assertNotNull(player.playerView.getPlayer());
        assertTrue(player.playerView.getPlayer().getPlayWhenReady());
    }

    @Test
    public void theRecordingsListShowsTheNewestFirstAndSaysWhenThereAreNone() throws Exception {
        // All three constructor arguments are null, so loadRecordings must work without them. With
        // no file yet, the error field is anything but "no", which is the value these models use
        // for success.
        RecordingViewModel recordings = new RecordingViewModel(null, null, null);
        recordings.loadRecordings();
        assertNotEquals("no", recordings.getRecordingData().getValue().getError());

        // Files only show up in the second load if they sit in this exact Movies subfolder, which
        // mkdirs creates when it is absent.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "MJunoon-tv");
        folder.mkdirs();
        File older = new File(folder, "older.mp4");
        File newer = new File(folder, "newer-Landscape.mp4");
        older.createNewFile();
        newer.createNewFile();
        // Both files are created in the same instant, so explicit stamps of 1,000,000 and
        // 2,000,000 ms fix their order. The newer one must be at index 0.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
        recordings.loadRecordings();
        assertEquals("no", recordings.getRecordingData().getValue().getError());
        assertEquals(newer, recordings.getRecordingData().getValue().getFiles().get(0));
        // The loading flag is already false when loadRecordings returns and the result is read.
        assertFalse(recordings.getLoading().getValue());
    }
}
