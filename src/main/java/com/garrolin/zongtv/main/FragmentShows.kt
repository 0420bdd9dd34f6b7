/*
 * Builds a home screen of series rows and a featured carousel from one home request. On view
 * creation, getHomeApi shows the refresh spinner and calls Apis.getHomeSeries. On success, setData
 * adds or updates one horizontal poster row per category in llContent. It also gathers every
 * featured series, and viewpagerSetup shows them in a shuffled ViewPager2. Pull-to-refresh repeats
 * the same request, and a scroll listener keeps the gesture available only at the top of the
 * content. Search and view-all screens are added over R.id.container through childFragmentManager,
 * with a back stack entry.
 */
package com.garrolin.zongtv.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrolin.zongtv.R
import com.garrolin.zongtv.adapter.AdapterPosters
import com.garrolin.zongtv.adapter.AdapterViewpager
import com.garrolin.zongtv.application.App
import com.garrolin.zongtv.databinding.FragmentShowsBinding
import com.garrolin.zongtv.databinding.LayoutRvShowsBinding
import com.garrolin.zongtv.fragments.FragmentDetails
import com.garrolin.zongtv.fragments.FragmentSearch
import com.garrolin.zongtv.fragments.FragmentViewAll
import com.garrolin.zongtv.listener.ApiListenerSeries
import com.garrolin.zongtv.listener.SeriesListener
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.apis.ResponseHomeApi
import com.garrolin.zongtv.rests.Apis
import java.util.Collections
import java.util.Locale

class FragmentShows : Fragment() {
    lateinit var binding: FragmentShowsBinding

    /**
     * Page positions are reduced modulo this to pick a dot, so with 5 dots page 7 selects dot 2.
     * No dot is highlighted unless it is positive, and it starts at -1.
     */
    var SIZE_INDICATOR = -1
    /**
     * Indicator views restyled by selectedDots; any exception while touching them is swallowed
     * there.
     */
    lateinit var dots: Array<View?>
    /**
     * Holds the pending re-enable task so that the next scroll event can cancel it before
     * scheduling a new one.
     */
    var handlerSwipe: Handler? = null
    var runnableSwipe: Runnable? = null
    /**
     * Written by the scroll listener and read later by the delayed task; it is true only when the
     * latest scroll event ended at scrollY 0.
     */
    var toEnableRefresh: Boolean = true
    /**
     * Featured series from all categories, cleared at the start of each setData.
     */
    var listSeries = arrayListOf<Series>()
    /**
     * Kept so the previous callback can be unregistered; otherwise every reload would stack
     * another one on the pager.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        const val TAG = "FragmentShows"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // The first load starts here, and the refresh listener set in initSwipeRefresh repeats the
        // same call.
        getHomeApi()
        initSwipeRefresh()
        swipeRefreshFix()
        binding.iconSearch.setOnClickListener { gotoSearch() }
    }

    fun gotoSearch() {
        // The search screen is added on top rather than replacing this one, so these views stay
        // beneath it and Back pops it.
        childFragmentManager.beginTransaction()
            .add(R.id.container , FragmentSearch())
            .addToBackStack(null)
            .commit()
    }

    fun initListener() {
        // Setting a listener makes the container clickable, so it consumes touches that reach it.
        binding.container.setOnClickListener {  // do nothing
        }
    }

    private fun initSwipeRefresh() {
        binding.refresh.setProgressBackgroundColorSchemeResource(R.color.bgRefresh)
        binding.refresh.setColorSchemeResources(R.color.refreshC1, R.color.refreshC2, R.color.refreshC1, R.color.refreshC2)
        binding.refresh.setOnRefreshListener { getHomeApi() }
    }


    /**
     * Debounces re-enabling: each scroll event cancels the pending task and schedules a fresh one
     * 600 ms later. Refresh therefore returns only after scrolling has paused that long, and only
     * if the view is then still at the top. The task reads scrollY when it runs, not when it was
     * scheduled.
     */
    private fun enableDisableSwipeRefresh() {
        if (handlerSwipe != null && runnableSwipe != null)
            handlerSwipe!!.removeCallbacks(runnableSwipe!!)
        handlerSwipe = Handler(Looper.getMainLooper())
        runnableSwipe = Runnable {
            if (binding.nestedScrollView.scrollY == 0) {
                if (toEnableRefresh) {
                    enableSwipeRefresh(true)
                }
            }
        }
        handlerSwipe!!.postDelayed(runnableSwipe!!, 600)
    }

    private fun swipeRefreshFix() {
        // Only allow pull-to-refresh while the content is scrolled to the top
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            enableDisableSwipeRefresh()
            // The task was scheduled just above, but it runs later, so it sees the flag value set
            // here.
            if (scrollY == 0) {
                toEnableRefresh = true
            } else {
                toEnableRefresh = false
                // Leaving the top disables the gesture at once instead of waiting for the delay.
                enableSwipeRefresh(false)
            }
        })
    }

    /**
     * Skips the change while a refresh is running, so scrolling down mid-refresh leaves the layout
     * enabled until the spinner stops.
     */
    fun enableSwipeRefresh(enable: Boolean) {
        if (binding != null)
            if (binding.refresh != null)
                if (!binding.refresh.isRefreshing)
                    binding.refresh.isEnabled = enable
    }

    /**
     * Drives the spinner only; the enabled state is handled separately by enableSwipeRefresh.
     */
    fun loader(enable: Boolean) {
        Log.e(TAG, "enableSwipeRefresh: $enable")
        if (binding != null)
            if (binding.refresh != null)
                binding.refresh.isRefreshing = enable
    }

    fun viewpagerSetup(list: ArrayList<Series>) {
        val viewpager = AdapterViewpager(object : SeriesListener {
            override fun onItemClick(list: ArrayList<Series>, pos: Int, playTrailer: Boolean) {
                FragmentDetails.openDetail(this@FragmentShows, list, pos, true, playTrailer)
            }
        })
        // Shuffles the caller's list in place, and here that is listSeries, so the featured order
        // changes on every load. Click positions refer to this shuffled order.
        Collections.shuffle(list)
        viewpager.setDataSeries(list)
        binding.viewpager2.adapter = viewpager
        // Keeps at most 2 pages built on each side. Lists of 1 or 2 use their own size and an
        // empty list uses 1, e.g. 1 item gives 1 and 10 items give 2.
        val size = if (list.size < 3) list.size.coerceAtLeast(1) else 2
        binding.viewpager2.offscreenPageLimit = size
        // Opens on the middle page, for example index 5 of 10 or index 0 of 1; this is skipped
        // while a fake drag is in progress.
        if (!binding.viewpager2.isFakeDragging) binding.viewpager2.setCurrentItem(list.size / 2, false)
        pageCallback?.let { binding.viewpager2.unregisterOnPageChangeCallback(it) }
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                var pos = position
                if (pos >= SIZE_INDICATOR) pos = pos % SIZE_INDICATOR
                if (pos in 0 until SIZE_INDICATOR) {
                    selectedDots(pos)
                }
            }
        }
        binding.viewpager2.registerOnPageChangeCallback(pageCallback!!)
        // Receives the pager, its scroller and the refresh layout together.
        App.fixViewpager2(binding.viewpager2, binding.viewpager2Scroller, binding.refresh)
    }


    /**
     * The list must be non-null, because the !! throws otherwise. Featured items match "yes" in
     * any case, such as "YES". The carousel is rebuilt even when none match.
     */
    fun setData(list: ArrayList<ResponseHomeApi>?) {
        listSeries.clear()
        for (api in list!!) {
            // Runs once per category, so any non-empty response turns pull-to-refresh off. Only
            // the delayed scroll task turns it back on.
            binding.refresh.isEnabled = false
            val category_id = api.category_id
            val category_name = api.category_name
            addSeriesLayout(category_id, category_name, api.series)
            if (api.series != null) {
                for (alb in api.series) {
                    if (alb.featured.equals("yes", ignoreCase = true)) {
                        listSeries.add(alb)
                    }
                }
            }
        }
        viewpagerSetup(listSeries)
    }

    /**
     * Rows are keyed by title, not ID. A reload updates the matching row's posters and leaves rows
     * for vanished categories in place. An existing row's view-all button keeps the ID it was
     * created with.
     */
    fun addSeriesLayout(ID: String, title: String, list: ArrayList<Series>?) {
        val upperCase = title.uppercase(Locale.getDefault())
        if (list == null) return
        if (list.isEmpty()) return
        if (binding.llContent.childCount != 0) {
            var isPresent = -1
            // Look for an existing row with the same category title
            for (i in 0 until binding.llContent.childCount) {
                val categoryTitle = binding.llContent.getChildAt(i).findViewById<TextView>(R.id.categoryTitle)
                if (categoryTitle != null) {
                    // Trims characters up to space and ignores case, so "Drama " matches "DRAMA".
                    if (categoryTitle.text.toString().trim { it <= ' ' }.equals(upperCase.trim { it <= ' ' }, ignoreCase = true)) {
                        isPresent = i
                        break
                    }
                }
            }
            if (isPresent == -1) AddToLinearLayout(ID, upperCase, list) else {
                val categoryTitle = binding.llContent.getChildAt(isPresent).findViewById<TextView>(R.id.categoryTitle)!!
                categoryTitle.text = upperCase
                val rv = binding.llContent.getChildAt(isPresent).findViewById<RecyclerView>(R.id.rv)!!
                // Relies on createAdapter having attached an AdapterPosters to every row's list.
                val adapter = rv.adapter as AdapterPosters
                adapter.setDataSeries(list)
            }
        } else AddToLinearLayout(ID, upperCase, list)
    }


    fun AddToLinearLayout(ID: String, title: String, list: ArrayList<Series>?) {
        // A response that arrives while the fragment is not added produces no row.
        if (!isAdded) {
            Log.e(TAG, "AddToLinearLayout:  FAILED  NOT ADDED ")
            return
        }
        // Inflated without attaching so the binding can be made before the row is added to
        // llContent.
        val layout: View = layoutInflater.inflate(R.layout.layout_rv_shows, binding.llContent, false)
        val relativeLayout = layout as RelativeLayout
        val bindChild: LayoutRvShowsBinding = LayoutRvShowsBinding.bind(relativeLayout)
        bindChild.categoryTitle.text = title
        binding.llContent.addView(relativeLayout)
        bindChild.rv.isNestedScrollingEnabled = true
        val adapter = createAdapter(bindChild.rv)
        adapter.setDataSeries(list)
        // Captures this row's ID and upper-cased title for the view-all screen.
        bindChild.viewAll.setOnClickListener {
            childFragmentManager.beginTransaction()
                .add(R.id.container, FragmentViewAll.newInstance(ID, title))
                .addToBackStack(null)
                .commit()
        }
    }

    fun createAdapter(rv: RecyclerView): AdapterPosters {
        val posters = AdapterPosters(this)
        rv.adapter = posters
        // Horizontal, non-reversed layout, so each category scrolls sideways inside the vertical
        // page.
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rv.layoutManager = linearLayoutManager
        rv.isNestedScrollingEnabled = true
        return posters
    }

    /**
     * The selected dot becomes 18x9 sdp with the selected drawable, and the others are 9x9 sdp.
     * The margin of 7 is in raw pixels.
     */
    private fun selectedDots(position: Int) {
        try {
            val length = dots.size
            for (i in 0 until length) {
                if (i == position) {
                    val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        resources.getDimension(com.intuit.sdp.R.dimen._18sdp).toInt(),
                        resources.getDimension(com.intuit.sdp.R.dimen._9sdp).toInt()
                    )
                    params.marginEnd = 7
                    dots[i]!!.layoutParams = params
                    dots[i]!!.background = resources.getDrawable(R.drawable.round_dots_viewpager)
                } else {
                    dots[i]!!.background = resources.getDrawable(R.drawable.round_dots_viewpager_unselected)
                    val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        resources.getDimension(com.intuit.sdp.R.dimen._9sdp).toInt(),
                        resources.getDimension(com.intuit.sdp.R.dimen._9sdp).toInt()
                    )
                    params.marginEnd = 7
                    dots[i]!!.layoutParams = params
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Both outcomes stop the spinner, but only success rebuilds the content, so a failed refresh
     * keeps the rows already shown.
     */
    private fun getHomeApi() {
        loader(true)
        Apis.getHomeSeries(object : ApiListenerSeries {
            override fun onSuccess(response: ArrayList<ResponseHomeApi>) {
                loader(false)
                setData(response)
            }

            override fun onFailure(msg: String) {
                loader(false)
            }
        })
    }


}
