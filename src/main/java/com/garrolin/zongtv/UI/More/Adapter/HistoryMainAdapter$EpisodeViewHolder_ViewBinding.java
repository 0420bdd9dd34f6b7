/*
 * Finds the nested list, heading and separator of an episode section and stores them on the
 * holder. The section layout must contain all three ids.
 */
package com.garrolin.zongtv.UI.More.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class HistoryMainAdapter$EpisodeViewHolder_ViewBinding implements Unbinder {
    public HistoryMainAdapter$EpisodeViewHolder_ViewBinding(HistoryMainAdapter.EpisodeViewHolder episodeViewHolder, View view) {
        episodeViewHolder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        episodeViewHolder.tvHeading = Utils.findRequiredViewAsType(view, R.id.tv_heading, "field 'tvHeading'", TextView.class);
        // Uses the untyped findRequiredView, so the separator is kept as a plain View of any
        // class.
        episodeViewHolder.seperator = Utils.findRequiredView(view, R.id.seperator, "field 'seperator'");
    }

    /**
     * unbind has no body, so the holder keeps its references.
     */
    @Override
    public void unbind() {
    }
}
