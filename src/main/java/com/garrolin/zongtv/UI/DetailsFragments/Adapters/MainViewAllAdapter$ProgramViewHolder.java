/*
 * A RecyclerView view holder type without fields, whose only constructor is protected and takes no
 * arguments.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import androidx.recyclerview.widget.RecyclerView;

public class MainViewAllAdapter$ProgramViewHolder extends RecyclerView.ViewHolder {

    protected MainViewAllAdapter$ProgramViewHolder() {
        super(null);
    }
}
