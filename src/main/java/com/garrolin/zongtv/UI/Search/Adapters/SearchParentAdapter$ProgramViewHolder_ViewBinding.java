/*
 * Fills a ProgramViewHolder's list, heading and view-all fields by id. It reads the same ids as
 * the channel binding because both rows inflate item_recyclerview_view_all.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class SearchParentAdapter$ProgramViewHolder_ViewBinding implements Unbinder {
  public SearchParentAdapter$ProgramViewHolder_ViewBinding(SearchParentAdapter.ProgramViewHolder target,
      View source) {
    // A missing or mistyped view makes this lookup throw, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.viewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'viewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
