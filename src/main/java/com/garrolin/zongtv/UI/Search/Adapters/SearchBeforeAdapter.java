/*
 * Renders the pre-search screen as a list of sections, mapping each BeforeSearchModel.Body to a
 * view type by its type string. Keyword sections get a heading, a delete icon and a nested
 * KeywordAdapter list; episode sections get a heading and a nested SearchEpisodeAdapter list.
 * Every bind builds a fresh nested adapter and connects its callbacks to this adapter's three
 * public listener fields, which the owning screen sets. A tap therefore travels from an inner row
 * up as a keyword string, a bare delete signal, or an episode position with its list and a fixed
 * screen label.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Search.Model.BeforeSearchModel;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.core.view.ViewCompat;

import com.garrolin.zongtv.Helpers.ViewHelper;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

import java.util.ArrayList;

public class SearchBeforeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves as the context for layout managers, nested adapters, resources and fonts, including
     * inside the holder constructors.
     */
    public Activity activity;
    public ArrayList<BeforeSearchModel.Body> items = new ArrayList<>();

    public SearchBeforeAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show here after the next notify.
     */
    public void updateItems(ArrayList<BeforeSearchModel.Body> body) {
        items = body;
        notifyDataSetChanged();
    }

    /**
     * Each of the three listeners may stay null: every callback checks for null before calling it.
     */
    public SearchBeforeItemClickListener itemClickListener;

    public interface SearchBeforeItemClickListener {
        void onSearchBeforeItemClick(String keyword);
    }

    public KeywordDeleteListener keywordDeleteListener;

    public interface KeywordDeleteListener {
        void onKeywordDeleteListener();
    }

    public SearchBeforeEpisodeListener episodeListener;

    public interface SearchBeforeEpisodeListener {
        void onSearchBeforeEpisodeListener(int position, ArrayList<Episode> episodes, String screen);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View types here must match getItemViewType. Type -1, an unknown section type, produces
        // an empty holder.
        switch (viewType) {
            case 1:
                return new KeywordViewHolder(
                        ViewHelper.inflate(parent, R.layout.item_recyclerview_icon, parent, false));
            case 2:
                return new PopularSearchViewHolder(
                        ViewHelper.inflate(parent, R.layout.item_recyclerview, parent, false));
        }

        View emptyView = new View(parent.getContext());
        emptyView.setVisibility(View.GONE);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        // onBindViewHolder has no case for -1, so this holder is never touched again.
        return new RecyclerView.ViewHolder(emptyView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from items, which matches the holder's type only while items
        // has not changed since the holder was created.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 1:
                KeywordViewHolder keywordViewHolder = (KeywordViewHolder) holder;

                // A new layout manager and nested adapter are made on every bind, so a recycled
                // holder drops the previous section's adapter and its listener.
                keywordViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                KeywordAdapter keywordAdapter = new KeywordAdapter();

                keywordViewHolder.recyclerView.setAdapter(keywordAdapter);

                // The list is assigned after setAdapter, so the explicit notify below is what
                // makes the nested list draw its rows.
                keywordAdapter.keywords = items.get(position).getKeyword();
                keywordAdapter.notifyDataSetChanged();
                keywordViewHolder.tvHeading.setText(items.get(position).getHeading());
                // Only the keyword's search text is passed up; the nested row position is dropped.
                keywordAdapter.listener = (keyword, keywordPosition) -> {
                    if (itemClickListener != null) {
                        itemClickListener.onSearchBeforeItemClick(keyword.getSearchText());
                    }
                };

                // The delete callback carries no section or position, so the owner alone decides
                // what to remove.
                keywordViewHolder.ivDelete.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (keywordDeleteListener != null) {
                            keywordDeleteListener.onKeywordDeleteListener();
                        }
                    }
                });
                break;
            case 2:
                PopularSearchViewHolder popularSearchViewHolder = (PopularSearchViewHolder) holder;

                SearchEpisodeAdapter episodeAdapter = new SearchEpisodeAdapter(activity);
                popularSearchViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                popularSearchViewHolder.recyclerView.setAdapter(episodeAdapter);

                episodeAdapter.episodes = items.get(position).getEpisode();
                episodeAdapter.notifyDataSetChanged();
                // Inside this callback, position shadows the bind position: id is the tapped
                // episode's index in the nested list. The image view argument is not passed on.
                episodeAdapter.listener = new SearchEpisodeAdapter.EpisodeClickListener() {
                    @Override
                    public void onEpisodeClickListener(int position, ArrayList<Episode> episodes, RoundedImageView roundedImageView) {
                        if (episodeListener != null) {
                            int id = position;
                            // The screen label is fixed to Popular-Search for every episode
                            // section.
                            episodeListener.onSearchBeforeEpisodeListener(id, episodes, "Popular-Search");
                        }
                    }
                };
                popularSearchViewHolder.tvHeading.setText(items.get(position).getHeading());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // type must be non-null, because a String switch dereferences it. Matching is
        // case-sensitive, so "Keyword" or "episodes" map to -1.
        String type = items.get(position).getType();

        switch (type) {
            case "keyword":
                return 1;
            case "episode":
                return 2;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class KeywordViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public ImageView ivDelete;
        public TextView tvHeading;

        public KeywordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Turns off nested scrolling for the inner list, so it does not take part in nested
            // scroll with the outer list.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            // getDimension returns a float in pixels for _10sdp; the cast truncates it to a whole
            // pixel count for the bottom padding.
            recyclerView.setPadding(0, 0, 0, (int) activity.getResources().getDimension(R.dimen._10sdp));
        }
    }

    /**
     * Declared as an inner class so the constructor can reach the enclosing adapter's activity for
     * the background color, text color and font.
     */
    public class PopularSearchViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tvHeading;
        public RelativeLayout lyMain;

        public PopularSearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            lyMain.setBackgroundColor(activity.getResources().getColor(R.color.base_line_surface));
            ViewHelper.setTextColor(activity, R.color.bar_infography, tvHeading);
            Typeface typeface = ResourcesCompat.getFont(activity, R.font.sf_pro_text_regular);
            tvHeading.setTypeface(typeface);
        }
    }
}
