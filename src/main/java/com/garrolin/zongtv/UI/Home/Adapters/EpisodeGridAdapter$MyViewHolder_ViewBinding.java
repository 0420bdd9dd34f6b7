/*
 * Fills an EpisodeGridAdapter holder's image and name fields from views found by id in the item
 * layout, reached through ButterKnife.bind.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class EpisodeGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public EpisodeGridAdapter$MyViewHolder_ViewBinding(EpisodeGridAdapter.MyViewHolder myViewHolder, View view) {
        // Throws if the id is missing or the view has another type.
        myViewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        myViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
