/*
 * Binds the nested recyclerview and the heading of a ChannelOfProgramMainAdapter.EpisodeViewHolder
 * by id from its row view. unbind drops both references and the binding's stored target.
 */
package com.garrolin.zongtv.UI.ChannelOfProgram.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class ChannelOfProgramMainAdapter$EpisodeViewHolder_ViewBinding implements Unbinder {
  private ChannelOfProgramMainAdapter.EpisodeViewHolder target;

  public ChannelOfProgramMainAdapter$EpisodeViewHolder_ViewBinding(
      ChannelOfProgramMainAdapter.EpisodeViewHolder target, View source) {
    this.target = target;
    // Both ids are required. If the layout lacks one, or holds another view type under it, the
    // lookup fails with an exception naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelOfProgramMainAdapter.EpisodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.tvHeading = null;
  }
}
