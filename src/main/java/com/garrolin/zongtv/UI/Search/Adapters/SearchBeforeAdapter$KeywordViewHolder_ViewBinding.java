/*
 * Looks up the keyword section holder's nested list, delete icon and heading in its item view and
 * stores them in the holder. unbind clears all three fields.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class SearchBeforeAdapter$KeywordViewHolder_ViewBinding implements Unbinder {
  private SearchBeforeAdapter.KeywordViewHolder target;

  public SearchBeforeAdapter$KeywordViewHolder_ViewBinding(
      SearchBeforeAdapter.KeywordViewHolder target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The delete icon is found under the imageView id, so item_recyclerview_icon must hold an
    // ImageView with that id.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'ivDelete'", ImageView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchBeforeAdapter.KeywordViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.ivDelete = null;
    target.tvHeading = null;
  }
}
