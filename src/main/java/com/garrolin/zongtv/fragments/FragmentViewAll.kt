/*
 * Shows one category's series and movies in a four-column poster grid, loading them page by page
 * into one shared adapter. onCreate reads the factory arguments. onViewCreated binds the grid,
 * requests the first pages, and requests again each time the list can no longer scroll down.
 * Series and movies each keep their own busy flag and page counter. The flag blocks overlapping
 * calls, and the counter takes the next page number the callback reports. Both kinds drive the
 * same refresh spinner.
 */
package com.garrolin.zongtv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrolin.zongtv.C
import com.garrolin.zongtv.adapter.AdapterPosters
import com.garrolin.zongtv.application.App
import com.garrolin.zongtv.databinding.FragmentViewAllBinding
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video
import com.garrolin.zongtv.rests.ApiSeriesByCategory
import com.garrolin.zongtv.rests.ApisFast
import com.garrolin.zongtv.rests.ListenerMovieByCategory

/**
 * Bundle keys: the category id string, the title text, and a flag that only newInstanceMovies
 * writes.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

class FragmentViewAll : Fragment() {
    var nextPageUrl: String? = null
    var nextPageUrlMovies: String? = null
    var isLoadingSeries = false
    var isLoadingMovies = false
    lateinit var binding: FragmentViewAllBinding
    private var param1: String? = null
    private var param2: String? = null
    private var movies = false
    /**
     * Page numbers sent with the next request. They start at 1, each success overwrites them with
     * the callback's nextPage, and a failure leaves them unchanged.
     */
    var seriesPageID = 1
    var moviePageID = 1
    /**
     * This one instance receives both series and movie pages, and createAdapterSeries attaches it
     * to the grid.
     */
    val adapter = AdapterPosters(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            // A missing key reads as false, so fragments built by newInstance have movies set to
            // false.
            movies = it.getBoolean(ARG_PARAM3, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener { activity?.onBackPressed() }
        // Concatenating an empty string turns a missing title into the text "null" instead of
        // throwing.
        binding.tvTitle.text = param2 + ""
        createAdapterSeries(binding.rv)
        // Both calls return without a request when no category id was passed.
        getByCategory(param1)
        getByCategoryMovies(param1)
        App.swipeRefreshStyle(binding.refresh)

        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Check if the user has scrolled to the bottom
                if (!recyclerView.canScrollVertically(1)) {
                    // Load the next page of series and movies
                    getByCategory(param1)
                    // Repeated scroll events at the bottom cause no extra requests while the busy
                    // flags are set. canScrollVertically(1) is also false when the content is too
                    // short to scroll.
                    getByCategoryMovies(param1)
                }
            }
        })
    }

    fun loader(show: Boolean) {
        binding.refresh.setRefreshing(show)
    }

    // API's

    private fun getByCategory(id: String?) {
        if (id == null) {
            return
        }
        // The id must be a decimal integer string; otherwise toInt throws NumberFormatException.
        val categoryId = id.toInt()

        if (!isLoadingSeries) {
            // The flag is set before the call so another trigger during the round trip is ignored.
            // Both callbacks clear it.
            isLoadingSeries = true
            loader(true)
            ApisFast.seriesByCategory(categoryId, seriesPageID, object : ApiSeriesByCategory {
                override fun onSuccess(
                    list: List<Series>,
                    nextPage: Int
                ) {
                    isLoadingSeries = false
                    loader(false)
                    // The page advances even when the list is empty. For example, page 1 answered
                    // with nextPage 2 makes the next bottom scroll ask for page 2.
                    seriesPageID = nextPage
                    if (list.isNotEmpty()) {
                        // This appends rather than replaces. The cast requires the runtime list to
                        // be an ArrayList.
                        adapter.setDataSeriesMore(list as ArrayList<Series>)
                    }
                }

                override fun onFailure(msg: String) {
                    isLoadingSeries = false
                    loader(false)
                    // "End of List" stays silent only while nothing has been loaded
                    if (adapter.list.isNullOrEmpty() && msg == "End of List") {
                    } else {
                        C.show(activity, msg)
                    }
                }
            })
        }

    }

    private fun getByCategoryMovies(id: String?) {
        if (id == null) {
            return
        }
        val categoryId = id.toInt()
        // This guard works like the series one but uses its own flag, so series and movie requests
        // can run at the same time.
        if (!isLoadingMovies) {
            isLoadingMovies = true
            loader(true)

            ApisFast.movieByCategory(categoryId, moviePageID, object : ListenerMovieByCategory {
                override fun onSuccess(
                    list: List<Video>,
                    nextPage: Int
                ) {
                    isLoadingMovies = false
                    loader(false)
                    moviePageID = nextPage
                    if (list.isNotEmpty()) {
                        adapter.setDataMoviesMore(list as ArrayList<Video>)
                    }
                }

                override fun onFailure(msg: String) {
                    isLoadingMovies = false
                    loader(false)
                    // "End of List" stays silent only while nothing has been loaded
                    if (adapter.listMovies.isNullOrEmpty() && msg == "End of List") {
                    } else {
                        C.show(activity, msg)
                    }
                }
            })
        }

    }

    /**
     * Attaches the shared adapter in a four-column grid and returns that same instance. Calling it
     * again only reattaches it.
     */
    fun createAdapterSeries(rv: RecyclerView): AdapterPosters {
        rv.adapter = adapter
        rv.layoutManager = GridLayoutManager(rv.context, 4)
        adapter.matchParent = true
        return adapter
    }

    companion object {
        fun newInstance(param1: String, param2: String) =
            FragmentViewAll().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }

        /**
         * Same as newInstance, but also stores the movies flag as true.
         */
        fun newInstanceMovies(param1: String, param2: String) =
            FragmentViewAll().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3, true)
                }
            }
    }
}
