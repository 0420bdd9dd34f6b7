package com.garrolin.zongtv.UI.BottomFragment.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fills the playlist holder's five fields from play_list_item ids; field names differ from ids.
 */
public class PlaylListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlaylListAdapter.ViewHolder target;

    public PlaylListAdapter$ViewHolder_ViewBinding(PlaylListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws if the id is missing or the view has another type.
        viewHolder.tvName = Utils.findRequiredViewAsType(view, com.garrolin.zongtv.R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.tvDetails = Utils.findRequiredViewAsType(view, com.garrolin.zongtv.R.id.tv_detail, "field 'tvDetails'", TextView.class);
        viewHolder.ivPlayPause = Utils.findRequiredViewAsType(view, com.garrolin.zongtv.R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
        // The thumbnail must be a RoundedImageView, not a plain ImageView.
        viewHolder.imageView = Utils.findRequiredViewAsType(view, com.garrolin.zongtv.R.id.iv_thumbnail, "field 'imageView'", RoundedImageView.class);
        // The tappable row is the ly_collapsed RelativeLayout.
        viewHolder.lyItem = Utils.findRequiredViewAsType(view, com.garrolin.zongtv.R.id.ly_collapsed, "field 'lyItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PlaylListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvName = null;
        target.tvDetails = null;
        target.ivPlayPause = null;
        target.imageView = null;
        target.lyItem = null;
    }
}
