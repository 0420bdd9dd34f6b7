package com.garrolin.zongtv.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrolin.zongtv.models.Video
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Version B's player: plays a list of videos from the chosen one on, or one stream.
 */
class PlayerActivity : AppCompatActivity() {
    private var player: SimpleExoPlayer? = null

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
        val items = videos.filter { !it.aws_cdn.isNullOrEmpty() }.map { MediaItem.fromUri(it.aws_cdn) }
        player = SimpleExoPlayer.Builder(this).build().also {
            view.player = it
            if (items.isNotEmpty()) {
                it.setMediaItems(items, intent.getIntExtra(POSITION, 0).coerceIn(0, items.size - 1), 0)
                it.prepare()
                it.playWhenReady = true
            }
        }
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
