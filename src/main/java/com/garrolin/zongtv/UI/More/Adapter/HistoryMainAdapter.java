/*
 * Builds the history screen as a vertical list of sections. Each section is a MainModel.Body whose
 * type string decides how it is drawn: "channel" gets a nested grid run by ChannelGridAdapter,
 * "episode" gets a nested list run by HistoryEpisodeAdapter, and a null entry gets a loading row.
 * Every bind creates a fresh inner adapter and wires its callbacks to this adapter's listeners,
 * adding the section heading so the receiver knows which section was touched. Removing an episode
 * is first reported through EpisodeMenuListener and then applied to the inner adapter's list.
 */
package com.garrolin.zongtv.UI.More.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class HistoryMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ChannelListener {
        void onItemClick(int position, ArrayList<Channel> channels, String heading, ImageView imageView);

        void onItemLongClick(int position, ArrayList<Channel> channels, String heading, ImageView imageView);
    }

    public interface EpisodeListener {
        void onItemClick(int position, ArrayList<Episode> episodes, String heading, ImageView imageView);
    }

    public interface EpisodeMenuListener {
        void onRemoveClick(int position, ArrayList<Episode> episodes);
    }

    public Activity activity;

    /**
     * Holds the sections. setBodies replaces the list and redraws every section.
     */
    public ArrayList<MainModel.Body> bodies = new ArrayList<>();

    public ChannelListener channelListener;

    public EpisodeListener episodeListener;

    /**
     * Told about a removal before the episode disappears from the inner list.
     */
    public EpisodeMenuListener episodeMenuListener;


    public HistoryMainAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setBodies(ArrayList<MainModel.Body> bodies) {
        this.bodies = bodies;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewTypes) {
            case 1:
                viewHolder = new ChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_new, parent, false));
                break;
            case 2:
                viewHolder = new EpisodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_new, parent, false));
                break;
            case 3:
                viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load, parent, false));
                break;
        }
        // Any view type other than 1 to 3 gets a bare empty View, so RecyclerView never receives
        // null. This includes the -1 that getItemViewType returns for unknown type strings.
        // onBindViewHolder does not bind these views.
        return viewHolder != null ? viewHolder : new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            final ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            MainModel.Body body = bodies.get(position);
            // A new grid adapter on each bind means a recycled section holder starts fresh and
            // never shows another section's channels.
            final ChannelGridAdapter channelAdapter = new ChannelGridAdapter(activity);
            channelViewHolder.tvHeading.setText(body.getHeading());

            // Tablets use 5 columns and phones 4. A null channel entry is a loading cell that
            // spans 4 or 3 of those columns; for example, on a phone a null entry takes 3 of the 4
            // spans and every real channel takes 1.
            if (FrontEngine.getInstance().isTablet) {
                channelViewHolder.loaderSpanSize = 4;
                channelViewHolder.gridLayoutManager = new GridLayoutManager(activity, 5);
                channelViewHolder.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The lookup reads the inner adapter's current list, so the span always
                        // follows whatever setChannels last stored.
                        return channelAdapter != null && channelAdapter.channels.get(position) == null ? 4 : 1;
                    }
                });
            } else {
                channelViewHolder.loaderSpanSize = 3;
                channelViewHolder.gridLayoutManager = new GridLayoutManager(activity, 4);
                channelViewHolder.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return channelAdapter != null && channelAdapter.channels.get(position) == null ? 3 : 1;
                    }
                });
            }

            // A new GridLayoutManager is set on each bind, replacing the one from the holder's
            // previous section.
            channelViewHolder.recyclerView.setLayoutManager(channelViewHolder.gridLayoutManager);

            int spacingInPixels = (int) activity.getResources().getDimension(R.dimen._10sdp);
            // Decorations pile up when added again, and this inner RecyclerView is reused across
            // binds. The spacing is therefore added only while the list has no decoration yet.
            if (channelViewHolder.recyclerView.getItemDecorationCount() == 0) {
                channelViewHolder.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels, true));
            }

            // Turns off the inner grid's nested scrolling, so scrolling is left to the outer list.
            ViewCompat.setNestedScrollingEnabled(channelViewHolder.recyclerView, false);

            // The adapter is attached before its data and listener are set. setChannels then
            // notifies it. The listener field is read only when a cell is tapped, so every cell
            // forwards its taps.
            channelViewHolder.recyclerView.setAdapter(channelAdapter);
            channelAdapter.setChannels(body.getChannel());
            channelAdapter.listener = new ChannelGridAdapter.ItemListener() {
                public void onItemClick(int position, ArrayList<Channel> channels, ImageView imageView) {
                    if (channelListener != null) {
                        // Forwards the inner tap and adds this section's heading, read from the
                        // Body captured at bind time.
                        channelListener.onItemClick(position, channels, body.getHeading(), imageView);
                    }
                }

                public void onItemLongClick(int position, ArrayList<Channel> channels, ImageView imageView) {
                    if (channelListener != null) {
                        channelListener.onItemLongClick(position, channels, body.getHeading(),imageView);
                    }
                }
            };
        } else if (viewType == 2) {
            MainModel.Body body = bodies.get(position);
            EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;

            HistoryEpisodeAdapter episodeAdapter = new HistoryEpisodeAdapter(activity);
            episodeViewHolder.tvHeading.setText(body.getHeading());
            // A fresh vertical layout manager and adapter are installed on each bind.
            episodeViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            episodeViewHolder.recyclerView.setAdapter(episodeAdapter);
            // The field is assigned directly, so notifyDataSetChanged must follow for the rows to
            // appear.
            episodeAdapter.episodes = body.getEpisodes();
            episodeAdapter.notifyDataSetChanged();
            episodeAdapter.listener = new HistoryEpisodeAdapter.EpisodeListener() {
                @Override
                public void onItemClick(int position, ArrayList<Episode> episodes, ImageView imageView) {
                    if (episodeListener != null) {
                        episodeListener.onItemClick(position, episodes, body.getHeading(), imageView);
                    }
                }
            };

            episodeAdapter.optionsListener = new HistoryEpisodeAdapter.EpisodeOptionsListener() {
                @Override
                public void onOptionItemClick(int position, ArrayList<Episode> episodes, ImageView imageView) {
                    if (episodeMenuListener != null) {
                        // The listener is told first, while the list still holds the episode, so
                        // it can read the entry at that position before it is removed.
                        episodeMenuListener.onRemoveClick(position, episodes);
                    }
                    // Removes by index and then redraws every row, so each row rebinds with its
                    // new position. For example, removing index 1 of three rows makes the old
                    // index 2 rebind as 1, and its next tap reports 1.
                    if (position != -1) {
                        episodeAdapter.episodes.remove(position);
                        episodeAdapter.notifyDataSetChanged();
                    }
                }
            };
        }
    }

    public int getItemCount() {
        return bodies != null ? bodies.size() : 0;
    }

    public int getItemViewType(int position) {
        // A null section maps to the loading row, type 3.
        if (bodies.get(position) == null || bodies.size() <= 0) {
            return 3;
        } else {
            String type = bodies.get(position).getType();
            // c starts at a value that matches neither branch below. It stays there for any type
            // string other than "channel" or "episode".
            char c = 65535;
            int hashCode = type.hashCode();
            // The hash code narrows the candidates and equals confirms the match, because
            // different strings can share a hash code.
            if (hashCode != -1544438277) {
                if (hashCode == 738950403 && type.equals("channel")) {
                    c = 0;
                }
            } else if (type.equals("episode")) {
                c = 1;
            }
            // A c of 0 gives type 1 (channel grid), 1 gives type 2 (episode list), and anything
            // else gives -1. onCreateViewHolder turns -1 into an empty view.
            if (c != 0) {
                if (c != 1) {
                    return -1;
                }
                return 2;
            }
            return 1;
        }
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on each bind to the full-row span, 4 on tablets and 3 on phones. The span lookups
         * use the same numbers as literals.
         */
        public int loaderSpanSize;
        public GridLayoutManager gridLayoutManager;
        public RecyclerView recyclerView;
        public TextView tvHeading;
        public View seperator;

        public ChannelViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tvHeading;
        public View seperator;

        public EpisodeViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

}
