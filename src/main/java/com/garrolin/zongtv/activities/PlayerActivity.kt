/*
 * Plays the intent's videos as one ExoPlayer playlist and times each stretch of real playback. A
 * stretch opens when playback starts or moves to the next item, and closes when playback stops or
 * the item changes. record() turns a closed stretch into a TimeEntity and stores it off the main
 * thread. onStop closes the running stretch and pauses; onStart resumes only what was playing
 * before.
 */
package com.garrolin.zongtv.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.database.EnumVideoType
import com.garrolin.zongtv.database.dao.AppDatabase
import com.garrolin.zongtv.database.entity.TimeEntity
import com.garrolin.zongtv.models.Video
import com.garrolin.zongtv.rests.ApisFast
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Version B's player: plays a list of videos from the chosen one on, or one stream. Each stretch watched is kept as a
 * TimeEntity when it ends (a pause, the next video, leaving), and the pending ones are uploaded.
 */
class PlayerActivity : AppCompatActivity() {
    private var player: SimpleExoPlayer? = null
    private var playable: List<Video> = emptyList()
    /** The video of the stretch being watched, -1 for none, and when the stretch began. */
    private var watching = -1
    private var since = 0L
    /**
     * Whether playback was wanted when the screen stopped, so that onStart resumes only in that
     * case.
     */
    private var resumeOnStart = false

    companion object {
        const val VIDEOS = "videos"
        const val POSITION = "position"

        fun OpenActivity(ctx: Context, video: Video) {
            OpenActivity(ctx, arrayListOf(video), 0)
        }

        fun OpenActivity(ctx: Context, list: ArrayList<Video>, pos: Int) {
            ctx.startActivity(Intent(ctx, PlayerActivity::class.java).putExtra(VIDEOS, list).putExtra(POSITION, pos)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = PlayerView(this)
        setContentView(view)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val videos = intent.getSerializableExtra(VIDEOS) as? ArrayList<Video> ?: arrayListOf()
        // Only videos with a stream address become media items, so an index into the player's list
        // is also an index into playable.
        playable = videos.filter { !it.aws_cdn.isNullOrEmpty() }
        val items = playable.map { MediaItem.fromUri(it.aws_cdn) }
        player = SimpleExoPlayer.Builder(this).build().also {
            view.player = it
            it.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Closes the running stretch before a new one can open. When playback stops,
                    // watching stays -1 until it plays again.
                    record()
                    if (isPlaying) {
                        watching = it.currentWindowIndex
                        since = SystemClock.elapsedRealtime()
                    }
                }

                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    // While nothing plays there is no stretch to close. A transition during
                    // playback splits the time watched between the two videos.
                    if (watching < 0) return
                    record()
                    watching = it.currentWindowIndex
                    since = SystemClock.elapsedRealtime()
                }
            })
            if (items.isNotEmpty()) {
                // The start position is clamped into the list: position 7 with 3 items starts at
                // index 2.
                it.setMediaItems(items, intent.getIntExtra(POSITION, 0).coerceIn(0, items.size - 1), 0)
                it.prepare()
                it.playWhenReady = true
            }
        }
    }

    /** Keeps the stretch being watched, if any, as a pending entry and uploads the pending ones. */
    private fun record() {
        val video = playable.getOrNull(watching) ?: return
        // Cleared first, so a second call records nothing. The pause in onStop makes such a call
        // through onIsPlayingChanged.
        watching = -1
        // Whole seconds, rounded down: 1999 ms gives 1, and a stretch shorter than a second is
        // dropped.
        val seconds = ((SystemClock.elapsedRealtime() - since) / 1000).toInt()
        if (seconds <= 0) return
        val entry = TimeEntity(
            msisdn = Prefs.getProfile()?.msisdn?.toLongOrNull() ?: 0,
            videoId = video.videoid?.toIntOrNull() ?: 0,
            videoTitle = video.title ?: "",
            videoTime = seconds,
            videoType = if (video.videoid == null) EnumVideoType.CHANNEL.value else EnumVideoType.VIDEO.value
        )
        // The insert and the upload run in that order on one IO coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.getInstance().mDao().insertItem(entry)
            ApisFast.sendTimeToServer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (resumeOnStart) player?.play()
        resumeOnStart = false
    }

    override fun onStop() {
        // Recorded before the pause, so the stretch ends at the moment the screen stops.
        record()
        resumeOnStart = player?.playWhenReady == true
        player?.pause()
        super.onStop()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
