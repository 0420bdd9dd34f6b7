/*
 * Looks up the required RoundedImageView with id imageView in the source view, using the
 * description for field iv. findRequiredViewAsType throws if that id is absent or holds another
 * type.
 */
package com.garrolin.zongtv.UI.Player.Adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PlayerChannelAdapterNew$MyViewHolder_ViewBinding implements Unbinder {
  public PlayerChannelAdapterNew$MyViewHolder_ViewBinding(PlayerChannelAdapterNew$MyViewHolder target,
      View source) {
    RoundedImageView imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'iv'", RoundedImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
