/*
 * Finds the two required views of a channel grid cell and stores them on the holder. If either id
 * is missing or has the wrong type, the lookup fails at bind time.
 */
package com.garrolin.zongtv.UI.More.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ChannelGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ChannelGridAdapter$MyViewHolder_ViewBinding(ChannelGridAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", RoundedImageView.class);
        myViewHolder.titleName = Utils.findRequiredViewAsType(view, R.id.titleName, "field 'titleName'", TextView.class);
    }

    /**
     * unbind has no body, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
