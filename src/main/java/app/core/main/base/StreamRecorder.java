/*
 * Records a live HLS stream for up to one minute on a background thread, writing each media
 * segment into a single .ts file. start runs run on a new thread, and stop sets a volatile flag
 * that the polling loop checks before each pass. Each pass downloads the playlist again and
 * resolves every URI against it. A master playlist is swapped for its first variant, and segments
 * that are new are appended to the file. Listener callbacks are posted to the main looper, and the
 * outcome depends on whether any bytes were written.
 */
package app.core.main.base;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

/**
 * Records the live HLS stream that is playing for up to a minute: it reads the playlist again and again and
 * appends each new segment to one .ts file in the recordings folder, which the Recordings screen lists.
 */
public class StreamRecorder implements Runnable {
    /**
     * The recording cap: the loop compares elapsed time with SECONDS * 1000L, which is 60000 ms.
     */
    public static final int SECONDS = 60;

    /** Called on the main thread. */
    public interface Listener {
        void onStarted();

        /** The whole seconds recorded so far. */
        void onProgress(long seconds);

        void onSaved();

        void onFailed();
    }

    private final String url;
    private final File file;
    private final Listener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Volatile because stop is called from another thread than the one running the loop.
     */
    private volatile boolean stopped;

    public StreamRecorder(String url, String name, Listener listener) {
        this.url = url;
        this.listener = listener;
        // Characters other than letters, digits, space, underscore and hyphen are stripped, and a
        // millisecond timestamp is appended, so "Sports HD!" becomes "Sports HD_<millis>.ts".
        this.file = new File(folder(), name.replaceAll("[^A-Za-z0-9 _-]", "") + "_" + System.currentTimeMillis() + ".ts");
    }

    /** Where recordings are kept. */
    public static File folder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "MJunoon-tv");
    }

    public File getFile() {
        return file;
    }

    public void start() {
        new Thread(this, "StreamRecorder").start();
    }

    /** Ends the recording now; what is recorded so far is kept. */
    public void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        main.post(listener::onStarted);
        long start = System.currentTimeMillis();
        long written = 0;
        long reported = 0;
        Set<String> done = new HashSet<>();
        String playlist = url;
        try {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // The stop flag and the time cap are checked only here, between passes, so a
                // segment download that has started always finishes first.
                while (!stopped && System.currentTimeMillis() - start < SECONDS * 1000L) {
                    String variant = null;
                    for (String line : read(playlist).split("\n")) {
                        line = line.trim();
                        if (line.isEmpty() || line.startsWith("#")) {
                            // A stream-info tag marks the next URI as a variant playlist: the
                            // empty string arms the switch, and the first URI that follows
                            // replaces it.
                            if (line.startsWith("#EXT-X-STREAM-INF")) variant = "";
                            continue;
                        }
                        // Relative segment or variant paths resolve against the current playlist's
                        // URL.
                        String address = new URL(new URL(playlist), line).toString();
                        if (variant != null) {
                            variant = address;
                            break;
                        }
                        // The set holds every segment address already copied, so the same segments
                        // listed again on the next poll are skipped.
                        if (done.add(address)) {
                            written += copy(address, out);
                        }
                    }
                    // After switching to the variant, the loop goes straight to reading it, with
                    // no sleep and no progress report.
                    if (variant != null) {
                        playlist = variant;
                        continue;
                    }
                    // Progress is posted only when the whole-second count changes, and the loop
                    // polls every 500 ms, so each second is reported about once.
                    long seconds = (System.currentTimeMillis() - start) / 1000;
                    if (seconds != reported) {
                        reported = seconds;
                        main.post(() -> listener.onProgress(seconds));
                    }
                    Thread.sleep(500);
                }
            }
        } catch (IOException | InterruptedException e) {
            // The recording ends here; what was written before the error is kept.
        }
        // Any bytes written count as a saved recording, even if an error ended the loop early.
        // With nothing written, the empty file is removed and failure is reported.
        if (written > 0) {
            main.post(listener::onSaved);
        } else {
            file.delete();
            main.post(listener::onFailed);
        }
    }

    private static String read(String address) throws IOException {
        // The "\A" delimiter makes the whole response a single token. An empty response has no
        // token, so it returns "".
        try (Scanner scanner = new Scanner(new URL(address).openStream(), "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    private static long copy(String address, OutputStream out) throws IOException {
        long count = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new URL(address).openStream()) {
            // Copies in 8 KB chunks and stops when read returns 0 or -1. The returned total feeds
            // the written counter in run.
            for (int n; (n = in.read(buffer)) > 0; count += n) {
                out.write(buffer, 0, n);
            }
        }
        return count;
    }
}
