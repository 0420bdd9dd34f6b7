/*
 * Finds the banner, title, options icon and outer layout of an episode history row and stores them
 * on the holder. Each view is required and must have the stated type.
 */
package com.garrolin.zongtv.UI.More.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class HistoryEpisodeAdapter$WatchListViewHolder_ViewBinding implements Unbinder {
    public HistoryEpisodeAdapter$WatchListViewHolder_ViewBinding(HistoryEpisodeAdapter.WatchListViewHolder watchListViewHolder, View view) {
        watchListViewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", RoundedImageView.class);
        watchListViewHolder.titleName = Utils.findRequiredViewAsType(view, R.id.titleName, "field 'titleName'", TextView.class);
        watchListViewHolder.ivOptions = Utils.findRequiredViewAsType(view, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
        // lyMain is the row's outer layout. HistoryEpisodeAdapter uses it as the tap target for
        // the whole row.
        watchListViewHolder.lyMain = Utils.findRequiredViewAsType(view, R.id.ly_main, "field 'lyMain'", RelativeLayout.class);
    }

    /**
     * unbind has no body, so all four references stay on the holder.
     */
    @Override
    public void unbind() {
    }
}
