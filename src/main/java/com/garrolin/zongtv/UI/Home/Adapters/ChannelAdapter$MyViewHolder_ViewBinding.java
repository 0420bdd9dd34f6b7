/*
 * Fills a ChannelAdapter holder's image and premium-tag fields from views found by id in the item
 * layout, reached through ButterKnife.bind.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ChannelAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ChannelAdapter$MyViewHolder_ViewBinding(ChannelAdapter.MyViewHolder myViewHolder, View view) {
        // Throws if the id is missing or the view has another type.
        myViewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", RoundedImageView.class);
        myViewHolder.premiumTag = Utils.findRequiredViewAsType(view, R.id.premiumTag, "field 'premiumTag'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
