package com.garrolin.zongtv.UI.More.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.c_2;

public class HistoryMainAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
    /**
     * From item_recyclerview_new, recyclerView takes R.id.recyclerview and tvHeading takes
     * R.id.tv_heading. seperator is looked up as a plain View. unbind leaves all three set.
     */
    public HistoryMainAdapter$ChannelViewHolder_ViewBinding(HistoryMainAdapter.ChannelViewHolder channelViewHolder, View view) {
        channelViewHolder.recyclerView = c_2.b(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        channelViewHolder.tvHeading = c_2.b(view, R.id.tv_heading, "field 'tvHeading'", TextView.class);
        channelViewHolder.seperator = c_2.a(view, R.id.seperator, "field 'seperator'");
    }

    @Override
    public void unbind() {
    }
}
