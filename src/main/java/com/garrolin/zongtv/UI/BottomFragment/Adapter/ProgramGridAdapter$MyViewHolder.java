/*
 * A bare RecyclerView.ViewHolder that only hands the item view to its base class.
 */
package com.garrolin.zongtv.UI.BottomFragment.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProgramGridAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    protected ProgramGridAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
