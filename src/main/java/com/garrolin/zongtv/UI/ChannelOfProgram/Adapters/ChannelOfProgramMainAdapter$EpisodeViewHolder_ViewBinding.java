package com.garrolin.zongtv.UI.ChannelOfProgram.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.c_2;

/**
 * Assigns the EpisodeViewHolder fields. Both ids must exist in item_recyclerview_view_more.
 */
public class ChannelOfProgramMainAdapter$EpisodeViewHolder_ViewBinding implements Unbinder {
  public ChannelOfProgramMainAdapter$EpisodeViewHolder_ViewBinding(
      ChannelOfProgramMainAdapter.EpisodeViewHolder target, View source) {
    target.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvHeading = c_2.b(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
  }
}
