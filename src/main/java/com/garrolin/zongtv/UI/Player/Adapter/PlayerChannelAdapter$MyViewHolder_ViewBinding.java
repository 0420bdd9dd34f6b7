/*
 * Fills a PlayerChannelAdapter.MyViewHolder's two rounded image fields from its item view: iv from
 * imageView and ivSelection from imageViewSelection. Each lookup throws if the id is absent or
 * holds another view type.
 */
package com.garrolin.zongtv.UI.Player.Adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PlayerChannelAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PlayerChannelAdapter$MyViewHolder_ViewBinding(PlayerChannelAdapter.MyViewHolder target,
      View source) {
    target.iv = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'iv'", RoundedImageView.class);
    target.ivSelection = Utils.findRequiredViewAsType(source, R.id.imageViewSelection, "field 'ivSelection'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
  }
}
