/*
 * Connects the views of a channel detail card to the fields of a
 * BottomMainAdapter.ChannelDetailViewHolder. ButterKnife.bind in that holder's constructor reaches
 * this constructor, which looks up each id under the row view and assigns the cast result.
 */
package com.garrolin.zongtv.UI.BottomFragment.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.Helpers.ExpandableTextView;
import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BottomMainAdapter$ChannelDetailViewHolder_ViewBinding implements Unbinder {
    public BottomMainAdapter$ChannelDetailViewHolder_ViewBinding(BottomMainAdapter.ChannelDetailViewHolder channelDetailViewHolder, View view) {
        // The description field comes from R.id.tvTitle and must be an ExpandableTextView. A
        // missing view or a wrong type makes the lookup throw, with the quoted field name in the
        // message.
        channelDetailViewHolder.tvDesc = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvDesc'", ExpandableTextView.class);
        channelDetailViewHolder.tvChannelName = Utils.findRequiredViewAsType(view, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
        channelDetailViewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tvType, "field 'tvType'", TextView.class);
        channelDetailViewHolder.ivLogo = Utils.findRequiredViewAsType(view, R.id.ivLogo, "field 'ivLogo'", RoundedImageView.class);
        channelDetailViewHolder.favorite = Utils.findRequiredViewAsType(view, R.id.favorite, "field 'favorite'", TextView.class);
        channelDetailViewHolder.ivDrop = Utils.findRequiredViewAsType(view, R.id.ivDrop, "field 'ivDrop'", ImageView.class);
    }

    /**
     * Leaves the holder's fields as they are; nothing is released.
     */
    @Override
    public void unbind() {
    }
}
