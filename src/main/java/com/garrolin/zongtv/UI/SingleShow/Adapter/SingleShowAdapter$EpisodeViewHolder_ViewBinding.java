/*
 * Fills an episode row holder's fields from its inflated view. The constructor looks up the grid
 * RecyclerView, the heading and the watch-more layout by id, and fails if any of them is absent or
 * has another type. unbind leaves the fields set.
 */
package com.garrolin.zongtv.UI.SingleShow.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class SingleShowAdapter$EpisodeViewHolder_ViewBinding implements Unbinder {
    /**
     * The quoted field names are used only in the error message of a failed lookup.
     */
    public SingleShowAdapter$EpisodeViewHolder_ViewBinding(SingleShowAdapter.EpisodeViewHolder target, View view) {
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tvHeading = Utils.findRequiredViewAsType(view, R.id.tvHeading, "field 'tvHeading'", TextView.class);
        target.lyWatchMore = Utils.findRequiredViewAsType(view, R.id.lyWatchMore, "field 'lyWatchMore'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released.
    }
}
