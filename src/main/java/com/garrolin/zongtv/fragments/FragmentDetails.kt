/*
 * Shows the detail screen for one series: a header with title, poster and favourite heart, a
 * horizontal row of sibling series, and a vertical episode list with a season spinner and
 * pull-to-refresh. Arguments pick one of two modes: a series list plus a position and a display
 * flag, or only a series id from a notification. onViewCreated wires the views and adapters, then
 * getEpisodes fetches episodes asynchronously and hands the first response item to setData, which
 * fills the episode adapter and the spinner. The field pair param1/param2 is the shared state that
 * selects the current series, and tapping a sibling poster moves param2 and reloads everything.
 */
package com.garrolin.zongtv.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrolin.zongtv.C
import com.garrolin.zongtv.R
import com.garrolin.zongtv.activities.MainActivity
import com.garrolin.zongtv.activities.PlayerActivity
import com.garrolin.zongtv.adapter.AdapterPosters
import com.garrolin.zongtv.adapter.AdapterVideo
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.databinding.FragmentDetailsBinding
import com.garrolin.zongtv.listener.AdapterSeriesListener
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video
import com.garrolin.zongtv.models.apis.ResponseEpisodesApi
import com.garrolin.zongtv.rests.RestAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentDetails : Fragment() {


    /**
     * Series list; param2 below is the index of the current series in it. Both stay at their
     * defaults in notification mode, so code that can run in that mode checks param1 for null
     * first.
     */
    private var param1: ArrayList<Series>? = null
    private var param2: Int = 0
    /**
     * Chooses thumb over poster for the header image and is passed to the poster adapter as
     * starzPlay.
     */
    private var param3: Boolean = false
    /**
     * One-shot autoplay request: after the first episode response it clicks Play Now and is then
     * cleared.
     */
    private var param4: Boolean = false

    /**
     * A nonzero value means the screen was opened from a notification and holds the series id to
     * load.
     */
    var notificationID: Int = 0

    lateinit var binding: FragmentDetailsBinding
    lateinit var adapter: AdapterVideo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("Play")) {
                // The "Play" key is the same string as ARG_PARAM4 and is read in both modes.
                param4 = it.get("Play") as Boolean
            }
            // In notification mode only the series id is read, so param1 stays null and param2
            // stays 0.
            if (it.containsKey(ARG_PARAMS_NOTIFICATION)) {
                notificationID = it.get(ARG_PARAMS_NOTIFICATION) as Int
            } else {
                notificationID = 0

                param1 = it.getSerializable(ARG_PARAM1) as ArrayList<Series>
                param2 = it.get(ARG_PARAM2) as Int
                param3 = it.get(ARG_PARAM3) as Boolean
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initListener() {
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.container.setOnClickListener {

        }
        // Returns early when there is no current series. A true result is reported as added, and
        // the heart icon follows that same result.
        binding.favoriteLayout.setOnClickListener {
            val series = param1?.get(param2) ?: return@setOnClickListener
            val result = Prefs.addRemoveFavorite(series)
            if (result) {
                C.show(it.context, "Added To Favorites")
            } else {
                C.show(it.context, "Removed From Favorites")
            }
            setUIBookMarks(result)
        }
        // Plays the first episode currently in the episode adapter; this goes through the listener
        // set in setRv.
        binding.cardPlayNow.setOnClickListener {
            if (adapter != null) {
                if (adapter.getList() != null && adapter.getList().isNotEmpty()) {
                    C.show(binding.cardPlayNow.context, "GoToPlayer")
                    adapter.performClick(it.context, 0)
                } else {
                    C.show(binding.cardPlayNow.context, "Refresh Data")
                }
            }

        }
    }

    private fun setUIBookMarks(b: Boolean) {
        if (b) {
            binding.imgFavorite.setImageResource(R.drawable.heart_filled)
        } else {
            binding.imgFavorite.setImageResource(R.drawable.heart_outline)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initSwipeRefresh()
        setRv()
        setRvSeries()
        // setRv and setRvSeries must run first, because the response handler and setDataSeries use
        // both adapters.
        if (notificationID == 0) {
            val item: Series = param1!![param2]
            getEpisodes(item.id!!)
            setDataSeries()
        } else {
            // Opened from a notification: load the episodes of the given series id once
            getEpisodes("" + notificationID)
            // Cleared once the request has been started.
            notificationID = 0
        }

    }

    lateinit var adapterSeries: AdapterPosters
    private fun setRv() {
        adapter = AdapterVideo()
        adapter.seriesDetail = true
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context, RecyclerView.VERTICAL, false)
        // Ignores clicks with no video or a position of -1. Under a MainActivity host the episode
        // goes to playEpisode; otherwise PlayerActivity opens with the click's list, falling back
        // to video.list, and nothing happens if both are null.
        adapter.setListener { video, list, pos ->
            if (video != null && pos != -1) {
                // Hosted by the other MainActivity (the Shows tab), the episodes play in B's player directly.
                val host = activity as? MainActivity
                if (host != null) host.playEpisode(video, list, pos)
                else PlayerActivity.OpenActivity(binding.rv.context, list ?: video.list ?: return@setListener, pos)
            }
        }
    }

    /**
     * Horizontal row of posters built from the whole param1 list.
     */
    private fun setRvSeries() {
        adapterSeries = AdapterPosters(this)
        adapterSeries.starzPlay = param3
        binding.rvSeries.adapter = adapterSeries
        binding.rvSeries.layoutManager =
            LinearLayoutManager(binding.rv.context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Rebuilds the header from param1[param2] and rebinds the poster row. A poster tap at pos
     * moves the selection: with five series, tapping index 3 sets param2 to 3, redraws the title
     * and image for item 3, fetches item 3's episodes and scrolls back to the top. The playTrailer
     * argument is not used here.
     */
    fun setDataSeries() {

        binding.tvTitle.text = param1!![param2].name
        if (param3) {
            Picasso.get()
                .load(param1!![param2].thumb)
                .into(binding.imgPoster)
        } else {
            Picasso.get()
                .load(param1!![param2].poster)
                .into(binding.imgPoster)
        }

        setUIBookMarks(Prefs.isInFavorite(param1!![param2]))
        adapterSeries.setDataSeries(param1)
        adapterSeries.listener = (object : AdapterSeriesListener {
            override fun onItemClickSeries(pos: Int, playTrailer: Boolean) {
                param2 = pos
                setDataSeries()
                getEpisodes(param1!![param2].id!!)
                binding.scrollView.smoothScrollTo(0, 0)
            }

            override fun onItemClickMovies(pos: Int) {
            }

        })
    }

    /**
     * Passes the current series to the episode adapter; param1 must be non-null.
     */
    fun setData() {
        val model: Video = Video()
        model.setVideoid(param1!![param2].id)
        model.setTitle(param1!![param2].name)
        model.thumbs.setOriginal(param1!![param2].thumb)

        val list = ArrayList<Video>()
        list.apply {
            add(model)
            add(model)
            add(model)
            add(model)
        }

        adapter.setData(param1!![param2])
    }

    /**
     * A null response is ignored. The adapter first gets the series (when there is a list) and
     * then the episodes of the first season in server order. When there is more than one season,
     * the spinner set up next can replace that list with its selected season.
     */
    fun setData(it: ResponseEpisodesApi?) {
        if (it != null) {
            if (param1 != null) adapter.setData(param1!![param2])
            // isNullOrEmpty already covers the null case.
            if (it.seasons == null || it.seasons.isNullOrEmpty()) {
                adapter.setDataVideo(null)
            } else {
                adapter.setDataVideo(it.seasons[0].episodes)
            }
            setSpinner(it)

            // The flag is cleared before the click, so autoplay happens at most once per fragment
            // instance, even after refreshes or poster taps.
            if (param4) {
                param4 = false
                binding.cardPlayNow.performClick()
            }

        }
    }

    /**
     * Hides the spinner and removes its listener before anything else, so a listener left from the
     * previous series cannot fire. It returns when there are no seasons and only shows the spinner
     * when there is more than one.
     */
    fun setSpinner(it: ResponseEpisodesApi) {
        binding.spinnerSeason.visibility = View.GONE
        binding.spinnerSeason.onItemSelectedListener = null
        if (it == null || it.seasons == null || it.seasons.isNullOrEmpty()) {
            return
        }
        // Sorting by season_id and writing the result back keeps spinner positions matching the
        // indexes used in the listener. Labels use sequence instead: seasons with season_id 12 and
        // 10 and sequence 2 and 1 sort to [10, 12] and are labelled "Season 1" and "Season 2".
        val seasons = it.seasons.sortedBy { it.season_id }.toCollection(ArrayList())
        it.seasons = seasons
        if (it.seasons != null && it.seasons.size > 1) {
            binding.spinnerSeason.visibility = View.VISIBLE
            val list: Array<String?> = arrayOfNulls<String?>(it.seasons.size)
            var m = 0
            for (item in it.seasons) {
                list[m] = "Season ${item.sequence}"
                m++
            }
            val adapter = ArrayAdapter<String>(
                binding.spinnerSeason.context,
                R.layout.item_spinner,
                R.id.textview,
                list
            )
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
            binding.spinnerSeason.setAdapter(adapter)
            binding.spinnerSeason.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        p3: Long
                    ) {
                        // An empty or null season only produces a message numbered position+1,
                        // whatever its sequence. Any exception here is recorded to Crashlytics
                        // instead of being thrown.
                        try {
                            val episodes = it.seasons.get(position).episodes
                            if (episodes == null || episodes.isEmpty()) {
                                C.show(binding.rv.context, "Season ${position + 1} Coming Soon")
                            } else {
                                // The qualifier is needed because the local ArrayAdapter named
                                // adapter shadows the episode adapter field.
                                this@FragmentDetails.adapter.setDataVideo(it.seasons.get(position).episodes)
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {

                    }

                }
            // Starts on the first season after sorting.
            binding.spinnerSeason.setSelection(0)
        }

    }

    /**
     * Turns the refresh indicator on and enqueues the Retrofit call; both callbacks turn it off
     * again. Only the first element of a non-empty list is used.
     */
    private fun getEpisodes(id: String) {
        loader(true)
        RestAdapter.createAPIFAST().getEpisodes(id).enqueue(object :
            Callback<List<ResponseEpisodesApi>> {
            override fun onResponse(
                call: Call<List<ResponseEpisodesApi>>,
                response: Response<List<ResponseEpisodesApi>>
            ) {
                loader(false)
                if (response.body() != null) {
                    // The body is non-null at this point, so this only tests for an empty list.
                    if (response.body().isNullOrEmpty()) {
                        C.show(binding.tvTitle.context, "No Episodes")
                    } else {
                        setData(response.body()!![0])
                    }
                } else {
                    C.show(binding.rv.context, "NO RESPONSE")
                }
            }

            override fun onFailure(call: Call<List<ResponseEpisodesApi>>, t: Throwable) {
                C.error(context, t)
                loader(false)
            }

        })
    }

    private fun initSwipeRefresh() {
        binding.refresh.setProgressBackgroundColorSchemeResource(R.color.bgRefresh)
        binding.refresh.setColorSchemeResources(
            R.color.refreshC1,
            R.color.refreshC2,
            R.color.refreshC1,
            R.color.refreshC2
        )
        // Reloads the current series; in notification mode there is none, so it only stops the
        // indicator.
        binding.refresh.setOnRefreshListener {
            val series = param1?.get(param2)
            if (series != null) getEpisodes(series.id!!) else loader(false)
        }
    }

    /**
     * Turns the pull-to-refresh spinner on or off around each episode request.
     */
    fun loader(b: Boolean) {
        if (binding.refresh != null) binding.refresh.isRefreshing = b
    }

    /**
     * Argument keys and helpers that add this fragment into R.id.container of the caller's
     * childFragmentManager, with a back-stack entry, but only when the caller is added.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "isStarZPlay"
        private const val ARG_PARAM4 = "Play"

        private const val ARG_PARAMS_NOTIFICATION = "SERIES_ID"
        private const val ARG_PARAMS_NOTIFICATION_PLAY_ID = "VIDEO_ID"

        const val TAG = "DETAILS"

        fun openDetailNotification(fragment: Fragment, seriesId: Int, videoId: Int) {
            if (fragment.isAdded) {
                fragment.childFragmentManager.beginTransaction()
                    .add(R.id.container, newInstanceNotification(seriesId, videoId))
                    .addToBackStack(null)
                    .commit()
            }
        }

        /**
         * The only opener that catches exceptions from the transaction; it logs them under TAG.
         */
        fun openDetail(fragment: Fragment, list: ArrayList<Series>, pos: Int, starzplay: Boolean) {
            try {
                if (fragment.isAdded) {
                    fragment.childFragmentManager.beginTransaction()
                        .add(R.id.container, newInstance(list, pos, starzplay))
                        .addToBackStack(null)
                        .commit()
                }
            } catch (e: Exception) {
                Log.e(TAG, "openDetail: " + e.message)
            }

        }

        fun openDetail(
            fragment: Fragment,
            list: ArrayList<Series>,
            pos: Int,
            starzplay: Boolean,
            playTrailer: Boolean
        ) {
            if (fragment.isAdded) {
                fragment.childFragmentManager.beginTransaction()
                    .add(R.id.container, newInstance(list, pos, starzplay, playTrailer))
                    .addToBackStack(null)
                    .commit()
            }
        }

        /**
         * Creates a new instance of this fragment for the given series list and position.
         *
         * @param param1 List of series.
         * @param param2 Position of the selected series.
         * @return A new instance of FragmentDetails.
         */
        @JvmStatic
        fun newInstance(param1: ArrayList<Series>, param2: Int, starzplay: Boolean) =
            FragmentDetails().apply {
                // Position and flag are stored with putSerializable, and onCreate reads them back
                // with get() and casts to Int and Boolean.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putSerializable(ARG_PARAM2, param2)
                    putSerializable(ARG_PARAM3, starzplay)

                }
            }

        /**
         * Like the three-argument version, but also stores the "Play" flag that onCreate reads
         * into param4 to start the first episode automatically.
         */
        @JvmStatic
        fun newInstance(
            param1: ArrayList<Series>,
            param2: Int,
            starzplay: Boolean,
            playTrailer: Boolean
        ) =
            FragmentDetails().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putSerializable(ARG_PARAM2, param2)
                    putSerializable(ARG_PARAM3, starzplay)
                    putSerializable(ARG_PARAM4, playTrailer)

                }
            }

        /**
         * Builds the notification-mode arguments; onCreate uses the series id to choose this mode
         * and load its episodes.
         */
        @JvmStatic
        fun newInstanceNotification(seriesId: Int, videoId: Int) =
            FragmentDetails().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAMS_NOTIFICATION, seriesId)
                    putSerializable(ARG_PARAMS_NOTIFICATION_PLAY_ID, videoId)
                }
            }
    }
}
