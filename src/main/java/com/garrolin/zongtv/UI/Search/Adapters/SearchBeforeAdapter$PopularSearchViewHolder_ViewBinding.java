/*
 * Looks up the episode section holder's nested list, heading and main layout in its item view and
 * stores them in the holder. unbind clears all three fields.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class SearchBeforeAdapter$PopularSearchViewHolder_ViewBinding implements Unbinder {
  private SearchBeforeAdapter.PopularSearchViewHolder target;

  public SearchBeforeAdapter$PopularSearchViewHolder_ViewBinding(
      SearchBeforeAdapter.PopularSearchViewHolder target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
    // item_recyclerview must contain lyMain as a RelativeLayout, or construction throws. The
    // holder constructor then sets its background color.
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchBeforeAdapter.PopularSearchViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.tvHeading = null;
    target.lyMain = null;
  }
}
