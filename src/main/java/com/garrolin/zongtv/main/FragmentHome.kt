/*
 * Builds the home screen from one dashboard request: a featured-series pager at the top and a
 * vertical stack of category rows in binding.llContent. ApisFast.getHomeDashboard delivers series,
 * videos and live channels through separate callbacks. Each callback turns its categories into
 * rows, and a row is reused when one with the same title and adapter type already exists, so a
 * refresh refills rows instead of stacking new ones. getData runs when the view is created, on
 * pull-to-refresh, and on a tap of the main container until series have loaded. Taps play content
 * through MainActivity or push child fragments into R.id.container.
 */
package com.garrolin.zongtv.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrolin.zongtv.C
import com.garrolin.zongtv.R
import com.garrolin.zongtv.activities.ActivityPsl2
import com.garrolin.zongtv.activities.MainActivity
import com.garrolin.zongtv.adapter.AdapterChannel
import com.garrolin.zongtv.adapter.AdapterPosters
import com.garrolin.zongtv.adapter.AdapterVideo
import com.garrolin.zongtv.adapter.AdapterViewpager
import com.garrolin.zongtv.application.App
import com.garrolin.zongtv.databinding.FragmentHomeBinding
import com.garrolin.zongtv.databinding.LayoutRvChannelsBinding
import com.garrolin.zongtv.databinding.LayoutRvShowsBinding
import com.garrolin.zongtv.dialog.DialogGifts
import com.garrolin.zongtv.fragments.FragmentDetails
import com.garrolin.zongtv.fragments.FragmentSearch
import com.garrolin.zongtv.fragments.FragmentViewAll
import com.garrolin.zongtv.listener.ApiListenerSeries
import com.garrolin.zongtv.listener.ApiListenerVideos
import com.garrolin.zongtv.listener.SeriesListener
import com.garrolin.zongtv.models.DialogGiftData
import com.garrolin.zongtv.models.LiveChannels
import com.garrolin.zongtv.models.ResponseApiVideos
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video
import com.garrolin.zongtv.models.apis.ResponseChannelsApi
import com.garrolin.zongtv.models.apis.ResponseHomeApi
import com.garrolin.zongtv.rests.Apis
import com.garrolin.zongtv.rests.ApisFast
import com.garrolin.zongtv.rests.GiftBoxListener
import com.garrolin.zongtv.rests.HomeDashBoardListener
import java.util.Locale
import androidx.fragment.app.Fragment

class FragmentHome : Fragment() {

    lateinit var binding: FragmentHomeBinding
    /**
     * Set true only when the series callback arrives and never reset, so after the first
     * successful series load, taps on mainContainer no longer refetch.
     */
    var homeApiSuccess = false
    /**
     * Featured series from the latest setDataSeries call are collected here. It is cleared at the
     * start of each call, and viewPagerSetup then doubles it in place.
     */
    var listSeries: ArrayList<Series> = ArrayList()


    companion object {
        const val TAG = "FragmentHome"


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Opens a detail screen straight away when the fragment was started with "paramSeriesID" in
     * its arguments. Bundle.getInt gives 0 for "paramVideoID" when that key is absent.
     */
    private fun handleBundle() {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            if (bundle.containsKey("paramSeriesID")) {
                val Id = bundle.getInt("paramSeriesID")
                val videoID = bundle.getInt("paramVideoID")
                FragmentDetails.openDetailNotification(this, Id, videoID)
            }
        }
    }

    fun showDialog(data: DialogGiftData) {
        // Once the child fragment manager has saved its state, the gift dialog is not shown at
        // all.
        if (!childFragmentManager.isStateSaved) {
            val dialog = DialogGifts(binding.root.context)
            dialog.setDataModel(data)
            dialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Giving container a click listener makes it clickable, so taps on it are consumed rather
        // than passed to the views underneath it.
        binding.container.setOnClickListener { }
        ApisFast.getGiftBox(object : GiftBoxListener {
            override fun onSuccess(data: DialogGiftData) {

                // The gift icon and dialog appear only when status is "1" and the title is not
                // "test". The dialog opens once right away, and tapping the icon opens it again
                // with the same data. On any other response, or on error, the icon is hidden.
                if (data.status.equals("1") && !data.title.equals("test")) {
                    binding.imgGiftBox.visibility = View.VISIBLE
                    showDialog(data)
                    binding.imgGiftBox.setOnClickListener { showDialog(data) }

                } else {
                    binding.imgGiftBox.visibility = View.GONE
                }
            }

            override fun onError(msg: String) {
                binding.imgGiftBox.visibility = View.GONE
            }

        })

        binding.refresh.setOnRefreshListener {
            getData()
        }

        binding.mainContainer.setOnClickListener {
            if (!homeApiSuccess)
                getData()
        }


        // handleBundle runs before getData, so a detail screen requested by the arguments opens
        // while the home rows are still loading.
        handleBundle()
        getData()
        initListener()
        initSwipeRefresh()
        swipeRefreshFix()

    }

    private fun getData() {
        loader(true)
        getDataFast()
    }

    /**
     * The three success callbacks each call loader(false), so the refresh spinner stops when the
     * first of them arrives, whichever that is.
     */
    fun getDataFast() {
        loader(true)
        ApisFast.getHomeDashboard(object : HomeDashBoardListener {
            override fun onSeries(homeSeries: ArrayList<ResponseHomeApi>) {
                setDataSeries(homeSeries)
                loader(false)
                homeApiSuccess = true
            }

            override fun onVideos(homeVideos: ArrayList<ResponseApiVideos>) {
                setDataVideo(homeVideos)
                loader(false)

            }

            override fun onChannels(liveChannels: List<ResponseChannelsApi>) {
                loader(false)
                // activity is null once the fragment is detached, so the live-channel list is
                // handed to MainActivity only while the fragment is added. The channel rows are
                // built either way.
                if (isAdded) {
                    (activity as MainActivity).listLiveChannels =
                        liveChannels.map { it.deepCopy() }

                }
                setDataChannels(ArrayList(liveChannels))

            }

            override fun onError(msg: String) {

                C.show(activity, msg)
                loader(false)
            }
        })

    }


    @Suppress("RedundantIf")
    fun enableSwipeRefresh(refreshing: Boolean) {
        if (binding != null) {
            if (binding.refresh != null) {
                if (binding.refresh.isRefreshing) {

                } else {

                }

            }
        }
    }


    /**
     * Drives the SwipeRefreshLayout spinner directly. The log uses the error level for every call,
     * including ordinary ones.
     */
    fun loader(flag: Boolean) {
        Log.e(TAG, "enableSwipeRefresh: $flag")
        binding.refresh.isRefreshing = flag
    }


    fun initListener() {
        binding.container.setOnClickListener { }
        binding.iconSearch.setOnClickListener { gotoSearch() }
    }

    fun viewPagerSetup(list: ArrayList<Series>) {
        // With no featured series, the method returns early and the pager keeps whatever adapter
        // it already had.
        if (list.isEmpty()) return

        list.addAll(list)
        val adapterViewpager =
            AdapterViewpager(object : SeriesListener {
                override fun onItemClick(
                    list: ArrayList<Series>,
                    pos: Int,
                    playTrailer: Boolean
                ) {
                    Log.e(TAG, "onItemClick: adapterViewpager ")

                    // A series whose id equals "999999" (ignoring case) opens ActivityPsl2. Any
                    // other tap opens the detail screen at that position, passing on the adapter's
                    // playTrailer flag.
                    if (list.isNotEmpty() && list[pos].id.equals("999999", true)) {
                        startActivity(Intent(activity, ActivityPsl2::class.java))
                    } else {
                        FragmentDetails.openDetail(this@FragmentHome, list, pos, false, playTrailer)
                    }
                }

            })
        adapterViewpager.setDataSeries(list)
        binding.viewpager2.adapter = adapterViewpager
        binding.viewpager2.offscreenPageLimit = 2
        if (!binding.viewpager2.isFakeDragging) {
            // The start page is the last item of the first copy of the doubled list. For example,
            // 3 featured series become 6 items, so currentPos = 6/2 − 1 = 2. With 1 featured
            // series there are 2 items, currentPos = 0 fails the > 0 test, and the pager stays on
            // item 0.
            val currentPos = (list.size / 2) - 1
            if (currentPos > 0 && currentPos < list.size)
                binding.viewpager2.setCurrentItem(currentPos, false)
        }
        App.fixViewpager2(
            binding.viewpager2,
            binding.viewpager2Scroller,
            binding.refresh
        )

    }


    /**
     * Looks for an existing child whose R.id.title text matches the uppercased title, ignoring
     * case and surrounding spaces. If none matches, it appends a new grid row. An empty or null
     * list does nothing.
     */
    fun addEpisodeLayout(ID: String?, title: String, list: ArrayList<Series>?) {
        val title = title.uppercase(Locale.getDefault())
        if (list != null && list.isNotEmpty()) {
            val totalViews = binding.llContent.childCount
            var replacePos = -1
            if (totalViews == 0) {
                AddToLinearLayout(ID, title, list)
                return  //  ADDING FIRST LAYOUT to Linear
            }
            for (i in 0 until totalViews) {
                val view = binding.llContent.getChildAt(i)
                val mTitle = view.findViewById<TextView>(R.id.title)
                if (mTitle != null) {
                    if (mTitle.text.toString().trim().equals(title.trim(), true)) {
                        replacePos = i
                        break
                    }
                }
            }

            if (replacePos == -1) {
                //  ADDING TO LINEAR  IF NOT FOUND replacement
                AddToLinearLayout(ID, title, list)

            } else {
                binding.llContent.getChildAt(replacePos).findViewById<TextView>(R.id.title)!!.text =
                    title
                val rv = binding.llContent.getChildAt(replacePos).findViewById<RecyclerView>(R.id.rv)!!
                val adapter = rv.adapter as AdapterVideo
                // When a row is reused, only the inner list of the first Series is shown.
                adapter.setDataVideo(list[0].list)

            }

        }
    }

    @SuppressLint("SetTextI18n")
    fun AddToLinearLayout(ID: String?, title: String?, list: ArrayList<Series>) {
        if (isAdded) {

            val card = layoutInflater.inflate(R.layout.layout_rv_home, binding.llContent, false)

            val layout = card as RelativeLayout

            // The !! calls throw if layout_rv_home lacks categoryTitle, rv or seeMore.
            val titleCat = layout.findViewById<TextView>(R.id.categoryTitle)!!
            val rv = layout.findViewById<RecyclerView>(R.id.rv)!!
            val seeMore = layout.findViewById<CardView>(R.id.seeMore)!!

            seeMore.setOnClickListener {
                // "See more" opens the detail screen for the whole list, starting at position 0.
                gotoSeriesDetailPage(list)
            }

            titleCat.text = title
            binding.llContent.addView(layout)
            rv.isNestedScrollingEnabled = true

            val adapter = createAdapter(rv)
            // A new row likewise binds only list[0], so later Series entries in the list are not
            // displayed here.
            adapter.setData(list[0])
        } else Log.e(TAG, "AddToLinearLayout:  FAILED  NOT ADDED ")
    }

    fun createAdapter(rv: RecyclerView): AdapterVideo {
        val adapter = AdapterVideo()
        // Items are laid out two per row. A tap casts activity to MainActivity and plays the
        // episode list from the tapped position.
        adapter.gridLayout = true
        rv.adapter = adapter
        rv.layoutManager = GridLayoutManager(rv.context, 2)
        rv.isNestedScrollingEnabled = true
        adapter.setListener { series, listEpisodes, mPos ->
            (activity as MainActivity).playEpisode(series, listEpisodes, mPos)
        }

        return adapter
    }


    /**
     * A row is reused only when its categoryTitle matches and its RecyclerView holds an
     * AdapterChannel. A series or movie row with the same title therefore gets a separate channel
     * row.
     */
    fun add_channel_layout(ID: String, title: String, list: ArrayList<LiveChannels>) {
        val title = title.uppercase(Locale.getDefault())
        if (list.isNotEmpty()) {

            val totalViews = binding.llContent.childCount
            var replacePos = -1
            if (totalViews == 0) {
                addToLLChannels(ID, title, list)
                return  //  ADDING FIRST LAYOUT to Linear
            }
            for (i in 0 until totalViews) {
                val view = binding.llContent.getChildAt(i)
                val mTitle = view.findViewById<TextView>(R.id.categoryTitle)
                if (mTitle != null && view.findViewById<RecyclerView>(R.id.rv)?.adapter is AdapterChannel) {
                    if (mTitle.text.toString().trim().equals(title.trim(), true)) {
                        replacePos = i
                        break
                    }
                }
            }

            if (replacePos == -1) {

                //  ADDING TO LINEAR  IF NOT FOUND replacement
                addToLLChannels(ID, title, list)

            } else {


                binding.llContent.getChildAt(replacePos).findViewById<TextView>(R.id.categoryTitle)!!.text =
                    title
                val rv =
                    binding.llContent.getChildAt(replacePos).findViewById<RecyclerView>(R.id.rv)!!
                val adapter = rv.adapter as AdapterChannel?
                if (title.lowercase(Locale.getDefault()).contains("favorite")) {

                } else {

                }
                adapter?.setData(list)

            }

        }
    }

    fun addToLLChannels(ID: String?, title: String, list: ArrayList<LiveChannels>) {
        if (isAdded) {
            val layout = layoutInflater.inflate(R.layout.layout_rv_channels, binding.llContent, false)
            try {
                // Where a new channel row goes depends on its title. A title containing "favorite"
                // goes first, at index 0. A title containing "entertainment" goes in at index 3
                // when more than 3 rows exist, otherwise at the end. Every other title, or any
                // exception thrown while inserting, puts the row at the end.
                if (title.lowercase(Locale.getDefault()).contains("favorite")) {
                    binding.llContent.addView(layout, 0)


                } else if (title.lowercase(Locale.getDefault()).contains("entertainment")) {
                    if (binding.llContent.childCount > 3) {
                        binding.llContent.addView(layout, 3)
                    } else {
                        binding.llContent.addView(layout)
                    }

                } else {
                    binding.llContent.addView(layout)
                }
            } catch (e: Exception) {
                binding.llContent.addView(layout)

            }
            // The row is added to llContent before its title, adapter and data are set.
            val categoryTitle = LayoutRvChannelsBinding.bind(layout)
            categoryTitle.categoryTitle.text = title
            categoryTitle.rv.isNestedScrollingEnabled = true
            val rv = categoryTitle.rv
            val adapter = createAdapterChannel(rv)

            adapter.setData(list)
        } else Log.e(TAG, "AddToLinearLayout:  FAILED  NOT ADDED ")
    }

    fun createAdapterChannel(rv: RecyclerView): AdapterChannel {

        val adapter = AdapterChannel()
        rv.adapter = adapter
        // Channels scroll horizontally. A tap is forwarded only while the host is a MainActivity,
        // passing the focused position and the row's list.
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
        rv.isNestedScrollingEnabled = true
        adapter.setListener { posFocus, list ->
            if (activity is MainActivity) {
                (activity as MainActivity).playChannel(posFocus, list)
            }

        }
        return adapter
    }


    fun gotoSearch() {
        // add rather than replace keeps the home content under the search screen, and the back
        // stack entry lets Back remove it.
        childFragmentManager.beginTransaction()
            .add(R.id.container, FragmentSearch())
            .addToBackStack(null)
            .commit()
    }

    private fun gotoSeriesDetailPage(list: ArrayList<Series>) {
        childFragmentManager.beginTransaction()
            .add(R.id.container, FragmentDetails.newInstance(list, 0, false))
            .addToBackStack(null)
            .commit()
    }

    /**
     * Loads series through Apis.getHomeSeries instead of the dashboard call. Unlike the dashboard
     * path, it leaves homeApiSuccess unchanged.
     */
    private fun getHomeApi() {
        loader(true)
        Apis.getHomeSeries(object : ApiListenerSeries {
            override fun onSuccess(response: ArrayList<ResponseHomeApi>) {
                loader(false)
                setDataSeries(response)

            }

            override fun onFailure(msg: String) {
                loader(false)
            }

        })
    }

    fun setDataChannels(response: ArrayList<ResponseChannelsApi>) {
        for (categories in response) {
            // Only categories with more than three channels get a row. A category with 4 channels
            // is shown; one with 3 is skipped.
            if (!categories.channels.isNullOrEmpty() && categories.channels.size > 3) {

                if (categories.category_name.equals("news", true)) {
                    // The rename changes the response object itself. After uppercasing, the new
                    // title contains "favorite", so addToLLChannels places a news row at the top
                    // of llContent.
                    categories.category_name = "Watch Your Favorite Anchor"
                    add_channel_layout(
                        categories.category_id,
                        categories.category_name,
                        categories.channels
                    )
                } else
                    add_channel_layout(
                        categories.category_id,
                        categories.category_name,
                        categories.channels
                    )

            }

        }
    }

    private fun getHomeApiVideo() {
        Apis.getVideos(object : ApiListenerVideos {
            override fun onSuccess(response: ArrayList<ResponseApiVideos>) {
                setDataVideo(response)
            }

            override fun onFailure(msg: String) {

            }

        })
    }

    private fun setDataVideo(list: ArrayList<ResponseApiVideos>) {
        for (category in list) {
            addMoviesLayout(category.category_id, category.category_name, category.movies)
        }
    }


    fun setDataSeries(list: ArrayList<ResponseHomeApi>?) {
        listSeries.clear()
        // list!! throws on a null list. Categories are processed in order: rows are added or
        // refilled first, and featured series are collected along the way.
        for (category in list!!) {
            // Categories whose series is null or empty still reach addSeriesLayout, which returns
            // without touching any row.
            addSeriesLayout(category.category_id, category.category_name, category.series)
            if (category.series != null) {
                for (series in category.series) {
                    // Featured means the series' featured field equals "yes", ignoring case, and a
                    // series is collected once for each time it appears.
                    if (series.featured.equals("yes", true)) {
                        listSeries.add(series)
                    }
                }
            }
        }
        viewPagerSetup(listSeries)

    }


    /**
     * A row is matched by categoryTitle and an AdapterPosters adapter. Because movie rows use
     * AdapterPosters too, a series category and a movie category with the same uppercased title
     * share one row. Whichever call comes last sets its data.
     */
    fun addSeriesLayout(ID: String, title: String, list: ArrayList<Series>?) {
        val title = title.uppercase(Locale.getDefault())
        if (list != null && list.isNotEmpty()) {
            val totalViews = binding.llContent.childCount
            var replacePos = -1
            if (totalViews == 0) {
                addLayoutRvSeries(ID, title, list)
                return  //  ADDING FIRST LAYOUT to Linear
            }
            for (i in 0 until totalViews) {
                val view = binding.llContent.getChildAt(i)
                val mTitle = view.findViewById<TextView>(R.id.categoryTitle)
                if (mTitle != null && view.findViewById<RecyclerView>(R.id.rv)?.adapter is AdapterPosters) {
                    if (mTitle.text.toString().trim().equals(title.trim(), true)) {
                        replacePos = i
                        break
                    }
                }
            }

            if (replacePos == -1) {

                //  ADDING TO LINEAR  IF NOT FOUND replacement
                addLayoutRvSeries(ID, title, list)

            } else {


                binding.llContent.getChildAt(replacePos).findViewById<TextView>(R.id.categoryTitle)!!.text =
                    title
                val rv =
                    binding.llContent.getChildAt(replacePos).findViewById<RecyclerView>(R.id.rv)!!
                // The search above matches only a row that holds an AdapterPosters, as rows built
                // by addLayoutRvSeries and AddToLinearLayoutMovies do.
                val adapter = rv.adapter as AdapterPosters
                adapter.setDataSeries(list)

            }

        }
    }

    /**
     * Same lookup as addSeriesLayout, but it fills a matched or new row with movies through
     * setDataMovies.
     */
    fun addMoviesLayout(ID: String, title: String, list: ArrayList<Video>?) {
        val title = title.uppercase(Locale.getDefault())
        if (list != null && list.isNotEmpty()) {
            val totalViews = binding.llContent.childCount
            var replacePos = -1
            if (totalViews == 0) {
                AddToLinearLayoutMovies(ID, title, list)
                return  //  ADDING FIRST LAYOUT to Linear
            }
            for (i in 0 until totalViews) {
                val view = binding.llContent.getChildAt(i)
                val mTitle = view.findViewById<TextView>(R.id.categoryTitle)
                if (mTitle != null && view.findViewById<RecyclerView>(R.id.rv)?.adapter is AdapterPosters) {
                    if (mTitle.text.toString().trim().equals(title.trim(), true)) {
                        replacePos = i
                        break
                    }
                }
            }

            if (replacePos == -1) {
                //  ADDING TO LINEAR  IF NOT FOUND replacement
                AddToLinearLayoutMovies(ID, title, list)

            } else {


                binding.llContent.getChildAt(replacePos).findViewById<TextView>(R.id.categoryTitle)!!.text =
                    title
                val rv =
                    binding.llContent.getChildAt(replacePos).findViewById<RecyclerView>(R.id.rv)!!
                val adapter = rv.adapter as AdapterPosters
                adapter.setDataMovies(list)

            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun addLayoutRvSeries(ID: String, title: String, list: ArrayList<Series>) {
        if (isAdded) {
            val layout = layoutInflater.inflate(R.layout.layout_rv_shows, binding.llContent, false)
            binding.llContent.addView(layout)
            val categoryTitle = LayoutRvShowsBinding.bind(layout)
            categoryTitle.categoryTitle.text = title
            categoryTitle.rv.isNestedScrollingEnabled = true
            val rv = categoryTitle.rv
            val adapter = createAdapterSeries(rv)

            categoryTitle.viewAll.setOnClickListener {
                // The uppercased title and the category ID are captured when the row is created. A
                // later refill updates the displayed title and data but does not change what "view
                // all" opens.
                childFragmentManager.beginTransaction()
                    .add(R.id.container, FragmentViewAll.newInstance(ID, title), null)
                    .addToBackStack(null).commit()

            }
            adapter.setDataSeries(list)
        } else Log.e("FragmentShows", "AddToLinearLayout:  FAILED  NOT ADDED ")
    }

    /**
     * Unlike the series version, nothing is logged when the fragment is not added.
     */
    fun AddToLinearLayoutMovies(ID: String, title: String, list: ArrayList<Video>) {
        if (isAdded) {
            val layout = layoutInflater.inflate(R.layout.layout_rv_shows, binding.llContent, false)
            binding.llContent.addView(layout)
            val categoryTitle = LayoutRvShowsBinding.bind(layout)
            categoryTitle.categoryTitle.text = title
            categoryTitle.rv.isNestedScrollingEnabled = true
            val rv = categoryTitle.rv

            val adapter = createAdapterSeries(rv)

            categoryTitle.viewAll.setOnClickListener {
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.container,
                        FragmentViewAll.newInstanceMovies(ID, title),
                        null
                    ).addToBackStack(null).commit()

            }
            adapter.setDataMovies(list)
        }
    }

    fun createAdapterSeries(rv: RecyclerView): AdapterPosters {
        // The adapter is given this fragment, and each row gets its own horizontal
        // LinearLayoutManager.
        val adapter = AdapterPosters(this)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
        rv.isNestedScrollingEnabled = true

        return adapter
    }

    private fun enableDisableSwipeRefresh() {

    }

    private fun initSwipeRefresh() {

    }

    private fun swipeRefreshFix() {

    }

}
