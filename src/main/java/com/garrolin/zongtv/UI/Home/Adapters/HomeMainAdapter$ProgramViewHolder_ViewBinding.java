/*
 * Looks up the program row's horizontal list, heading and view-all label by id, in the order the
 * fields are declared. The program holder's constructor calls ButterKnife.bind, which runs this,
 * before it sets the list's layout manager.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class HomeMainAdapter$ProgramViewHolder_ViewBinding implements Unbinder {
  public HomeMainAdapter$ProgramViewHolder_ViewBinding(HomeMainAdapter.ProgramViewHolder holder,
      View source) {
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    holder.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    holder.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  /**
   * Clears nothing, so the views stay bound to the holder.
   */
  @Override
  public void unbind() {
  }
}
