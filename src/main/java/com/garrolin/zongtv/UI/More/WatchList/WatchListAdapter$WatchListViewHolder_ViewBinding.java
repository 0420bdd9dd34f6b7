/*
 * Wires a watch-list row holder to its inflated row view: the constructor looks up each of the six
 * ids in the row and stores the cast view in the matching holder field, and unbind() drops those
 * references. The adapter's holder runs this through ButterKnife.bind when each row is created.
 */
package com.garrolin.zongtv.UI.More.WatchList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class WatchListAdapter$WatchListViewHolder_ViewBinding implements Unbinder {
  private WatchListAdapter.WatchListViewHolder target;

  public WatchListAdapter$WatchListViewHolder_ViewBinding(WatchListAdapter.WatchListViewHolder target, View source) {
    this.target = target;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    WatchListAdapter.WatchListViewHolder target = this.target;
    // unbind() may run only once. target is nulled before the fields, so a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imageView = null;
    target.titleName = null;
    target.ivOptions = null;
    target.lyMain = null;
    target.delete = null;
    target.share = null;
  }
}
