package com.garrolin.zongtv.UI.LiveTV.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import f.b.c_2;

/**
 * Fills MyViewHolder's fields from the item_live_channel views by id. unbind clears them again.
 */
public class ChannelGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ChannelGridAdapter.MyViewHolder target;

    public ChannelGridAdapter$MyViewHolder_ViewBinding(ChannelGridAdapter.MyViewHolder holder, View view) {
        this.target = holder;
        // Each id must be in the inflated layout with the given view type. The quoted label names
        // the field the id fills.
        holder.ivThumbnail = c_2.b(view, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
        holder.ivLogo = c_2.b(view, R.id.ivLogo, "field 'ivLogo'", RoundedImageView.class);
        holder.ivStatus = c_2.b(view, R.id.ivStatus, "field 'ivStatus'", RoundedImageView.class);
        holder.isWatching = c_2.b(view, R.id.isWatching, "field 'isWatching'", TextView.class);
        holder.lyMain = c_2.b(view, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChannelGridAdapter.MyViewHolder holder = this.target;
        // target is cleared on the first call, so a second unbind returns here and does nothing.
        if (holder == null) {
            return;
        }
        this.target = null;
        holder.ivThumbnail = null;
        holder.ivLogo = null;
        holder.ivStatus = null;
        holder.isWatching = null;
        holder.lyMain = null;
    }
}
