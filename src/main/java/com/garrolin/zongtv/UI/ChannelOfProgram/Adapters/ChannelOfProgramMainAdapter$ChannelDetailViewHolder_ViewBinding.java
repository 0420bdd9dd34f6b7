package com.garrolin.zongtv.UI.ChannelOfProgram.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import f.b.c_2;

/**
 * Assigns the ChannelDetailViewHolder fields. All five ids must exist in
 * item_channel_of_program_detail, the layout that holder is inflated from.
 */
public class ChannelOfProgramMainAdapter$ChannelDetailViewHolder_ViewBinding implements Unbinder {
  public ChannelOfProgramMainAdapter$ChannelDetailViewHolder_ViewBinding(
      ChannelOfProgramMainAdapter.ChannelDetailViewHolder target, View source) {
    target.tvViews = c_2.b(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvChannelName = c_2.b(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.ivBanner = c_2.b(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.favorite = c_2.b(source, R.id.favorite, "field 'favorite'", TextView.class);
    target.ivLogo = c_2.b(source, R.id.iv_logo, "field 'ivLogo'", RoundedImageView.class);
  }
}
