package com.garrolin.zongtv.UI.ChannelOfProgram.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.c_2;

/**
 * Assigns the ChannelViewHolder fields. item_recyclerview_view_all must contain all three ids,
 * including tvViewAll, which the holder hides.
 */
public class ChannelOfProgramMainAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  public ChannelOfProgramMainAdapter$ChannelViewHolder_ViewBinding(
      ChannelOfProgramMainAdapter.ChannelViewHolder target, View source) {
    target.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvHeading = c_2.b(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.viewAll = c_2.b(source, R.id.tvViewAll, "field 'viewAll'", TextView.class);
  }
}
