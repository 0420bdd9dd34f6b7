/*
 * RecyclerView adapter for a playlist of Episode rows that marks the playing episode and lets the
 * user pause, resume or switch playback from the list. Each bind fills the name, a details line, a
 * play or pause icon and a background color from the episode's isPlaying flag, and loads the
 * banner through Picasso. Taps on the icon and taps on the row run the same logic. On the row
 * equal to the static playingPosition, a tap flips play-when-ready on
 * PlayerContainerFragment.instance.exoPlayer. On any other row, it notifies selectionListener,
 * moves the playing flag and rebinds every row.
 */
package com.garrolin.zongtv.UI.BottomFragment.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.Utils.DebouncedClickListener;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.makeramen.roundedimageview.RoundedImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class PlaylListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Position of the item currently playing, shared by all instances
    public static int playingPosition = 0;
    public Activity activity;
    /**
     * Set by the caller after construction; taps that switch episodes skip the callback while it
     * is null.
     */
    public PlaylistSelectionListener selectionListener;
    /**
     * Holds whichever episode was bound last, not the playing one, because every onBindViewHolder
     * call overwrites it.
     */
    public Episode currentEpisode;
    public List<Episode> episodes;

    /**
     * The list is kept by reference, so the setPlaying changes made on taps are visible to whoever
     * passed it in.
     */
    public PlaylListAdapter(Activity activity, List<Episode> episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public TextView tvDetails;
        public ImageView ivPlayPause;
        public RoundedImageView imageView;
        public RelativeLayout lyItem;

        public ViewHolder(android.view.View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull final ViewGroup parent, int viewType) {

        // Inflates with the activity rather than the parent's context, and with attachToRoot false
        // so RecyclerView can attach the row itself.
        android.view.View view = LayoutInflater.from(activity).inflate(R.layout.play_list_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        currentEpisode = episodes.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvName.setText(currentEpisode.getEpisodeName());

        // For example, program "Drama", 1200 views and date "d" give "Drama.1200 views,  d". There
        // are two spaces after the comma because of the separate " " piece.
        String details = currentEpisode.getProgram_name() + "." + currentEpisode.getViews() + " views, " +
                " " + currentEpisode.getEpisode_date();

        viewHolder.tvDetails.setText(details);

        // Binding also writes playingPosition. Any row bound with isPlaying true stores its index,
        // so after a fresh list is shown it points at the last playing row bound. Until then it
        // keeps its previous value, starting at 0.
        if (currentEpisode.isPlaying()) {
            playingPosition = position;
            viewHolder.ivPlayPause.setImageResource(R.mipmap.ic_player_pause);
            viewHolder.lyItem.setBackgroundColor(activity.getResources().getColor(R.color.black_100));
        } else {
            viewHolder.ivPlayPause.setImageResource(R.mipmap.ic_play);
            viewHolder.lyItem.setBackgroundColor(activity.getResources().getColor(R.color.base_line_background));
        }

        // If the banner is empty, any pending Picasso load for this recycled view is cancelled and
        // the placeholder is shown. Otherwise the banner loads behind a shimmer placeholder with
        // no fade.
        if (currentEpisode.getEpisode_banner().equalsIgnoreCase("")) {
            Picasso.get().cancelRequest(viewHolder.imageView);
            viewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
        } else {
            RequestCreator imageRequest = Picasso.get().load(currentEpisode.getEpisode_banner());
            imageRequest.noFade();
            imageRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
            imageRequest.into(viewHolder.imageView, null);

        }
        // Tapping the playing item toggles play/pause; tapping another item switches playback to it
        viewHolder.ivPlayPause.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View v) {
                // On the same row as the one playing, only the player state flips, and the icon is
                // swapped in place without a rebind. This uses the exo_icon drawables rather than
                // the mipmap icons that bind uses. Nothing happens while exoPlayer is null.
                if (playingPosition == position) {
                    if (PlayerContainerFragment.instance.exoPlayer != null) {
                        if (PlayerContainerFragment.instance.exoPlayer.getPlayWhenReady()) {
                            PlayerContainerFragment.instance.exoPlayer.setPlayWhenReady(false);
                            ((ViewHolder) holder).ivPlayPause.setImageResource(R.drawable.exo_icon_play);
                        } else {
                            PlayerContainerFragment.instance.exoPlayer.setPlayWhenReady(true);
                            ((ViewHolder) holder).ivPlayPause.setImageResource(R.drawable.exo_icon_pause);
                        }
                    }
                } else {
                    // The listener is called before the flags flip, so it still sees the old
                    // playing episode.
                    if (selectionListener != null) {
                        // The callback receives the whole list, this row's position as an index
                        // into it, and this row's thumbnail view.
                        selectionListener.onEpisodeSelected(position, episodes,
                                ((ViewHolder) holder).imageView
                        );
                    }
                    // Clears the old row first; a new list starts playingPosition at its first row.
                    episodes.get(playingPosition).setPlaying(false);
                    // For example, with playingPosition 2 and a tap on row 5, row 2's flag becomes
                    // false and row 5's becomes true. playingPosition then becomes 5, and
                    // notifyDataSetChanged redraws every row from the flags.
                    episodes.get(position).setPlaying(true);
                    // isPlaying was just set to true, so this test always takes the first branch
                    // and paints the tapped row before the full rebind.
                    if (episodes.get(position).isPlaying()) {
                        ((ViewHolder) holder).ivPlayPause.setImageResource(R.mipmap.ic_player_pause);
                        ((ViewHolder) holder).lyItem.setBackgroundColor(activity.getResources()
                                .getColor(R.color.black_100));
                    } else {
                        ((ViewHolder) holder).ivPlayPause.setImageResource(R.mipmap.ic_play);
                        ((ViewHolder) holder).lyItem.setBackgroundColor(activity.getResources()
                                .getColor(R.color.base_line_background));
                    }
                    playingPosition = position;
                    // Rebinding every row is what repaints the previously playing row back to the
                    // play icon and the base background.
                    notifyDataSetChanged();
                }
            }
        });
        // The row container repeats the icon's logic, so a tap anywhere on the row acts like a tap
        // on the icon. Each has its own DebouncedClickListener built with 400.
        viewHolder.lyItem.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View v) {

                if (playingPosition == position) {
                    if (PlayerContainerFragment.instance.exoPlayer != null) {
                        if (PlayerContainerFragment.instance.exoPlayer.getPlayWhenReady()) {
                            PlayerContainerFragment.instance.exoPlayer.setPlayWhenReady(false);
                            ((ViewHolder) holder).ivPlayPause.setImageResource(R.drawable.exo_icon_play);
                        } else {
                            PlayerContainerFragment.instance.exoPlayer.setPlayWhenReady(true);
                            ((ViewHolder) holder).ivPlayPause.setImageResource(R.drawable.exo_icon_pause);
                        }
                    }
                } else {

                    if (selectionListener != null) {
                        selectionListener.onEpisodeSelected(position,
                                episodes,
                                ((ViewHolder) holder).imageView);
                    }


                    episodes.get(playingPosition).setPlaying(false);
                    episodes.get(position).setPlaying(true);

                    if (episodes.get(position).isPlaying()) {
                        ((ViewHolder) holder).ivPlayPause.setImageResource(R.mipmap.ic_player_pause);
                        ((ViewHolder) holder).lyItem.setBackgroundColor(activity.getResources()
                                .getColor(R.color.black_100));
                    } else {
                        ((ViewHolder) holder).ivPlayPause.setImageResource(R.mipmap.ic_play);
                        ((ViewHolder) holder).lyItem.setBackgroundColor(activity.getResources()
                                .getColor(R.color.base_line_background));
                    }

                    // playingPosition is updated before the rebind, so onBindViewHolder and later
                    // taps compare against the new row.
                    playingPosition = position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Called with the tapped row's index, the adapter's full episode list and that row's thumbnail
     * view, before any playing flags change.
     */
    public interface PlaylistSelectionListener {
        void onEpisodeSelected(int position, List<Episode> episodes, RoundedImageView imageView);
    }
}
