package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.c_2;

/**
 * Assigns imageView and tvName. Both ids must exist in item_episode, the layout the holder is
 * inflated from.
 */
public class ViewAllEpisodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ViewAllEpisodeAdapter$MyViewHolder_ViewBinding(ViewAllEpisodeAdapter.MyViewHolder target,
      View source) {
    target.imageView = c_2.b(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = c_2.b(source, R.id.tvName, "field 'tvName'", TextView.class);
  }
}
