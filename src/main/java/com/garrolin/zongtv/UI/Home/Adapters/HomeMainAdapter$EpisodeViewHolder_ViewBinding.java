/*
 * Looks up the episode row's grid list, heading and watch-more container in the inflated
 * item_recyclerview_view_more layout and stores them in the holder. ButterKnife.bind reaches this
 * constructor when it binds the holder.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class HomeMainAdapter$EpisodeViewHolder_ViewBinding implements Unbinder {
  public HomeMainAdapter$EpisodeViewHolder_ViewBinding(HomeMainAdapter.EpisodeViewHolder holder,
      View source) {
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // class, so the layout must keep all three ids.
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    holder.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    holder.lyWatchMore = Utils.findRequiredViewAsType(source, R.id.lyWatchMore, "field 'lyWatchMore'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
