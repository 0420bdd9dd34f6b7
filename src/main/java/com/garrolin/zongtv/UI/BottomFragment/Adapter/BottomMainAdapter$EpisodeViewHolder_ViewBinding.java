/*
 * Binds the inner list, heading and view-all label of an episode rail row to an EpisodeViewHolder
 * when ButterKnife.bind runs in its constructor. The ids match those of the channel and program
 * rails, which share one layout.
 */
package com.garrolin.zongtv.UI.BottomFragment.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class BottomMainAdapter$EpisodeViewHolder_ViewBinding implements Unbinder {
    public BottomMainAdapter$EpisodeViewHolder_ViewBinding(BottomMainAdapter.EpisodeViewHolder episodeViewHolder, View view) {
        episodeViewHolder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        episodeViewHolder.tvHeading = Utils.findRequiredViewAsType(view, R.id.tvHeading, "field 'tvHeading'", TextView.class);
        episodeViewHolder.viewAll = Utils.findRequiredViewAsType(view, R.id.tvViewAll, "field 'viewAll'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
