/*
 * Connects the views of one channel row to its holder. ButterKnife.bind finds this class by the
 * holder's binary name plus "_ViewBinding". A missing or mistyped view id makes the lookup throw
 * an exception that names the field.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class HomeMainAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  public HomeMainAdapter$ChannelViewHolder_ViewBinding(HomeMainAdapter.ChannelViewHolder holder,
      View source) {
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    holder.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    holder.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  /**
   * Does nothing, so the holder keeps its view fields after unbinding.
   */
  @Override
  public void unbind() {
  }
}
