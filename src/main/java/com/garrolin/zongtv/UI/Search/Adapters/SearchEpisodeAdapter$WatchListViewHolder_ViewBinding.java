/*
 * Looks up the episode row's banner image, title, options icon and number label in its item view
 * and stores them in the holder. unbind clears all four fields.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class SearchEpisodeAdapter$WatchListViewHolder_ViewBinding implements Unbinder {
  private SearchEpisodeAdapter.WatchListViewHolder target;

  public SearchEpisodeAdapter$WatchListViewHolder_ViewBinding(
      SearchEpisodeAdapter.WatchListViewHolder target, View source) {
    this.target = target;
    // imageView must be a RoundedImageView in item_episode_list_search, because the lookup checks
    // the view against that class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    // count receives the one-based row number in SearchEpisodeAdapter.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchEpisodeAdapter.WatchListViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imageView = null;
    target.titleName = null;
    target.ivOptions = null;
    target.count = null;
  }
}
