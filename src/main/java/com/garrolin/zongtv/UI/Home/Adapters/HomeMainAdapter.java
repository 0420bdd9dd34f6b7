/*
 * Drives the home screen's vertical list, where each entry is a section such as a channel strip,
 * program strip, episode grid, slider, banner or featured card. getItemViewType reads each entry's
 * type string and maps it to an int constant. onCreateViewHolder inflates a layout for that int,
 * and onBindViewHolder fills the holder. For strips, that means building a nested adapter over the
 * section's items. Clicks from nested adapters and from view-all or watch-more buttons are
 * forwarded to the public listener fields, together with the section heading.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.AutoScrollViewPager;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Banner;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;
import app.ui.common.helpers.SliderClickListener;

import java.util.ArrayList;

public class HomeMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view-type codes. onCreateViewHolder switches on the same numbers written as literals, so
     * changing a value here means changing its case label there too.
     */
    private int CHANNEL = 1;
    private int EPISODE = 2;
    private int PROGRAM = 4;
    private int FEATURED = 5;

    private int INVITE_FRIEND_ADD = 9;
    private int VIEW_PAGER = 10;
    private int FAVOURITE_CHANNEL = 11;
    /**
     * Returned for a null entry, so a null placed in items shows the item_load row.
     */
    private int LOADING = 6;
    private int SUBSCRIPTION = 8;
    public Activity activity;
    /**
     * Each non-null element is cast to MainModel.Body in getItemViewType and onBindViewHolder. Any
     * other class throws ClassCastException.
     */
    public ArrayList<Object> items = new ArrayList<>();


    /**
     * Keeps the caller's list itself rather than a copy and redraws every row. Later edits to that
     * list only appear after another notify call.
     */
    public void setItems(ArrayList<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Every listener is checked for null before it is called, so one left unset just drops that
     * click.
     */
    public ChannelListener channelListener;
    public FavouriteChannelListener favouriteChannelListener;
    public EpisodeListener episodeListener;
    public SliderClickListener sliderListener;
    public ProgramListener programListener;
    public ChannelViewAllListener channelViewAllListener;
    public ProgramViewAllListener programViewAllListener;
    public EpisodeMoreListener episodeMoreListener;
    public BannerClickListener bannerClickListener;

    /**
     * The activity is the context for the nested layout managers and adapters, the placeholder
     * drawables and Picasso placeholders.
     */
    public HomeMainAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each callback gets the section's heading so the receiver can tell which section raised it.
     */
    public interface EpisodeMoreListener {
        void onWatchMore(String heading);
    }

    public interface ProgramViewAllListener {
        void onViewAll(String heading);
    }

    public interface ChannelViewAllListener {
        void onViewAll(String heading);
    }


    public interface ProgramListener {
        void onProgramClick(int position, ArrayList<Program> programs, String heading);
    }

    public interface EpisodeListener {
        void onEpisodeClick(int position, ArrayList<Episode> episodes, String heading);
    }

    public interface FavouriteChannelListener {
        void onFavouriteChannelClick(int position, ArrayList<Channel> channels, String heading);
    }

    public interface ChannelListener {
        void onChannelClick(int position, ArrayList<Channel> channels, String heading);
    }


    public interface BannerClickListener {
        void onBannerClick(Banner banner);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it moves with the row when entries are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry takes the else branch and shows as loading. The size test can't be false
        // here, because get(position) has already succeeded.
        if (items.get(position) != null && items.size() > 0) {
            int type = -1;
            // Step one maps the type string to a local index, and a string not listed leaves -1.
            // For example, "banner" becomes 6, which the next switch turns into INVITE_FRIEND_ADD
            // (9), and onCreateViewHolder then builds a SubsAdViewHolder.
            switch (((MainModel.Body) items.get(position)).getType()) {
                case "channel": {
                    type = 0;
                    break;
                }
                case "program": {
                    type = 1;
                    break;
                }
                case "sub": {
                    type = 2;
                    break;
                }
                case "episode": {
                    type = 3;
                    break;
                }
                case "featured": {
                    type = 4;
                    break;
                }
                case "slider": {
                    type = 5;
                    break;
                }
                case "banner": {
                    type = 6;
                    break;
                }
                case "favourite_channel": {
                    type = 7;
                    break;
                }
            }
            switch (type) {
                case 0:
                    return CHANNEL;
                case 1:
                    return PROGRAM;
                case 2:
                    return SUBSCRIPTION;
                case 3:
                    return EPISODE;
                case 4:
                    return FEATURED;
                case 5:
                    return VIEW_PAGER;
                case 6:
                    return INVITE_FRIEND_ADD;
                case 7:
                    return FAVOURITE_CHANNEL;
            }

        } else {
            return LOADING;
        }
        // Reached only for type strings not listed above. onCreateViewHolder gives -1 an empty row.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The case labels are the constant values above. For example, "program" leads to PROGRAM
        // 4, then ProgramViewHolder over item_recyclerview_view_all. The channel, program and
        // favourite rows share that layout.
        switch (viewType) {
            case 1:
                return new ChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_all, parent, false));
            case 2:
                return new EpisodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_more, parent, false));
            case 3:
                return new ViewMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_more, parent, false));
            case 4:
                return new ProgramViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_all, parent, false));
            case 5:
                return new FeaturedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured, parent, false));
            case 7:
                return new ViewAllViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_all, parent, false));
            case 8:
                return new SubsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subs, parent, false));
            case 9:
                return new SubsAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subs_ad, parent, false));
            case 10:
                return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewpager, parent, false));
            case 6:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load, parent, false));
            case 11:
                return new FavouriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_all, parent, false));
        }
        // Any other code, including -1, gets a bare View with no content.
        return new ViewMoreViewHolder(new View(parent.getContext()));
    }

    public class ViewMoreViewHolder extends RecyclerView.ViewHolder {

        public ViewMoreViewHolder(View itemView) {
            super(itemView);
        }

    }


    public class LoadingViewHolder extends RecyclerView.ViewHolder {


        public LoadingViewHolder(View itemView) {
            super(itemView);


        }

    }

    public class ViewAllViewHolder extends RecyclerView.ViewHolder {


        public ViewAllViewHolder(View itemView) {
            super(itemView);


        }

    }

    /**
     * Auto-scroll is set up once, when the holder is created, with a 2000 interval and cycling.
     * Binding only swaps the pager's adapter, so a recycled holder keeps scrolling.
     */
    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public AutoScrollViewPager viewPager;
        public DotsIndicator dotsIndicator;

        public SliderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            viewPager.startAutoScroll();
            viewPager.setInterval(2000);
            viewPager.setCycle(true);
        }
    }


    public class SubsViewHolder extends RecyclerView.ViewHolder {
        public SubsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class SubsAdViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;

        public SubsAdViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tvHeading;
        public TextView tvViewAll;

        /**
         * View-all stays hidden for the holder's whole life, and onBindViewHolder never shows it
         * for favourites.
         */
        public FavouriteViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            tvViewAll.setVisibility(View.GONE);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        }
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tvHeading;
        public TextView tvViewAll;

        /**
         * The layout manager is set here, once per holder. A rebind only replaces the adapter, so
         * a recycled holder needs no new manager.
         */
        public ChannelViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        }
    }

    public class FeaturedViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHeading;
        public ImageView imageView;

        public FeaturedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }


    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public TextView tvHeading;
        public RelativeLayout lyWatchMore;

        public EpisodeViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Two-column grid. The spacing decoration is added in the constructor because
            // addItemDecoration adds another decoration on every call, and adding it in bind would
            // stack spacing on reused holders. Nested scrolling is turned off so the grid takes
            // part in no nested scrolling inside the outer list.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(20, false));
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }
    }

    public class ProgramViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public TextView tvHeading;
        public TextView tvViewAll;


        public ProgramViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        }
    }

    // Keeps the outer list from taking over touches meant for the nested horizontal lists.
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // requestDisallowInterceptTouchEvent passes up through every ancestor, so the outer
            // list stops intercepting this gesture. Returning false leaves the touch to the nested
            // list's own handling.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    };


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the data, and the casts below assume the entry has not
        // changed type since its holder was created.
        int viewType = getItemViewType(position);


        if (viewType == CHANNEL) {
            final MainModel.Body body = (MainModel.Body) items.get(position);
            final ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
            viewHolder.tvHeading.setText(body.getHeading());

            // Strips show view-all only above five channels: six show it, five hide it. Both
            // branches set the visibility because a recycled holder may carry the other state.
            if (body.getChannel().size() > 5)
                viewHolder.tvViewAll.setVisibility(View.VISIBLE);
            else
                viewHolder.tvViewAll.setVisibility(View.GONE);

            // Each bind makes a fresh nested adapter. Its click listener is set after setAdapter
            // and takes the heading from this bind's body.
            final ChannelAdapter adapter = new ChannelAdapter(activity, body.getChannel());
            viewHolder.recyclerView.setAdapter(adapter);
            viewHolder.recyclerView.setOnTouchListener(touchListener);
            adapter.listener = new ChannelAdapter.ChannelClickListener() {
                @Override
                public void onItemClick(int position, ArrayList<Channel> series, ImageView imageView) {
                    if (channelListener != null) {
                        channelListener.onChannelClick(position, series, body.getHeading());
                    }
                }

            };

            // setOnClickListener replaces the earlier listener, so a recycled holder always
            // reports its current row's heading.
            viewHolder.tvViewAll.setOnClickListener(new DebouncedClickListener(400) {
                @Override
                public void onDebouncedClick(View v) {
                    if (channelViewAllListener != null) {
                        channelViewAllListener.onViewAll(body.getHeading());
                    }
                }
            });

        } else if (viewType == PROGRAM) {
            final MainModel.Body body = (MainModel.Body) items.get(position);
            final ProgramViewHolder viewHolder = (ProgramViewHolder) holder;
            viewHolder.tvHeading.setText(body.getHeading());

            // The program threshold is six: seven programs show view-all, six or fewer hide it.
            if (body.getPrograms().size() > 6)
                viewHolder.tvViewAll.setVisibility(View.VISIBLE);
            else
                viewHolder.tvViewAll.setVisibility(View.GONE);

            ProgramAdapter adapter = new ProgramAdapter(activity, body.getPrograms());
            viewHolder.recyclerView.setAdapter(adapter);
            viewHolder.recyclerView.setOnTouchListener(touchListener);
            adapter.programClickListener = new ProgramAdapter.OnProgramClickListener() {
                @Override
                public void onProgramClick(int position, ArrayList<Program> program) {
                    if (programListener != null) {
                        programListener.onProgramClick(position, program, body.getHeading());
                    }
                }

            };

            viewHolder.tvViewAll.setOnClickListener(new DebouncedClickListener(400) {
                @Override
                public void onDebouncedClick(View v) {
                    if (programViewAllListener != null) {
                        programViewAllListener.onViewAll(body.getHeading());
                    }
                }
            });

        } else if (viewType == SUBSCRIPTION) {
            // Subscription rows get a holder with no views to fill, so binding only casts.
            final SubsViewHolder viewHolder = (SubsViewHolder) holder;

        } else if (viewType == INVITE_FRIEND_ADD) {
            final SubsAdViewHolder viewHolder = (SubsAdViewHolder) holder;
            final MainModel.Body body = (MainModel.Body) items.get(position);

            // getBanner_url() must not be null, or equalsIgnoreCase throws. When it is empty, any
            // pending Picasso load for this recycled image is cancelled first, so it cannot land
            // over the placeholder later.
            if (body.getBanner().getBanner_url().equalsIgnoreCase("")) {
                Picasso.get().cancelRequest(viewHolder.imageView);
                viewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder_rounded_corner));
            } else {
                // fit() resizes the image to the view's measured size, waiting for layout if the
                // view is not yet measured.
                Picasso.get().load(body.getBanner().getBanner_url())
                        .fit()
                        .placeholder(FrontEngine.getInstance().getPlaceholder(activity))
                        .into(viewHolder.imageView);
            }

            // A new click listener is set each bind, and it passes this row's banner object.
            viewHolder.imageView.setOnClickListener(new DebouncedClickListener(400) {
                @Override
                public void onDebouncedClick(View v) {
                    if (bannerClickListener != null) {
                        bannerClickListener.onBannerClick(body.getBanner());
                    }

                }
            });


        } else if (viewType == FAVOURITE_CHANNEL) {
            final FavouriteViewHolder viewHolder = (FavouriteViewHolder) holder;
            final MainModel.Body body = (MainModel.Body) items.get(position);
            // Favourite and featured headings go through Html.fromHtml, so markup in them is
            // rendered. Channel, program and episode headings are set as plain text.
            viewHolder.tvHeading.setText(Html.fromHtml(body.getHeading()));
            final ChannelAdapter adapter = new ChannelAdapter(activity, body.getChannel());
            viewHolder.recyclerView.setAdapter(adapter);
            // Favourite strips reuse ChannelAdapter but report clicks to favouriteChannelListener
            // instead of channelListener.
            viewHolder.recyclerView.setOnTouchListener(touchListener);

            adapter.listener = new ChannelAdapter.ChannelClickListener() {
                @Override
                public void onItemClick(int position, ArrayList<Channel> series, ImageView imageView) {
                    if (favouriteChannelListener != null) {
                        favouriteChannelListener.onFavouriteChannelClick(position, series, body.getHeading());
                    }
                }

            };

        } else if (viewType == VIEW_PAGER) {
            final MainModel.Body body = (MainModel.Body) items.get(position);
            final SliderViewHolder viewHolder = (SliderViewHolder) holder;
            // The slider gets a new adapter over this body's slides. The indicator is attached
            // after setAdapter so it works from the new adapter.
            final HomeSliderAdapter adapter = new HomeSliderAdapter(activity, body.getSlider());

            viewHolder.viewPager.setAdapter(adapter);
            viewHolder.dotsIndicator.setViewPager(viewHolder.viewPager);

            // Forwards the nested slider's position and object unchanged, with no heading added.
            adapter.clickListener = new SliderClickListener() {
                @Override
                public void onSliderClick(int position, Object object) {
                    if (sliderListener != null) {
                        sliderListener.onSliderClick(position, object);
                    }
                }
            };

        } else if (viewType == FEATURED) {

            final FeaturedViewHolder viewHolder = (FeaturedViewHolder) holder;
            final MainModel.Body body = (MainModel.Body) items.get(position);
            viewHolder.tvHeading.setText(Html.fromHtml(body.getHeading()));
            // The featured card takes its image from the body's banner URL, so the same non-null,
            // empty-means-placeholder rule applies.
            if (body.getBanner().getBanner_url().equalsIgnoreCase("")) {
                Picasso.get().cancelRequest(viewHolder.imageView);
                viewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder_rounded_corner));
            } else {
                Picasso.get().load(body.getBanner().getBanner_url())
                        .fit()
                        .placeholder(FrontEngine.getInstance().getPlaceholder(activity))
                        .into(viewHolder.imageView);
            }


        } else if (viewType == EPISODE) {
            final MainModel.Body body = (MainModel.Body) items.get(position);
            final EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
            final EpisodeGridAdapter adapter = new EpisodeGridAdapter(activity, body.getEpisodes());
            // Watch-more appears only above eight episodes: nine show it, eight hide it. With two
            // columns, eight fill four rows.
            if (body.getEpisodes().size() > 8)
                viewHolder.lyWatchMore.setVisibility(View.VISIBLE);
            else
                viewHolder.lyWatchMore.setVisibility(View.GONE);

            viewHolder.tvHeading.setText(body.getHeading());
            // Unlike the horizontal strips, the grid gets no touchListener. Its nested scrolling
            // is turned off in the holder.
            viewHolder.recyclerView.setAdapter(adapter);
            adapter.listener = new EpisodeGridAdapter.EpisodeClickListener() {
                @Override
                public void onItemClick(int position, ArrayList<Episode> series, ImageView imageView) {
                    if (episodeListener != null) {
                        episodeListener.onEpisodeClick(position, series, body.getHeading());
                    }
                }

            };

            // The watch-more click sends the heading of the row bound most recently, because each
            // bind replaces the listener.
            viewHolder.lyWatchMore.setOnClickListener(new DebouncedClickListener(400) {
                @Override
                public void onDebouncedClick(View v) {
                    if (episodeMoreListener != null) {
                        episodeMoreListener.onWatchMore(body.getHeading());
                    }
                }
            });


        }


    }


}
