/*
 * Shows a vertical list of sections, each a MainModel.Body, whose type string picks one of five
 * rows: horizontal rails of channels, programs or episodes, or a detail card for a channel or an
 * episode. getItemViewType maps the string to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder, which calls getItemViewType again, fills the row and
 * wires its taps to the public listener fields. Favorite and watch-list taps call the presenter of
 * the static BottomFragment.instance. updateFavorite, updateWatchList and updateEpisodeWatchList
 * change the flags on item 0 only and then refresh the rows.
 */
package com.garrolin.zongtv.UI.BottomFragment.Adapter;

import androidx.core.view.ViewCompat;
import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.ExpandableTextView;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.BottomFragment.BottomFragment;
import com.garrolin.zongtv.UI.Home.Adapters.ChannelAdapter;
import com.garrolin.zongtv.UI.Home.Adapters.ProgramAdapter;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.ChannelDetail;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.EpisodeDetails;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.makeramen.roundedimageview.RoundedImageView;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import app.base.common.mvp.presenters.FavoritePresenter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * Row view types are 1 channel rail, 2 episode rail, 3 channel detail, 4 program rail and 5
 * episode detail; -1 marks an unrecognised item.
 */
public class BottomMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by every bind and update. getItemCount reports 0 for null, while
     * updateFavorite and updateWatchList read index 0 without a size check.
     */
    public ArrayList<MainModel.Body> items = new ArrayList<>();
    /**
     * The watch-list listener, both favorite listeners and the program-item listener have no
     * methods. Binding only tests them for null, so any non-null object turns the matching tap on,
     * and the work itself goes through BottomFragment.instance.
     */
    public EpisodeWatchListListener episodeWatchListListener;
    public ChannelFavoriteListener channelFavoriteListener;
    public EpisodeFavoriteListener episodeFavoriteListener;
    /**
     * The item and view-all listeners receive the tapped section's heading. Each is checked for
     * null when tapped, not when bound, so it may be assigned after the rows exist.
     */
    public ChannelItemListener channelItemListener;
    public EpisodeItemListener episodeItemListener;
    public ProgramItemListener programItemListener;
    public ChannelViewAllListener channelViewAllListener;
    public ProgramViewAllListener programViewAllListener;
    public EpisodeViewAllListener episodeViewAllListener;
    /**
     * Serves as the context for layout managers, child adapters, drawables and the shimmer
     * placeholder.
     */
    public Activity activity;

    public BottomMainAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Maps an item's type string to a view type in two steps: first to an index from 0 to 4, then
     * to the holder code used by onCreateViewHolder. For "program" the index is 1 and the result
     * 4, which gives a ProgramViewHolder. An unknown string keeps -1 and returns -1, and a null
     * type throws NullPointerException from the string switch.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        String type = items.get(position).getType();
        switch (type) {
            case "channel":
                viewType = 0;
                break;
            case "program":
                viewType = 1;
                break;
            case "episode":
                viewType = 2;
                break;
            case "channel_detail":
                viewType = 3;
                break;
            case "episode_detail":
                viewType = 4;
                break;
        }
        // The index maps to a view type as 0→1, 1→4, 2→2, 3→3, 4→5, and anything else →-1.
        // Changing a value here also needs the matching case in onCreateViewHolder and
        // onBindViewHolder.
        switch (viewType) {
            case 0:
                return 1;
            case 1:
                return 4;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 5;
            default:
                return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type outside 1–5, such as the -1 given to an unrecognised item type,
        // which then gets an empty row.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                // The channel, episode and program rails share item_recyclerview_view_all and
                // differ only in holder class and bind logic.
                viewHolder = new ChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_all, parent, false));
                break;
            case 2:
                viewHolder = new EpisodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_all, parent, false));
                break;
            case 3:
                // The two detail cards use their own layouts, item_channel_detail and
                // item_episode_detail.
                viewHolder = new ChannelDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_detail, parent, false));
                break;
            case 4:
                viewHolder = new ProgramViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_all, parent, false));
                break;
            case 5:
                viewHolder = new EpisodeDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_detail, parent, false));
                break;
        }
        return viewHolder != null ? viewHolder : new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from items rather than read from the holder. The casts below
        // therefore hold only while the item at this position keeps the type it had when the
        // holder was created.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
                MainModel.Body bodyChannel = items.get(position);
                // With a null heading the TextView keeps its current text, which on a recycled
                // holder is the previous section's heading.
                if (bodyChannel.getHeading() != null)
                    channelViewHolder.tvHeading.setText(bodyChannel.getHeading());
                // A new ChannelAdapter is created on every bind and replaces the inner list's
                // adapter.
                ChannelAdapter channelAdapter = new ChannelAdapter(activity, bodyChannel.getChannel());
                channelViewHolder.recyclerView.setAdapter(channelAdapter);
                // Forwards the rail's click (index within the rail, the full channel list, the
                // tapped image) and adds the section heading captured from this bind's item.
                channelAdapter.listener = new ChannelAdapter.ChannelClickListener() {
                    @Override
                    public void onItemClick(int position, ArrayList<Channel> channels, ImageView imageView) {
                        if (channelItemListener != null)
                            channelItemListener.onChannelItemClick(position, channels, bodyChannel.getHeading(), imageView);
                    }
                };
                // The 400 ms value is passed to DebouncedClickListener, which delivers clicks
                // through onDebouncedClick. viewAll is set to GONE in the holder constructor, so this
                // runs only if it is made visible again.
                channelViewHolder.viewAll.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (channelViewAllListener != null)
                            channelViewAllListener.onViewAll(bodyChannel.getHeading());
                    }
                });
                break;
            case 2:
                EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
                MainModel.Body bodyEpisode = items.get(position);
                EpisodeAdapter episodeAdapter = new EpisodeAdapter(activity, bodyEpisode.getEpisodes());
                if (bodyEpisode.getHeading() != null)
                    episodeViewHolder.tvHeading.setText(bodyEpisode.getHeading());
                episodeViewHolder.recyclerView.setAdapter(episodeAdapter);
                // The lambda parameter is named p because a lambda may not reuse the enclosing
                // parameter name position, unlike the anonymous classes used for the other rails.
                episodeAdapter.episodeClickListener = (p, episodes, imageView) -> {
                    if (episodeItemListener != null)
                        episodeItemListener.onEpisodeItemClick(p, episodes, bodyEpisode.getHeading(), imageView);
                };
                // Works like the channel rail's view-all, reporting the episode section heading
                // through the same 400 ms debounce.
                episodeViewHolder.viewAll.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (episodeViewAllListener != null)
                            episodeViewAllListener.onViewAll(bodyEpisode.getHeading());
                    }
                });
                break;
            case 4:
                final ProgramViewHolder programViewHolder = (ProgramViewHolder) holder;
                final MainModel.Body bodyProgram = items.get(position);
                if (bodyProgram.getHeading() != null)
                    programViewHolder.tvHeading.setText(bodyProgram.getHeading());
                ProgramAdapter programAdapter = new ProgramAdapter(activity, bodyProgram.getPrograms());
                programViewHolder.recyclerView.setAdapter(programAdapter);
                programAdapter.programClickListener = new ProgramAdapter.OnProgramClickListener() {
                    @Override
                    public void onProgramClick(int position, ArrayList<Program> programs) {
                        // programItemListener only gates the tap. The position and program list go
                        // straight to the static BottomFragment.instance.openProgram.
                        if (programItemListener != null) {
                            bodyProgram.getHeading();
                            BottomFragment.instance.openProgram(position, programs);
                        }
                    }
                };
                // Reports the program section heading to programViewAllListener; the label starts
                // hidden, as on the other rails.
                programViewHolder.viewAll.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (programViewAllListener != null)
                            programViewAllListener.onViewAll(bodyProgram.getHeading());
                    }
                });
                break;
            case 3:
                ChannelDetailViewHolder channelDetailViewHolder = (ChannelDetailViewHolder) holder;
                final ChannelDetail channelDetail = items.get(position).getChannel_detail();
                // Name and description go through Html.fromHtml, so markup in the server text is
                // rendered rather than shown literally.
                if (channelDetail != null && channelDetail.getChannelname() != null)
                    channelDetailViewHolder.tvChannelName.setText(Html.fromHtml(channelDetail.getChannelname()));
                if (channelDetail != null && channelDetail.getChanneldescription() != null)
                    channelDetailViewHolder.tvDesc.setText(Html.fromHtml(channelDetail.getChanneldescription()));
                // Cancels any pending Picasso load for this ImageView first. Otherwise an older
                // request for a recycled holder could finish later and overwrite the new logo.
                Picasso.get().cancelRequest(channelDetailViewHolder.ivLogo);
                // An empty thumbnail shows the bundled place_holder drawable with no network
                // request. Any other value is loaded by Picasso with a shimmer placeholder and no
                // fade-in.
                if (channelDetail.getChannelthumbnail().equalsIgnoreCase(""))
                    channelDetailViewHolder.ivLogo.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
                else {
                    RequestCreator channelLogoRequest = Picasso.get().load(channelDetail.getChannelthumbnail());
                    channelLogoRequest.noFade();
                    channelLogoRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                    channelLogoRequest.into(channelDetailViewHolder.ivLogo, null);
                }
                // The favorite flag is read when the tap happens, not at bind. false sends
                // addFavorite and true sends removeFavorite, both with the channel id and the type
                // "channel".
                channelDetailViewHolder.favorite.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        // A null flag or a null channelFavoriteListener turns the tap into a
                        // no-op; the listener is only tested, never called.
                        if (channelDetail.getChannelfav() != null) {
                            if (channelFavoriteListener != null) {
                                String channelId = channelDetail.getId();
                                channelDetail.getChannel_topic();
                                boolean channelFav = channelDetail.getChannelfav();
                                BottomFragment fragment = BottomFragment.instance;
                                // favoriteChanged is set only when getUser() is non-null, and always
                                // before the presenter call. The local flag is not flipped here;
                                // updateFavorite does that later.
                                if (fragment.getUser() != null) {
                                    fragment.favoriteChanged = true;
                                    if (!channelFav)
                                        ((FavoritePresenter) fragment.presenter).addFavorite(fragment.getUserToken(), channelId, "channel");
                                    else
                                        ((FavoritePresenter) fragment.presenter).removeFavorite(fragment.getUserToken(), channelId, "channel");
                                }
                            }
                        }
                    }
                });
                // Both states show the label "My Favorite"; only the top icon differs, filled for
                // true and outline for false. A null flag leaves the label and icon as they were.
                if (channelDetail.getChannelfav() != null) {
                    if (channelDetail.getChannelfav()) {
                        channelDetailViewHolder.favorite.setText("My Favorite");
                        channelDetailViewHolder.favorite.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.ic_menu_favorite_fill), null, null);
                    } else {
                        channelDetailViewHolder.favorite.setText("My Favorite");
                        channelDetailViewHolder.favorite.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.ic_favorite), null, null);
                    }
                }
                // Toggles the description between expanded and collapsed, turning the arrow to
                // 180° when open and back to 0° when closed.
                channelDetailViewHolder.ivDrop.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (channelDetailViewHolder.tvDesc.isExpanded()) {
                            channelDetailViewHolder.tvDesc.collapse();
                            channelDetailViewHolder.ivDrop.setRotation(0);
                        } else {
                            channelDetailViewHolder.tvDesc.expand();
                            channelDetailViewHolder.ivDrop.setRotation(180);
                        }
                    }
                });

                break;
            case 5:
                EpisodeDetailViewHolder episodeDetailViewHolder = (EpisodeDetailViewHolder) holder;
                final EpisodeDetails episodeDetail = items.get(position).getEpisode_detail();
                // The program name is trimmed before HTML parsing, but the description is not.
                if (episodeDetail != null && episodeDetail.getProName() != null)
                    episodeDetailViewHolder.tvChannelName.setText(Html.fromHtml(episodeDetail.getProName().trim()));

                if (episodeDetail != null && episodeDetail.getProgramDesc() != null)
                    episodeDetailViewHolder.tvDesc.setText(Html.fromHtml(episodeDetail.getProgramDesc()));

                // Uses the same cancel-then-load order as the channel card, with the program
                // thumbnail.
                Picasso.get().cancelRequest(episodeDetailViewHolder.ivLogo);
                if (episodeDetail.getProThumbnail().equalsIgnoreCase(""))
                    episodeDetailViewHolder.ivLogo.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
                else {
                    RequestCreator episodeLogoRequest = Picasso.get().load(episodeDetail.getProThumbnail());
                    episodeLogoRequest.noFade();
                    episodeLogoRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                    episodeLogoRequest.into(episodeDetailViewHolder.ivLogo, null);
                }
                // The watch-list state is read at tap time. Adding sends the episode id and topic,
                // while removing needs only the id. A null flag or a null getUser() sends nothing.
                episodeDetailViewHolder.watchList.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (episodeDetail.getWatchList() != null) {
                            if (episodeWatchListListener != null) {
                                String episodeId = String.valueOf(episodeDetail.getEpisodeId());
                                String episodeTopic = episodeDetail.getEpisodeTopic();
                                boolean watchList = episodeDetail.getWatchList();
                                BottomFragment fragment = BottomFragment.instance;
                                if (fragment.getUser() != null) {
                                    fragment.watchListChanged = true;
                                    if (!watchList)
                                        ((FavoritePresenter) fragment.presenter).addToWatchList(fragment.getUserToken(), episodeId, episodeTopic);
                                    else
                                        ((FavoritePresenter) fragment.presenter).removeFromWatchList(fragment.getUserToken(), episodeId);
                                }
                            }
                        }
                    }
                });
                // The episode card's favorite acts on the program, not the episode. It sends the
                // program id with type "program", and the same flag rules as the channel card
                // apply.
                episodeDetailViewHolder.favorite.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        // A null episode favorite flag or a null episodeFavoriteListener makes the
                        // tap do nothing.
                        if (episodeDetail.getEpisodeFav() != null) {
                            if (episodeFavoriteListener != null) {
                                String programId = String.valueOf(episodeDetail.getProId());
                                episodeDetail.getEpisodeTopic();
                                boolean fav = episodeDetail.getEpisodeFav();
                                BottomFragment fragment = BottomFragment.instance;
                                if (fragment.getUser() != null) {
                                    fragment.favoriteChanged = true;
                                    if (!fav)
                                        ((FavoritePresenter) fragment.presenter).addFavorite(fragment.getUserToken(), programId, "program");
                                    else
                                        ((FavoritePresenter) fragment.presenter).removeFavorite(fragment.getUserToken(), programId, "program");
                                }
                            }
                        }
                    }
                });
                // Both states read "My List". A checked icon marks an episode in the watch list,
                // and the plus icon one that is not. A null flag leaves both unchanged.
                if (episodeDetail.getWatchList() != null) {
                    if (episodeDetail.getWatchList()) {
                        episodeDetailViewHolder.watchList.setText("My List");
                        episodeDetailViewHolder.watchList.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.ic_add_to_watch_list_check), null, null);
                    } else {
                        episodeDetailViewHolder.watchList.setText("My List");
                        episodeDetailViewHolder.watchList.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.ic_add_to_watch_list), null, null);
                    }
                }
                // Uses the same icon rule as the channel card's favorite, driven by the episode's
                // favorite flag.
                if (episodeDetail.getEpisodeFav() != null) {
                    if (episodeDetail.getEpisodeFav()) {
                        episodeDetailViewHolder.favorite.setText("My Favorite");
                        episodeDetailViewHolder.favorite.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.ic_menu_favorite_fill), null, null);
                    } else {
                        episodeDetailViewHolder.favorite.setText("My Favorite");
                        episodeDetailViewHolder.favorite.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.ic_favorite), null, null);
                    }
                }
                // Uses the same expand and collapse toggle and arrow rotation as the channel
                // detail card.
                episodeDetailViewHolder.ivDrop.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (episodeDetailViewHolder.tvDesc.isExpanded()) {
                            episodeDetailViewHolder.tvDesc.collapse();
                            episodeDetailViewHolder.ivDrop.setRotation(0);
                        } else {
                            episodeDetailViewHolder.tvDesc.expand();
                            episodeDetailViewHolder.ivDrop.setRotation(180);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Declared as an inner class so its constructor can read the adapter's activity.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tvHeading;
        public TextView viewAll;

        public ChannelViewHolder(View view) {
            super(view);
            // Must run before the fields are touched; until it does, recyclerView and viewAll are
            // null.
            ButterKnife.bind(this, view);
            // The view-all label starts hidden, so its click listener set in onBindViewHolder has
            // no effect while it stays GONE.
            viewAll.setVisibility(View.GONE);
            // The rail scrolls sideways. Nested scrolling is switched off so it does not pass
            // nested scroll events to an outer scrolling parent.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }
    }

    /**
     * Uses the same setup as ChannelViewHolder (hidden view-all, horizontal list, no nested
     * scrolling) for episode rails.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tvHeading;
        public TextView viewAll;

        public EpisodeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            viewAll.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }
    }

    /**
     * Uses the same setup as ChannelViewHolder for program rails.
     */
    public class ProgramViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tvHeading;
        public TextView viewAll;

        public ProgramViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            viewAll.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }
    }

    /**
     * Holds views only; onBindViewHolder sets the text, the logo and the favorite and expand
     * listeners on every bind.
     */
    public class ChannelDetailViewHolder extends RecyclerView.ViewHolder {
        public ExpandableTextView tvDesc;
        public TextView tvChannelName;
        public TextView tvType;
        public RoundedImageView ivLogo;
        public TextView favorite;
        public ImageView ivDrop;

        public ChannelDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds views only, with the extra watch-list label; every bind resets its text, logo and
     * three click listeners.
     */
    public class EpisodeDetailViewHolder extends RecyclerView.ViewHolder {
        public ExpandableTextView tvDesc;
        public TextView tvChannelName;
        public TextView tvType;
        public RoundedImageView ivLogo;
        public TextView watchList;
        public TextView favorite;
        public ImageView ivDrop;

        public EpisodeDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped index within the rail, that rail's full channel list, the section
     * heading and the tapped logo view.
     */
    public interface ChannelItemListener {
        void onChannelItemClick(int position, ArrayList<Channel> channels, String heading, ImageView imageView);
    }

    /**
     * Called with the section heading when a channel rail's view-all label is tapped while
     * visible.
     */
    public interface ChannelViewAllListener {
        void onViewAll(String heading);
    }

    /**
     * Has no methods; a non-null instance only enables the channel favorite tap.
     */
    public interface ChannelFavoriteListener {
    }

    /**
     * Has no methods; a non-null instance only enables program taps, which then call
     * BottomFragment.instance.openProgram.
     */
    public interface ProgramItemListener {
    }

    /**
     * Called with the program section heading from the rail's view-all label.
     */
    public interface ProgramViewAllListener {
        void onViewAll(String heading);
    }

    /**
     * Receives the tapped index, the rail's episode list, the section heading and the tapped image
     * view.
     */
    public interface EpisodeItemListener {
        void onEpisodeItemClick(int position, ArrayList<Episode> episodes, String heading, ImageView imageView);
    }

    /**
     * Called with the episode section heading from the rail's view-all label.
     */
    public interface EpisodeViewAllListener {
        void onViewAll(String heading);
    }

    /**
     * Has no methods; a non-null instance only enables the watch-list tap on the episode card.
     */
    public interface EpisodeWatchListListener {
    }

    /**
     * Has no methods; a non-null instance only enables the program favorite tap on the episode
     * card.
     */
    public interface EpisodeFavoriteListener {
    }

    /** The episode on top now is, or is no longer, in the user's watch list. */
    public void updateEpisodeWatchList(boolean inWatchList) {
        // An empty list or a top item with no episode detail makes this a no-op. Otherwise only
        // row 0 is rebound, so its icon follows the new flag.
        if (!items.isEmpty() && items.get(0).getEpisode_detail() != null) {
            items.get(0).getEpisode_detail().setWatchList(inWatchList);
            notifyItemChanged(0);
        }
    }

    /**
     * Writes channelFav to item 0's channel detail if it has one, otherwise to its episode detail.
     * For example, a card showing true that receives false ends with false, and the rebind swaps
     * in the outline icon. Unboxing a null current flag throws, and an empty list throws
     * IndexOutOfBoundsException.
     */
    public void updateFavorite(boolean channelFav) {
        if (items.get(0).getChannel_detail() != null)
            if (items.get(0).getChannel_detail().getChannelfav())
                items.get(0).getChannel_detail().setChannelfav(channelFav);
            else
                items.get(0).getChannel_detail().setChannelfav(channelFav);
        else if (items.get(0).getEpisode_detail() != null)
            if (items.get(0).getEpisode_detail().getEpisodeFav())
                items.get(0).getEpisode_detail().setEpisodeFav(channelFav);
            else
                items.get(0).getEpisode_detail().setEpisodeFav(channelFav);
        // Rebinds every row, which rereads the flag and redraws the favorite icon.
        notifyDataSetChanged();
    }

    /**
     * Writes watchList to item 0's episode detail if present. As in updateFavorite, the current
     * flag is unboxed first, so a null flag throws, and an empty list throws
     * IndexOutOfBoundsException.
     */
    public void updateWatchList(boolean watchList) {
        if (items.get(0).getEpisode_detail() != null)
            if (items.get(0).getEpisode_detail().getWatchList())
                items.get(0).getEpisode_detail().setWatchList(watchList);
            else
                items.get(0).getEpisode_detail().setWatchList(watchList);
        // Refreshes every row even when item 0 has no episode detail and nothing was changed.
        notifyDataSetChanged();
    }

}
