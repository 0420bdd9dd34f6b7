/*
 * Finds the banner and premium tag views of a channel tile and stores them on the holder. If
 * either id is missing or has the wrong type, the lookup fails.
 */
package com.garrolin.zongtv.UI.More.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ChannelMoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ChannelMoreAdapter$MyViewHolder_ViewBinding(ChannelMoreAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", RoundedImageView.class);
        myViewHolder.premiumTag = Utils.findRequiredViewAsType(view, R.id.premiumTag, "field 'premiumTag'", ImageView.class);
    }

    /**
     * unbind has no body, so the holder keeps both view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
