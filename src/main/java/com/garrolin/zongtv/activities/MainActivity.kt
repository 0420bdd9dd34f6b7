package com.garrolin.zongtv.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.garrolin.zongtv.R
import com.garrolin.zongtv.firebase.FirebaseEvents
import com.garrolin.zongtv.main.SectionsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrolin.zongtv.models.LiveChannels
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video
import com.garrolin.zongtv.models.apis.ResponseChannelsApi

/**
 * Version B's shell: its tabs (home, entertainment, shows, profile) in a pager, and it plays what its screens choose.
 */
class MainActivity : AppCompatActivity() {
    var listLiveChannels: List<ResponseChannelsApi> = ArrayList()
    lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseEvents.initAnalytics(this)
        setContentView(R.layout.activity_tabs)
        pager = findViewById<ViewPager2>(R.id.pager)!!
        pager.isUserInputEnabled = false
        pager.adapter = SectionsPagerAdapter(this)
        val titles = arrayOf("Home", "Entertainment", "Shows", "Profile")
        // A tab turns straight to its page: a page whose rows come while the pager still glides there kept them unlaid.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs)!!, pager, true, false) { tab, position -> tab.text = titles[position] }.attach()
    }

    /** Back closes the open screen of the current tab, the deepest first; with none open it leaves. */
    override fun onBackPressed() {
        if (!closeDeepest(supportFragmentManager.findFragmentByTag("f" + pager.currentItem))) super.onBackPressed()
    }

    companion object {
        /** Closes the deepest screen opened over the fragment (B's screens open over their parent's container); false when none is open. */
        @JvmStatic
        fun closeDeepest(fragment: Fragment?): Boolean {
            if (fragment == null || fragment.host == null) return false
            val screens = fragment.childFragmentManager
            if (screens.fragments.reversed().any { closeDeepest(it) }) return true
            if (screens.backStackEntryCount == 0) return false
            screens.popBackStack()
            return true
        }
    }

    /** Plays the episodes of a series from the chosen one on. */
    fun playEpisode(series: Series?, list: ArrayList<Video>?, pos: Int) {
        PlayerActivity.OpenActivity(this, list ?: series?.list ?: return, pos)
    }

    /** Plays the channel's stream, with the row's other channels after it. */
    fun playChannel(channel: LiveChannels, list: ArrayList<LiveChannels>) {
        val streams = list.map { live -> Video().also { it.title = live.channel_name; it.aws_cdn = live.channel_url } }
        PlayerActivity.OpenActivity(this, ArrayList(streams), list.indexOf(channel).coerceAtLeast(0))
    }
}
