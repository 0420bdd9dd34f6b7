/*
 * Binds the nested recyclerview, the heading and the view-all text of a
 * ChannelOfProgramMainAdapter.ChannelViewHolder from its inflated row. unbind nulls the same three
 * fields, so the holder stops referencing those views.
 */
package com.garrolin.zongtv.UI.ChannelOfProgram.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class ChannelOfProgramMainAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private ChannelOfProgramMainAdapter.ChannelViewHolder target;

  public ChannelOfProgramMainAdapter$ChannelViewHolder_ViewBinding(
      ChannelOfProgramMainAdapter.ChannelViewHolder target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.viewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'viewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelOfProgramMainAdapter.ChannelViewHolder target = this.target;
    // Clearing this.target makes unbind one-shot: a second call finds null and throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.tvHeading = null;
    target.viewAll = null;
  }
}
