package com.garrolin.zongtv.UI.More.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import f.b.c_2;

public class ChannelGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Fills the holder from item_channel_history by view id. unbind clears nothing, so the fields
     * keep their views.
     */
    public ChannelGridAdapter$MyViewHolder_ViewBinding(ChannelGridAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imageView = c_2.b(view, R.id.imageView, "field 'imageView'", RoundedImageView.class);
        myViewHolder.titleName = c_2.b(view, R.id.titleName, "field 'titleName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
