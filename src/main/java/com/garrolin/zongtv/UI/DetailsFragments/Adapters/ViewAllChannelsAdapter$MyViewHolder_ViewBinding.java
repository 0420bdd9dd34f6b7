package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import android.view.View;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import f.b.c_2;

/**
 * Assigns imageView. item_channel_selection must hold a RoundedImageView with id imageView.
 */
public class ViewAllChannelsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ViewAllChannelsAdapter$MyViewHolder_ViewBinding(ViewAllChannelsAdapter.MyViewHolder target,
      View source) {
    target.imageView = c_2.b(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
  }
}
