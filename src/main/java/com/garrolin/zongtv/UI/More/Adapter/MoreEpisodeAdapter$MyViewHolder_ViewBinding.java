/*
 * Finds the banner image of an episode tile and stores it on the holder, failing if the id is
 * missing.
 */
package com.garrolin.zongtv.UI.More.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class MoreEpisodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MoreEpisodeAdapter$MyViewHolder_ViewBinding(MoreEpisodeAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    /**
     * unbind has no body, so the reference stays on the holder.
     */
    @Override
    public void unbind() {
    }
}
