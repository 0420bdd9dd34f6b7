/*
 * Builds a list of rows of different kinds for a show screen from a list of MainModel.Body
 * entries. getItemViewType maps each body's type string to a view type number, onCreateViewHolder
 * inflates the layout for that number, and onBindViewHolder fills the holder from the body at the
 * same position. Episode and program rows each host an inner RecyclerView with its own adapter.
 * Clicks from those inner adapters go to the public listener fields together with the row heading.
 * Callers set bodies and the listeners directly on the public fields.
 */
package com.garrolin.zongtv.UI.SingleShow.Adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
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

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Adapters.EpisodeGridAdapter;
import com.garrolin.zongtv.UI.Home.Adapters.ProgramAdapter;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * The numbers 1 to 5 must agree across getItemViewType, onCreateViewHolder and onBindViewHolder;
 * changing one without the others casts a holder to the wrong class.
 */
public class SingleShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Listener fields are read when a click happens, not when a row is bound, so a listener set or
     * replaced after binding still receives clicks; a null listener just drops the click.
     */
    public EpisodeClickListener episodeListener;
    public ProgramClickListener programListener;
    public WatchMoreListener watchMoreListener;
    public ViewAllListener viewAllListener;
    public Activity activity;
    /**
     * One entry per row, in display order; getItemViewType and onBindViewHolder both index it by
     * adapter position.
     */
    public ArrayList<MainModel.Body> bodies = new ArrayList<>();

    public interface EpisodeClickListener {
        void onItemClick(int position, ArrayList<Episode> episodes, String heading);
    }

    public interface ProgramClickListener {
        void onItemClick(int position, ArrayList<Program> programs, String heading);
    }

    public interface WatchMoreListener {
        void onItemClick(String heading);
    }

    public interface ViewAllListener {
        void onItemClick(String heading);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int number) {
        // Dispatches on the same type number that was used to create the holder, so each cast
        // below matches the holder class made in onCreateViewHolder.
        switch (getItemViewType(number)) {
            case 1:
                // Sub rows get no data from their body here.
                SubsViewHolder subsViewHolder = (SubsViewHolder) viewHolder;
                return;
            case 2:
                EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
                final MainModel.Body body = this.bodies.get(number);
                // A new inner adapter is created on every bind, so a recycled row drops the
                // previous row's episodes instead of still showing them.
                EpisodeGridAdapter adapter = new EpisodeGridAdapter(activity, body.getEpisodes());
                episodeViewHolder.tvHeading.setText(body.getHeading());
                episodeViewHolder.recyclerView.setAdapter(adapter);
                // The index of the clicked episode is passed on, not the row position.
                adapter.listener = (i, streams, image) -> {
                    if (episodeListener != null) {
                        episodeListener.onItemClick(i, streams, body.getHeading());
                    }
                };
                // The listener is replaced on each bind, so the click reports the heading of the
                // body now shown in this recycled row.
                episodeViewHolder.lyWatchMore.setOnClickListener(new DebouncedClickListener(400) {
                    @Override
                    public void onDebouncedClick(View view) {
                        if (watchMoreListener != null) {
                            watchMoreListener.onItemClick(body.getHeading());
                        }
                    }
                });
                break;
            case 3:
                FeaturedViewHolder featuredViewHolder = (FeaturedViewHolder) viewHolder;
                final MainModel.Body body2 = this.bodies.get(number);
                featuredViewHolder.tvHeading.setText(Html.fromHtml(body2.getHeading()));
                // An empty banner URL shows the local placeholder. Cancelling first stops a
                // Picasso load started earlier for this recycled ImageView from finishing later
                // and overwriting the placeholder.
                if (body2.getBanner().getBanner_url().equalsIgnoreCase("")) {
                    Picasso.get().cancelRequest(featuredViewHolder.imageView);
                    featuredViewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
                } else {
                    // Loads the banner without a fade and shows a shimmer drawable until the image
                    // arrives.
                    RequestCreator builder = Picasso.get().load(body2.getBanner().getBanner_url());
                    builder.noFade();
                    builder.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                    builder.into(featuredViewHolder.imageView, null);
                }
                break;
            case 4:
                ShowsViewHolder showsViewHolder = (ShowsViewHolder) viewHolder;
                final MainModel.Body body3 = this.bodies.get(number);
                ProgramAdapter programItemAdapter = new ProgramAdapter(activity, body3.getPrograms());
                // Featured and program headings are parsed as HTML, whereas episode headings are
                // set as plain text.
                showsViewHolder.tvHeading.setText(Html.fromHtml(body3.getHeading()));
                showsViewHolder.tvViewAll.setOnClickListener(new DebouncedClickListener(400) {
                    @Override
                    public void onDebouncedClick(View view) {
                        if (viewAllListener != null) {
                            viewAllListener.onItemClick(body3.getHeading());
                        }
                    }
                });
                showsViewHolder.recyclerView.setAdapter(programItemAdapter);
                // As with episode rows, program clicks pass on the index i reported by the inner
                // adapter.
                programItemAdapter.programClickListener = (i, programModels) -> {
                    if (programListener != null) {
                        programListener.onItemClick(i, programModels, body3.getHeading());
                    }
                };
                break;
            case 5:
                // Rows of this type show their layout without data from the body.
                NoFavProgramViewHolder noFavProgramViewHolder = (NoFavProgramViewHolder) viewHolder;
                final MainModel.Body body4 = this.bodies.get(number);
                break;
            default:
                break;
        }

    }

    /**
     * Also serves as the holder for the blank view of unknown types, so it must not assume any
     * child views.
     */
    public class SubsViewHolder extends RecyclerView.ViewHolder {


        public SubsViewHolder(View view) {
            super(view);
        }
    }

    public SingleShowAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return bodies != null ? bodies.size() : 0;
    }

    @Override
    public int getItemViewType(int number) {
        // Matching is on the exact, case-sensitive type string, and a null type makes this switch
        // throw. Unknown types map to -1, which gets an empty row in onCreateViewHolder.
        switch (bodies.get(number).getType()) {
            case "episode":
                return 2;
            case "sub":
                return 1;
            case "featured":
                return 3;
            case "program":
                return 4;
            case "force_favourite":
                return 5;
            default:
                return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int number) {
        // For example, a type spelled "Episode" with a capital E comes in here as -1 and gets a
        // bare View in a SubsViewHolder; onBindViewHolder's default case then leaves that row
        // alone.
        switch (number) {
            case 1:
                return new SubsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subs, viewGroup, false));
            case 2:
                return new EpisodeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyclerview_view_more, viewGroup, false));
            case 3:
                return new FeaturedViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_featured, viewGroup, false));
            case 4:
                return new ShowsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyclerview_view_all, viewGroup, false));
            case 5:
                return new NoFavProgramViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_no_fav_program, viewGroup, false));
            default:
                return new SubsViewHolder(new View(viewGroup.getContext()));
        }
    }

    public class NoFavProgramViewHolder extends RecyclerView.ViewHolder {


        public NoFavProgramViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they stay null until that call
     * returns.
     */
    public class FeaturedViewHolder extends RecyclerView.ViewHolder {


        public ImageView imageView;

        public TextView tvHeading;

        public FeaturedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ShowsViewHolder extends RecyclerView.ViewHolder {


        public RecyclerView recyclerView;

        public TextView tvHeading;

        public TextView tvViewAll;

        public ShowsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // View-all is hidden once, at creation; the click listener set in onBindViewHolder
            // stays attached to the hidden view.
            this.tvViewAll.setVisibility(View.GONE);
            // Holders are inner classes so they can use the adapter's activity here; program rows
            // scroll sideways in a horizontal linear layout.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {


        public RelativeLayout lyWatchMore;

        public RecyclerView recyclerView;

        public TextView tvHeading;

        public EpisodeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The watch-more layout is hidden at creation, and onBindViewHolder never makes it
            // visible again.
            this.lyWatchMore.setVisibility(View.GONE);
            // Episodes use two columns. The spacing decoration is added here, once per holder,
            // because adding it in onBindViewHolder would stack another decoration each time the
            // row is rebound.
            this.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(20, false));
            // With nested scrolling off, the grid does not scroll on its own and moves with the
            // outer list.
            ViewCompat.setNestedScrollingEnabled(this.recyclerView, false);
        }
    }
}
