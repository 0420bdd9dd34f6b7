/*
 * Builds a screen of horizontal poster rows, one per category, with a paging carousel of series at
 * the top. getDataFast makes one dashboard request. Its series callback runs setData, which
 * gathers every category's series into listSeries, builds or reuses a row for each category, then
 * rebuilds the carousel from listSeries. Its videos callback adds or reuses movie rows in the same
 * way. Rows are matched by their uppercased title, so a pull-to-refresh reuses existing rows
 * instead of duplicating them, and no row is ever removed. Each callback turns the refresh spinner
 * off, so the first callback to arrive stops it.
 */
package com.garrolin.zongtv.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrolin.zongtv.C
import com.garrolin.zongtv.R
import com.garrolin.zongtv.adapter.AdapterPosters
import com.garrolin.zongtv.adapter.AdapterViewpager
import com.garrolin.zongtv.application.App
import com.garrolin.zongtv.databinding.FragmentIslamicBinding
import com.garrolin.zongtv.databinding.LayoutRvShowsBinding
import com.garrolin.zongtv.fragments.FragmentDetails
import com.garrolin.zongtv.fragments.FragmentSearch
import com.garrolin.zongtv.fragments.FragmentViewAll
import com.garrolin.zongtv.listener.ApiListenerSeries
import com.garrolin.zongtv.listener.ApiListenerVideos
import com.garrolin.zongtv.listener.SeriesListener
import com.garrolin.zongtv.models.ResponseApiVideos
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video
import com.garrolin.zongtv.models.apis.ResponseChannelsApi
import com.garrolin.zongtv.models.apis.ResponseHomeApi
import com.garrolin.zongtv.rests.Apis
import com.garrolin.zongtv.rests.ApisFast
import com.garrolin.zongtv.rests.HomeDashBoardListener
import java.util.Collections
import java.util.Locale

class FragmentIEntertainment : Fragment() {

    /**
     * Set in onCreateView; every other method reads it through this field.
     */
    lateinit var binding: FragmentIslamicBinding
    /**
     * Flat list of every category's series from the last setData. It is cleared and refilled on
     * each call, then shuffled in place by viewpagerSetup.
     */
    var listSeries = ArrayList<Series>()

    companion object {
        const val TAG = "FragmentIslamic"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIslamicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the data on first display; the refresh listener below repeats the same request.
        getDataFast()

        App.swipeRefreshStyle(binding.refresh)
        binding.refresh.setOnRefreshListener {
            //  single call that returns both series and movies
            getDataFast()
        }
        binding.iconSearch.setOnClickListener {
            gotoSearch()
        }
    }

    /**
     * opening the search screen
     */
    fun gotoSearch() {
        // Adds the search screen over R.id.container in this fragment's child manager and puts it
        // on the back stack, so Back removes it and returns to this screen.
        childFragmentManager.beginTransaction()
            .add(R.id.container,FragmentSearch())
            .addToBackStack(null)
            .commit()
    }


    /**
     * Initializing the viewpager
     */
    fun viewpagerSetup(list:ArrayList<Series>) {
        // A new adapter is built on each call, so every refresh replaces the carousel's adapter
        // and its page state.
        val adapter = AdapterViewpager(object : SeriesListener {
            override fun onItemClick(list: ArrayList<Series>, pos: Int, playTrailer: Boolean) {
                FragmentDetails.openDetail(fragment = this@FragmentIEntertainment, list, pos, true, playTrailer)
            }
        }).also {
            it.starzPlay = true
        }

        // Shuffles the caller's list in place. setData passes listSeries itself, so its order is
        // randomised on each load.
        Collections.shuffle(list)
        adapter.setDataSeries(list)
        binding.viewpager2.adapter = adapter
        // Keeps two pages on each side of the current one laid out.
        binding.viewpager2.offscreenPageLimit = 2
        // Each call registers another callback on the same pager; this callback only forwards to
        // super.
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // Starts in the middle so the user can swipe both ways; for example, 7 series open on
        // index 3, and an empty list gives index 0.
        if (!binding.viewpager2.isFakeDragging) binding.viewpager2.setCurrentItem(list.size/2, false)

        App.fixViewpager2(binding.viewpager2, binding.viewpager2Scroller, binding.refresh)
    }



    /**
     * Uses list!!, so a null list throws. Each category becomes a row before its series join
     * listSeries; a category whose series is null adds neither a row nor series.
     */
    fun setData(list: ArrayList<ResponseHomeApi>?) {
        listSeries.clear()
        list!!.forEach {
            addSeriesLayout(it.category_id, it.category_name, it.series)
            if (it.series !=null){
                listSeries.addAll(it.series)
            }
        }
        listSeries.reversed()
        // The carousel is rebuilt after all rows exist, so it holds the series of every category.
        viewpagerSetup(list = listSeries)
    }


    /**
     * Does nothing for a null or empty list. Otherwise it looks for an existing row whose title
     * equals the uppercased category name, ignoring case and surrounding spaces, and hands the
     * list to that row's adapter. A new row is appended only when no title matches.
     */
    fun addSeriesLayout(ID: String, title: String, list: ArrayList<Series>?) {
        var layoutExist = false
        val name = title.uppercase(Locale.getDefault())
        if (!list.isNullOrEmpty()) {
            if (binding.llContent.childCount != 0) {
                // Scans every row, series and movie alike, so a movie category with the same name
                // as a series category ends up in the same row.
                for (i in 0 until binding.llContent.childCount) {
                    val categoryTitle = binding.llContent.getChildAt(i).findViewById<TextView>(R.id.categoryTitle)!!
                    var categoryTitleString: String? = null
                    if (categoryTitle != null) categoryTitleString = categoryTitle.text.toString().trim()

                    if (categoryTitleString.equals(name.trim(), ignoreCase = true)) {
                        layoutExist = true

                        /**
                         * we have to add data to this layout of rv
                         */
                        binding.llContent.getChildAt(i).findViewById<TextView>(R.id.categoryTitle)!!.text = name


                        (binding.llContent.getChildAt(i).findViewById<View>(R.id.rv)!! as RecyclerView)
                            .let { rv ->
                                (rv.adapter as AdapterPosters?)!!.setDataSeries(list)
                            }
                        // Stops at the first match, so only one row is updated even if two rows
                        // share a title.
                        break
                    }


                }
                if (!layoutExist) AddToLinearLayout(ID, name, list = list)
            } else AddToLinearLayout(ID, name, list)
        }
    }

    /**
     * ID is passed only to the view-all screen; title is shown as given, and the caller has
     * already uppercased it.
     */
    fun AddToLinearLayout(ID: String, title: String, list: ArrayList<Series>) {
        // Skipped when the fragment is no longer attached, because a request can finish after the
        // fragment leaves; the category then gets no row.
        if (isAdded) {
            // Inflated with llContent as parent but not attached, so it takes that container's
            // layout params; addView below attaches it.
            val v = layoutInflater.inflate(R.layout.layout_rv_shows, binding.llContent, false)
            // This local binding shadows the field, so the next lines use this.binding to reach
            // the fragment's container.
            val binding = LayoutRvShowsBinding.bind(v)
            binding.categoryTitle.text = title
            this.binding.llContent.addView(v)
            binding.rv.isNestedScrollingEnabled = true
            createAdapter(binding.rv).setDataSeries(list)


            // This is for the viewAll button

            binding.viewAll.setOnClickListener {
                // Opens the full list for this category over R.id.container, using the ID and
                // uppercased title captured when the row was built.
                childFragmentManager.beginTransaction()
                    .add(R.id.container, FragmentViewAll.newInstance(ID, title), null)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Each row gets its own adapter and horizontal layout manager. Later title matches reach this
     * returned adapter through rv.adapter.
     */
    fun createAdapter(rv: RecyclerView): AdapterPosters {

        val adapter = AdapterPosters(this)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rv.isNestedScrollingEnabled = true
        return adapter

    }

    /**
     * True shows the refresh spinner and false hides it; it serves both the first load and
     * pull-to-refresh.
     */
    fun loader(flag:Boolean){
        binding.refresh.isRefreshing = flag

    }













    /**
     * Getting data from APISFast
     */
     fun getDataFast(){
        loader(true)
        // One request with separate callbacks for series, videos and channels. Channels are not
        // shown on this screen and only stop the spinner.
        ApisFast.getStarzDashboard(object : HomeDashBoardListener{
            override fun onSeries(homeSeries: ArrayList<ResponseHomeApi>) {
                setData(homeSeries)
                loader(false)
            }

            override fun onVideos(homeVideos: ArrayList<ResponseApiVideos>) {
                setDataVideo(homeVideos)
                loader(false)
            }

            override fun onChannels(liveChannels: List<ResponseChannelsApi>) {
                loader(false)
            }

            // Reports msg through C.show and stops the spinner; rows already shown stay in place.
            override fun onError(msg: String) {
                C.show(activity,msg)
                loader(false)
            }
        })
    }

    /**
     * 1 - Get Star Play Series
     */

    private fun getApiStarzPlaySeries(){
        loader(true)
        Apis.getSeriesStarzPlay(object : ApiListenerSeries{
            override fun onSuccess(response: ArrayList<ResponseHomeApi>) {
                // Turns the spinner off before building the rows, which is the reverse of the
                // order in getDataFast.
                loader(false)
                setData(response)
            }

            override fun onFailure(msg: String) {
                loader(false)
            }
        })
    }

    /**
     * 2 - Get Star Play Movies
     */
    private fun getApiStarzPlayVideos(){
        loader(true)
        // Same flow as the series call, but builds movie rows through setDataVideo. A failure only
        // stops the spinner and shows no message.
        Apis.getVideosStarzPlay(object : ApiListenerVideos{
            override fun onSuccess(response: ArrayList<ResponseApiVideos>) {
                loader(false)
                setDataVideo(response)
            }

            override fun onFailure(msg: String) {
                loader(false)
            }
        })
    }


    /**
     * Setting data to Movies layout
     */

    private fun setDataVideo(list: ArrayList<ResponseApiVideos>) {
        // Movie rows do not touch listSeries, so movies never appear in the carousel.
        list.forEach {
            addMoviesLayout(it.category_id, it.category_name, it.movies)
        }
    }

    /**
     * Same matching as addSeriesLayout, but hands the videos to setDataMovies. A new movie row's
     * view-all button opens the movie listing.
     */
    fun addMoviesLayout(ID: String, title: String, list: ArrayList<Video>?) {
        var layoutExist = false
        val name = title.uppercase(Locale.getDefault())
        if (!list.isNullOrEmpty()) {
            if (binding.llContent.childCount!=0){
                for (i in 0 until binding.llContent.childCount){
                    val tvSeriesName = binding.llContent.getChildAt(i).findViewById<TextView>(R.id.categoryTitle)!!
                    var tvSeriesNameString: String? = null
                    if (tvSeriesName!=null) tvSeriesNameString = tvSeriesName.text.toString().trim()
                    if (tvSeriesNameString.equals(name.trim(), ignoreCase = true)){
                        layoutExist = true
                        binding.llContent.getChildAt(i).findViewById<TextView>(R.id.categoryTitle)!!.text = name
                        (binding.llContent.getChildAt(i).findViewById<View>(R.id.rv)!! as RecyclerView).also {
                            (it.adapter as AdapterPosters?)!!.setDataMovies(list)
                        }
                        break
                    }
                }
                if (!layoutExist) AddToLinearLayoutMovies(ID, title = name, list = list)
            } else AddToLinearLayoutMovies(ID, name, list)
        }
    }

    /**
     * Twin of AddToLinearLayout for videos, with the same attached check and the same shadowed
     * binding.
     */
    fun AddToLinearLayoutMovies(ID: String, title: String, list: ArrayList<Video>) {
        if (isAdded){
            val v = layoutInflater.inflate(R.layout.layout_rv_shows, binding.llContent, false)
            val binding = LayoutRvShowsBinding.bind(v)
            binding.categoryTitle.text = title
            this.binding.llContent.addView(v)
            binding.rv.isNestedScrollingEnabled = true
            createAdapter(binding.rv).setDataMovies(list)

            // Passes the ID and title through newInstanceMovies instead of newInstance.
            binding.viewAll.setOnClickListener {
                childFragmentManager.beginTransaction()
                    .add(R.id.container, FragmentViewAll.newInstanceMovies(ID, title), null)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
















}
