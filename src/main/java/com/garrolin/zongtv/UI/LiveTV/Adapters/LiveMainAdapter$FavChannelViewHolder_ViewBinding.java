/*
 * Fills a favourite section holder with its nested RecyclerView and heading text, found by id in
 * the same item_recyclerview layout the channel sections use, and nulls both on unbind.
 */
package com.garrolin.zongtv.UI.LiveTV.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class LiveMainAdapter$FavChannelViewHolder_ViewBinding implements Unbinder {
    private LiveMainAdapter.FavChannelViewHolder target;

    public LiveMainAdapter$FavChannelViewHolder_ViewBinding(LiveMainAdapter.FavChannelViewHolder holder, View view) {
        this.target = holder;
        // The holder's constructor sets a horizontal layout manager on recyclerView right after
        // binding, so this lookup must succeed before that.
        holder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        holder.tvHeading = Utils.findRequiredViewAsType(view, R.id.tv_heading, "field 'tvHeading'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveMainAdapter.FavChannelViewHolder holder = this.target;
        // Nothing is cleared when unbind has already been called.
        if (holder == null) {
            return;
        }
        this.target = null;
        holder.recyclerView = null;
        holder.tvHeading = null;
    }
}
