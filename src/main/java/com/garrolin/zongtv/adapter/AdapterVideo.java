/*
 * Shows Video items in one of four row layouts, chosen by the seriesDetail, search and gridLayout
 * flags, and loads thumbnails with Picasso at a size tied to that layout. onCreateViewHolder sets
 * the shared size code, and returnWidth and returnHeight read it to pick sdp dimensions. Data
 * comes from setDataVideo as a plain list, or from setData as a Series whose list is shown and
 * which is handed back to the Listener. A tap goes to the Listener when one is set and otherwise
 * opens PlayerActivity with the whole list and the position. The disableClick flag and
 * reEnableAfter1second throttle repeat taps.
 */
package com.garrolin.zongtv.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.activities.PlayerActivity;
import com.garrolin.zongtv.models.Series;
import com.garrolin.zongtv.models.Video;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.intuit.sdp.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterVideo extends RecyclerView.Adapter<AdapterVideo.VideoHolder>{

    /**
     * Null until a setter runs, which makes getItemCount return 0.
     */
    ArrayList<Video> list = null;
    public boolean gridLayout = false;
    public boolean search = false;
    public boolean seriesDetail = false;
    /**
     * Layout code shared by all holders: 1 for search, 2 for grid and default rows, 5 for series
     * detail. It is set in onCreateViewHolder and read during binding.
     */
    int size = 1;
    Series series;
    Listener listener;
    /**
     * Set to true for 500 ms after a tap opens the player, and read by the holder's click handler.
     */
    boolean disableClick = false;

    public void setDataVideo(ArrayList<Video> videoList) {
        this.list = videoList;
        notifyDataSetChanged();
    }

    public ArrayList<Video> getList() {
        return list;
    }

    public void setData(Series series) {
        this.series = series;
        this.list = series.getList();
        notifyDataSetChanged();
    }

    /**
     * Size 2 gives _113sdp, size 5 gives _40sdp, and anything else (including 1) gives _135sdp;
     * the int cast truncates, so 113.7f becomes 113 pixels.
     */
    int returnHeight(Context context) {
        float d = 0f;
        switch (size) {
            case 2: {
                d = context.getResources().getDimension(R.dimen._113sdp);
                break;
            }
            case 5: {
                d = context.getResources().getDimension(R.dimen._40sdp);
                break;
            }
            default:
                d = context.getResources().getDimension(R.dimen._135sdp);
                break;
        }
        return (int) d;
    }

    /**
     * Widths follow the same codes: 2 gives _200sdp, 5 gives _71sdp, and anything else gives
     * _95sdp.
     */
    int returnWidth(Context context) {
        float d = 0f;
        switch (size) {
            case 2: {
                d = context.getResources().getDimension(R.dimen._200sdp);
                break;
            }
            case 5: {
                d = context.getResources().getDimension(R.dimen._71sdp);
                break;
            }
            default:
                d = context.getResources().getDimension(R.dimen._95sdp);
                break;
        }
        return (int) d;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // seriesDetail is tested first, so it overrides search and gridLayout.
        if (seriesDetail) {
            size = 5;
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(com.garrolin.zongtv.R.layout.item_episodes_detail, parent, false));
        }

        if (search) {
            size = 1;
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(com.garrolin.zongtv.R.layout.item_poster_wrap_content, parent, false));
        } else if (gridLayout) {
            size = 2;
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(com.garrolin.zongtv.R.layout.item_rv_home, parent, false));
        } else {
            size = 2;
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(com.garrolin.zongtv.R.layout.item_rv_islamic, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        try {
            // Search rows load the original thumbnail with a placeholder and get their click
            // listener here; other rows got theirs once in the holder constructor.
            if (search) {

                // centerCrop fills the target box, and onlyScaleDown leaves images already smaller
                // than the box at their size; the shimmer is hidden only on success, so a failed
                // load leaves it showing.
                Picasso.get().load(list.get(position).getThumbs().getOriginal()).placeholder(com.garrolin.zongtv.R.drawable.defaultposter).resize(returnWidth(holder.img.getContext()), returnHeight(holder.img.getContext())).centerCrop().onlyScaleDown().into(holder.img, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (holder.shimmerFrameLayout != null) {
                            holder.shimmerFrameLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
                // Search taps always open PlayerActivity directly, without the Listener or the
                // click throttle.
                holder.item.setOnClickListener(view -> PlayerActivity.Companion.OpenActivity(view.getContext(), list, position));

            } else {

                // Non-search rows load aws_thumb_path without a placeholder at the size chosen by
                // the current size code.
                holder.title.setText(list.get(position).getTitle());

                if (seriesDetail) {
                    Picasso.get().load(list.get(position).getAws_thumb_path()).resize(returnWidth(holder.img.getContext()), returnHeight(holder.img.getContext())).centerCrop().onlyScaleDown().into(holder.img, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (holder.shimmerFrameLayout != null) {
                                holder.shimmerFrameLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                } else {
                    Picasso.get().load(list.get(position).getAws_thumb_path()).resize(returnWidth(holder.img.getContext()), returnHeight(holder.img.getContext())).centerCrop().onlyScaleDown().into(holder.img, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (holder.shimmerFrameLayout != null) {
                                holder.shimmerFrameLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
            }
        } catch (Exception e) {
            // Clear the image and click that a recycled holder still has from its previous item.
            if (holder.img != null) {
                // Cancelling keeps a pending load for the old item from landing after the image is
                // cleared.
                Picasso.get().cancelRequest(holder.img);
                holder.img.setImageDrawable(null);
            }
            // Only search rows had a listener attached in binding; other rows keep the one set in
            // the constructor.
            if (search && holder.item != null) {
                holder.item.setOnClickListener(null);
            }
        }
    }


    @Override
    public int getItemCount() {
        return (list == null) ? 0 : list.size();
    }


    /**
     * Returns without action for a null or empty list or an out-of-range position; with 3 videos,
     * position 3 does nothing.
     */
    public void performClick(Context context, int position) {

        if (list == null || list.isEmpty() || position >= list.size())
            return;

        if (listener != null) {
            listener.onItemClick(series, list, position);
        } else {
            PlayerActivity.Companion.OpenActivity(context, list, position);
        }
    }

    /**
     * Views are looked up by id once per holder, and any that the inflated layout lacks come back
     * null, which is why the shimmer is null-checked before use.
     */
    class VideoHolder extends RecyclerView.ViewHolder {

        View item;
        ShimmerFrameLayout shimmerFrameLayout;
        TextView title;
        ImageView img, shimmerView;

        public VideoHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(com.garrolin.zongtv.R.id.item);
            shimmerFrameLayout = itemView.findViewById(com.garrolin.zongtv.R.id.shimmer);
            title = itemView.findViewById(com.garrolin.zongtv.R.id.title);
            img = itemView.findViewById(com.garrolin.zongtv.R.id.img);
            shimmerView = itemView.findViewById(com.garrolin.zongtv.R.id.shimmerView);

            // The search flag at creation time decides whether the constructor attaches a click
            // listener. The listener reads getBindingAdapterPosition on each tap, so a recycled
            // holder reports its current position.
            if (!search)
            itemView.findViewById(com.garrolin.zongtv.R.id.item).setOnClickListener(view -> {

                // The Listener path gets the position as reported, without the -1 check or the
                // throttle.
                if (listener != null) {
                    listener.onItemClick(series, list, getBindingAdapterPosition());
                } else if (!disableClick) {

                    int position = getBindingAdapterPosition();
                    // A position of -1 (RecyclerView.NO_POSITION) means the holder is not
                    // currently bound to an item.
                    if (position == -1)
                        return;

                    else {
                            PlayerActivity.Companion.OpenActivity(view.getContext(), list, position);
                            reEnableAfter1second();
                    }

                } else {
                    // A tap while blocked posts another reset, but any earlier pending reset still
                    // clears the flag when it fires.
                    reEnableAfter1second();
                }

            });

        }
    }

    // Blocks repeated item clicks for a short delay
    void reEnableAfter1second() {
        // The reset is posted on the main looper, so the flag clears 500 ms later on the UI
        // thread, where clicks are handled.
        disableClick = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            disableClick = false;
        }, 500);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The series passed is whatever setData last stored, or null if setData was never called.
     */
    public interface Listener {
        public void onItemClick(Series series, ArrayList<Video> list, int position);
    }
}
