package com.garrolin.zongtv.UI.More.WatchList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import f.b.c_2;

/**
 * Assigns every view field of WatchListViewHolder by resource id from the row layout. The ly_main
 * id maps to lyMain. The adapter needs each field set before a row is bound.
 */
public class WatchListAdapter$WatchListViewHolder_ViewBinding implements Unbinder {
  public WatchListAdapter$WatchListViewHolder_ViewBinding(WatchListAdapter.WatchListViewHolder target, View source) {
    target.imageView = c_2.b(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.titleName = c_2.b(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.ivOptions = c_2.b(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    target.lyMain = c_2.b(source, R.id.ly_main, "field 'lyMain'", RelativeLayout.class);
    target.delete = c_2.b(source, R.id.delete, "field 'delete'", ImageView.class);
    target.share = c_2.b(source, R.id.share, "field 'share'", ImageView.class);
  }
}
