/*
 * A view holder type whose protected no-argument constructor passes RecyclerView.ViewHolder a null
 * item view.
 */
package com.garrolin.zongtv.UI.Player.Adapter;

import androidx.recyclerview.widget.RecyclerView;

public class PlayerChannelAdapterNew$MyViewHolder extends RecyclerView.ViewHolder {
  protected PlayerChannelAdapterNew$MyViewHolder() {
    super(null);
  }
}
