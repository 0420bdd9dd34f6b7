/*
 * Holder whose protected no-argument constructor passes null as the item view to
 * RecyclerView.ViewHolder.
 */
package com.garrolin.zongtv.UI.Subscription.Adapters;

import androidx.recyclerview.widget.RecyclerView;

public class PackagesAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    protected PackagesAdapter$MyViewHolder() {
        super(null);
    }
}
