package com.garrolin.zongtv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrolin.zongtv.R
import com.garrolin.zongtv.activities.PlayerActivity
import com.garrolin.zongtv.fragments.FragmentDetails
import com.garrolin.zongtv.listener.AdapterSeriesListener
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video
import com.garrolin.zongtv.themesutils.MaterialRippleLayout
import com.squareup.picasso.Picasso

/**
 * Adapter that shows one grid of series followed by movies, with series at the lower adapter
 * positions. The fragment is only used to open the detail screen when no listener is set.
 */
class AdapterPosters(var fragment: Fragment?) : RecyclerView.Adapter<AdapterPosters.PosterHolder>() {
     /**
      * Selects the poster size in returnWidth and returnHeight: 2 gives 95×135 sdp, while 1 and
      * any other value give 90×128 sdp.
      */
     var size: Int = 2
     var list: ArrayList<Series>? = null
     var listMovies: ArrayList<Video>? = null
     /**
      * Read only in onCreateViewHolder, so changing it affects only view holders inflated
      * afterwards, not ones already being recycled.
      */
     var matchParent = false
     var starzPlay = false
     /**
      * When set, this takes every click, and neither the detail fragment nor PlayerActivity is
      * opened by the adapter.
      */
     var listener: AdapterSeriesListener? = null

    /**
     * Replaces the series list outright and redraws all rows. Movies are left untouched.
     */
    fun setDataSeries(list: ArrayList<Series>?) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Appends a further page of series. A null or empty page changes nothing and skips the notify.
     * If there is no current list, the incoming list object itself becomes the backing list, so
     * later pages are appended into that same object.
     */
    fun setDataSeriesMore(list: List<Series>?) {
        if (list != null && list.isNotEmpty()) {
            if (this.list != null && !this.list!!.isEmpty()) {
                this.list!!.addAll(list as ArrayList<Series>)
            } else {
                this.list = list as ArrayList<Series>
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Same paging rule as setDataSeriesMore, applied to the movie list.
     */
    fun setDataMoviesMore(list: List<Video>?) {
        if (list != null && list.isNotEmpty()) {
            if (this.listMovies != null && !this.listMovies!!.isEmpty()) {
                this.listMovies!!.addAll(list as ArrayList<Video>)
            } else {
                this.listMovies = list as ArrayList<Video>
            }
            notifyDataSetChanged()
        }
    }

    fun setDataMovies(list: ArrayList<Video>?) {
        this.listMovies = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterHolder {
        if (matchParent) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_poster_match_parent, parent, false)
            return PosterHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_poster_wrap_content, parent, false)
            return PosterHolder(view)
        }
    }

    /**
     * The sdp dimension is resolved to a float pixel value for the current screen and truncated to
     * an int, to be used as Picasso's resize target.
     */
    fun returnHeight(context: Context): Int {
        var height: Float
        when (size) {
            1 -> height = context.resources.getDimension(com.intuit.sdp.R.dimen._128sdp)
            2 -> height = context.resources.getDimension(com.intuit.sdp.R.dimen._135sdp)
            else -> height = context.resources.getDimension(com.intuit.sdp.R.dimen._128sdp)
        }
        return height.toInt()
    }

    fun returnWidth(context: Context): Int {
        var width: Float
        when (size) {
            1 -> width = context.resources.getDimension(com.intuit.sdp.R.dimen._90sdp)
            2 -> width = context.resources.getDimension(com.intuit.sdp.R.dimen._95sdp)
            else -> width = context.resources.getDimension(com.intuit.sdp.R.dimen._90sdp)
        }
        return width.toInt()
    }

    /**
     * Adapter positions 0 until list.size bind series. Positions after that bind movies. For
     * example, with 3 series and 5 movies, pos 4 fails the series check and becomes movie index 4
     * - 3 = 1.
     */
    override fun onBindViewHolder(holder: PosterHolder, pos: Int) {
        try {
            var position = pos
            if (list != null && position < list!!.size) {
                if (holder.tvTitle != null) {
                    // Shows the id on one line and the name below it. This is skipped when the
                    // inflated layout has no tvTitle view.
                    holder.tvTitle!!.text = "Series " + list!![position].id + " \n " + list!![position].name
                }
                if (starzPlay) {
                    // An empty poster string is passed as null instead of as an empty path, which
                    // Picasso rejects. The image is cropped to the size-dependent box, and
                    // onlyScaleDown keeps smaller images from being enlarged.
                    Picasso.get().load(list!![position].poster?.takeIf { it.isNotEmpty() }).placeholder(R.drawable.default476).resize(returnWidth(holder.img.context), returnHeight(holder.img.context)).centerCrop().onlyScaleDown().into(holder.img)
                } else {
                    Picasso.get().load(list!![position].poster?.takeIf { it.isNotEmpty() }).placeholder(R.drawable.default476).resize(returnWidth(holder.img.context), returnHeight(holder.img.context)).centerCrop().onlyScaleDown().into(holder.img)
                }
                // The click lambdas capture this bind's position, which is refreshed each time the
                // holder is rebound.
                holder.img.setOnClickListener {
                    if (listener != null) {
                        listener!!.onItemClickSeries(position, false)
                    } else if (fragment != null && position != -1) {
                        FragmentDetails.openDetail(fragment!!, list!!, position, starzPlay)
                    }
                }
                // Same routing as the image click, but the extra true argument marks the play
                // button as the source.
                holder.cardPlay.setOnClickListener {
                    if (listener != null) {
                        listener!!.onItemClickSeries(position, true)
                    } else if (fragment != null && position != -1) {
                        FragmentDetails.openDetail(fragment!!, list!!, position, starzPlay, true)
                    }
                }

            } else if (listMovies != null) {
                // Movies come after the series, so shift the index past them
                position -= if (list == null) 0 else list!!.size
                if (holder.tvTitle != null) {
                    holder.tvTitle!!.text = "Video = " + listMovies!![position].videoid + " \n " + listMovies!![position].title
                }
                // Concatenating with an empty string turns the thumb path into a non-null String
                // before the emptiness check.
                Picasso.get().load(("" + listMovies!![position].aws_thumb_path).takeIf { it.isNotEmpty() }).placeholder(R.drawable.default476).centerCrop().resize(returnWidth(holder.img.context), returnHeight(holder.img.context)).onlyScaleDown().into(holder.img)
                // Here position is already the index into listMovies, not the adapter position.
                holder.img.setOnClickListener { view ->
                    if (listener != null) {
                        listener!!.onItemClickMovies(position)
                    } else PlayerActivity.OpenActivity(view.context, listMovies!![position])
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Series count plus movie count, with a null list counting as zero. For example, a null series
     * list and 4 movies gives 4.
     */
    override fun getItemCount(): Int {
        return (if (list == null) 0 else list!!.size) + if (listMovies == null) 0 else listMovies!!.size
    }

    /**
     * img, cardPlay and item are looked up with !! and must exist in both poster layouts. ripple
     * and tvTitle stay nullable, and the bind code checks tvTitle before writing to it.
     */
    inner class PosterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView
        var cardPlay: CardView
        var item: CardView
        var ripple: MaterialRippleLayout? = null
        var tvTitle: TextView? = null

        init {
            img = itemView.findViewById<ImageView>(R.id.img)!!
            cardPlay = itemView.findViewById<CardView>(R.id.cardPlay)!!
            item = itemView.findViewById<CardView>(R.id.item)!!
            ripple = itemView.findViewById(R.id.ripple)
            tvTitle = itemView.findViewById(R.id.tvTitle)
        }
    }
}
