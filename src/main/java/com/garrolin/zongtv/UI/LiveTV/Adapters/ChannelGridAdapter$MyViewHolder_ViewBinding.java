/*
 * Looks up the five views of a channel grid cell by resource id inside the given item view and
 * stores them on the holder, and unbind later drops all those references again.
 */
package com.garrolin.zongtv.UI.LiveTV.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ChannelGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ChannelGridAdapter.MyViewHolder target;

    public ChannelGridAdapter$MyViewHolder_ViewBinding(ChannelGridAdapter.MyViewHolder holder, View view) {
        this.target = holder;
        // ButterKnife's findRequiredViewAsType throws an exception naming the quoted field if the
        // id is missing or the view has another type, so the cell layout must define all five ids
        // with these view classes.
        holder.ivThumbnail = Utils.findRequiredViewAsType(view, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
        holder.ivLogo = Utils.findRequiredViewAsType(view, R.id.ivLogo, "field 'ivLogo'", RoundedImageView.class);
        holder.ivStatus = Utils.findRequiredViewAsType(view, R.id.ivStatus, "field 'ivStatus'", RoundedImageView.class);
        holder.isWatching = Utils.findRequiredViewAsType(view, R.id.isWatching, "field 'isWatching'", TextView.class);
        holder.lyMain = Utils.findRequiredViewAsType(view, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChannelGridAdapter.MyViewHolder holder = this.target;
        // A second unbind finds target already null and returns here, so calling it twice does
        // nothing more.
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
