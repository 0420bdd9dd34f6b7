/*
 * Shows a screen as a vertical list of sections, one for each MainModel.Body in bodies, with the
 * body's string type choosing the row kind. Channel sections nest a horizontal list run by
 * ChannelAdapter. Episode sections nest a two-column grid run by EpisodeGridAdapter.
 * Channel-detail sections show the name, the type, the view count and Picasso-loaded images.
 * Nested clicks go up through channelListener, or through the fragment that episodeListener
 * carries, together with the section heading.
 */
package com.garrolin.zongtv.UI.ChannelOfProgram.Adapters;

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
import com.garrolin.zongtv.UI.ChannelOfProgram.ChannelOfProgramFragmentEpisodeClickHandler;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.ChannelDetail;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.core.view.ViewCompat;

import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ChannelOfProgramMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context for the nested layout managers, the drawable resources and the shimmer placeholder;
     * it is also handed to each nested adapter.
     */
    public Activity activity;
    /**
     * The caller fills or replaces this list and notifies the adapter. getItemCount counts null as
     * zero rows, but the other callbacks index the list directly.
     */
    public ArrayList<MainModel.Body> bodies = new ArrayList<>();

    public ChannelOfProgramMainAdapter(Activity activity) {
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        return bodies != null ? bodies.size() : 0;
    }

    /**
     * Optional; while it is null, taps on channels inside a channel section are ignored.
     */
    public ChannelOfProgramChannelClickListener channelListener;

    /**
     * When set, it must be a ChannelOfProgramFragmentEpisodeClickHandler, because an episode tap
     * casts it to that type to reach its fragment. While it is null, episode taps are ignored.
     */
    public ChannelOfProgramEpisodeClickListener episodeListener;


    @Override
    public int getItemViewType(int position) {
        // A String switch compares with equals, so type matching is case-sensitive, and a null
        // type throws NullPointerException.
        switch (bodies.get(position).getType()) {
            case "channel":
                return ITEM_CHANNEL;
            case "episode":
                return ITEM_EPISODE;
            case "channel_detail":
                return ITEM_CHANNEL_DETAIL;
        }
        return -1;
    }

    /**
     * Row kinds returned by getItemViewType. RecyclerView only reuses a holder for rows of the
     * same kind, which keeps the casts in onBindViewHolder valid.
     */
    public static final int ITEM_CHANNEL = 1;
    public static final int ITEM_EPISODE = 2;
    public static final int ITEM_CHANNEL_DETAIL = 3;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_CHANNEL:
                View viewChannel = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_all, parent, false);
                holder = new ChannelViewHolder(viewChannel);
                break;
            case ITEM_EPISODE:
                View viewEpisode = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_more, parent, false);
                holder = new EpisodeViewHolder(viewEpisode);
                break;
            case ITEM_CHANNEL_DETAIL:
                View viewChannelDetail = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_of_program_detail, parent, false);
                holder = new ChannelDetailViewHolder(viewChannelDetail);
                break;
        }
        // RecyclerView needs a non-null holder, so an unknown type gets an anonymous holder
        // wrapping a bare View.
        return holder != null ? holder : new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public TextView tvHeading;
        public TextView viewAll;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // The view-all link in the shared row layout is hidden for every channel section in
            // this adapter.
            viewAll.setVisibility(View.GONE);
            // Turning nested scrolling off keeps the inner list from dispatching nested scroll
            // events to its scrolling parent.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public TextView tvHeading;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            // Added in the constructor rather than on bind, because each addItemDecoration call
            // adds one more decoration and rebinding would stack them.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(20, false));
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }
    }

    public class ChannelDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView tvViews;
        public TextView tvChannelName;
        public ImageView ivBanner;
        public TextView favorite;
        public RoundedImageView ivLogo;

        public ChannelDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case ITEM_CHANNEL:
                final MainModel.Body body = bodies.get(position);
                final ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
                // A null heading leaves the TextView's current text as it is.
                if (body.getHeading() != null) {
                    channelViewHolder.tvHeading.setText(body.getHeading());
                }
                // A fresh nested adapter is built on every bind from the body's channel list. Its
                // listener is attached after setAdapter, which is fine because clicks only arrive
                // later.
                com.garrolin.zongtv.UI.Home.Adapters.ChannelAdapter channelAdapter = new com.garrolin.zongtv.UI.Home.Adapters.ChannelAdapter(activity, body.getChannel());
                channelViewHolder.recyclerView.setAdapter(channelAdapter);
                // The nested click carries the position inside this section's list. The heading is
                // taken from the captured body before the call goes to channelListener.
                channelAdapter.listener = new com.garrolin.zongtv.UI.Home.Adapters.ChannelAdapter.ChannelClickListener() {
                    @Override
                    public void onItemClick(int position, ArrayList<Channel> channels, ImageView imageView) {
                        if (channelListener != null) {
                            channelListener.onChannelClick(position, channels, body.getHeading(), imageView);
                        }
                    }
                };
                break;

            case ITEM_EPISODE:
                final MainModel.Body bodyEpisode = bodies.get(position);
                EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
                com.garrolin.zongtv.UI.Home.Adapters.EpisodeGridAdapter episodeAdapter = new com.garrolin.zongtv.UI.Home.Adapters.EpisodeGridAdapter(activity, bodyEpisode.getEpisodes());
                if (bodyEpisode.getHeading() != null) {
                    episodeViewHolder.tvHeading.setText(bodyEpisode.getHeading());
                }
                episodeViewHolder.recyclerView.setAdapter(episodeAdapter);
                episodeAdapter.listener = new com.garrolin.zongtv.UI.Home.Adapters.EpisodeGridAdapter.EpisodeClickListener() {
                    @Override
                    public void onItemClick(int position, ArrayList<Episode> episodes, ImageView imageView) {
                        // The heading comes from the captured body. No method is called on
                        // episodeListener itself, only on the fragment it carries.
                        if (episodeListener != null) {
                            // the listener is the fragment's handler; the fragment opens the episode itself
                            ((ChannelOfProgramFragmentEpisodeClickHandler) episodeListener).fragment.openEpisode(position, episodes, bodyEpisode.getHeading());
                        }
                    }
                };

                break;
            case ITEM_CHANNEL_DETAIL:
                ChannelDetailViewHolder channelDetailViewHolder = (ChannelDetailViewHolder) holder;
                // The body must carry a non-null channel detail, whose thumbnail must also be
                // non-null for the checks below.
                ChannelDetail channel_detail = bodies.get(position).getChannel_detail();
                channelDetailViewHolder.tvChannelName.setText(channel_detail.getChannelname());
                channelDetailViewHolder.tvViews.setText("");
                // For type Drama and 1200 views this shows "Drama .1200 views". The values are
                // joined exactly as the getters return them, with no number formatting.
                channelDetailViewHolder.tvViews.setText(channel_detail.getChannel_type() + " ." + channel_detail.getChannel_views() + " views");

                // An empty thumbnail cancels any Picasso load still pending for this recycled
                // view, so that load cannot overwrite the placeholder set next.
                if (channel_detail.getChannelthumbnail().equalsIgnoreCase("")) {
                    Picasso.get().cancelRequest(channelDetailViewHolder.ivBanner);
                    channelDetailViewHolder.ivBanner.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder_top_rounded_corner));

                } else {
                    // Otherwise Picasso loads the URL without its fade-in and shows the shimmer
                    // drawable until the image arrives. The null callback means success or failure
                    // goes unreported.
                    RequestCreator bannerRequest = Picasso.get().load(channel_detail.getChannelthumbnail());
                    bannerRequest.noFade();
                    bannerRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                    bannerRequest.into(channelDetailViewHolder.ivBanner, null);
                }
                // The logo follows the same empty-or-load rule, using the same thumbnail value.
                if (channel_detail.getChannelthumbnail().equalsIgnoreCase("")) {
                    Picasso.get().cancelRequest(channelDetailViewHolder.ivLogo);
                    channelDetailViewHolder.ivLogo.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder_top_rounded_corner));
                } else {
                    RequestCreator logoRequest = Picasso.get().load(channel_detail.getChannelthumbnail());
                    logoRequest.noFade();
                    logoRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                    logoRequest.into(channelDetailViewHolder.ivLogo, null);
                }
                break;

        }
    }

    /**
     * Receives the tapped position, the section's channel list, the section heading and the tapped
     * ImageView.
     */
    public interface ChannelOfProgramChannelClickListener {
        void onChannelClick(int position, ArrayList<Channel> channels, String heading, ImageView imageView);
    }

    /**
     * Declares no methods. The adapter reaches the fragment by casting an implementation to
     * ChannelOfProgramFragmentEpisodeClickHandler.
     */
    public interface ChannelOfProgramEpisodeClickListener {
    }
}
