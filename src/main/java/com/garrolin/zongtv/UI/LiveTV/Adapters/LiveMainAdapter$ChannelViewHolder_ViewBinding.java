/*
 * Fills a channel section holder with its nested RecyclerView and its heading text, both found by
 * id in the section view, and nulls both on unbind.
 */
package com.garrolin.zongtv.UI.LiveTV.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class LiveMainAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
    private LiveMainAdapter.ChannelViewHolder target;

    public LiveMainAdapter$ChannelViewHolder_ViewBinding(LiveMainAdapter.ChannelViewHolder holder, View view) {
        this.target = holder;
        // This runs inside the holder's ButterKnife.bind call, before its constructor calls
        // setNestedScrollingEnabled on recyclerView, so the field must be filled here first.
        holder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        holder.tvHeading = Utils.findRequiredViewAsType(view, R.id.tv_heading, "field 'tvHeading'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveMainAdapter.ChannelViewHolder holder = this.target;
        // A repeated unbind returns here with nothing left to clear.
        if (holder == null) {
            return;
        }
        this.target = null;
        holder.recyclerView = null;
        holder.tvHeading = null;
    }
}
