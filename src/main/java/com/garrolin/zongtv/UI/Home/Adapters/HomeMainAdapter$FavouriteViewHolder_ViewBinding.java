/*
 * Fills the favourite-channel holder's list, heading and view-all views from the same layout ids
 * that the channel and program rows use. The holder's constructor reaches it through
 * ButterKnife.bind, and it must run before the holder hides tvViewAll.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class HomeMainAdapter$FavouriteViewHolder_ViewBinding implements Unbinder {
  public HomeMainAdapter$FavouriteViewHolder_ViewBinding(HomeMainAdapter.FavouriteViewHolder holder,
      View source) {
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    holder.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    holder.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  /**
   * Empty body: after unbind the holder's fields still point at the row views.
   */
  @Override
  public void unbind() {
  }
}
