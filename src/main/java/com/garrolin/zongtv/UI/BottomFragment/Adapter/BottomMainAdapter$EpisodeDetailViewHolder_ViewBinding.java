/*
 * Assigns the views of an episode detail card to an EpisodeDetailViewHolder when ButterKnife.bind
 * runs in its constructor. Each id is looked up under the row view and cast to its field type.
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

public class BottomMainAdapter$EpisodeDetailViewHolder_ViewBinding implements Unbinder {
    public BottomMainAdapter$EpisodeDetailViewHolder_ViewBinding(BottomMainAdapter.EpisodeDetailViewHolder episodeDetailViewHolder, View view) {
        // As on the channel card, the expandable description lives at R.id.tvTitle. A missing view
        // or a wrong type throws, naming the field.
        episodeDetailViewHolder.tvDesc = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvDesc'", ExpandableTextView.class);
        episodeDetailViewHolder.tvChannelName = Utils.findRequiredViewAsType(view, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
        episodeDetailViewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tvType, "field 'tvType'", TextView.class);
        episodeDetailViewHolder.ivLogo = Utils.findRequiredViewAsType(view, R.id.ivLogo, "field 'ivLogo'", RoundedImageView.class);
        // The watch-list label appears only on this card, so item_episode_detail must contain
        // R.id.watchList.
        episodeDetailViewHolder.watchList = Utils.findRequiredViewAsType(view, R.id.watchList, "field 'watchList'", TextView.class);
        episodeDetailViewHolder.favorite = Utils.findRequiredViewAsType(view, R.id.favorite, "field 'favorite'", TextView.class);
        episodeDetailViewHolder.ivDrop = Utils.findRequiredViewAsType(view, R.id.ivDrop, "field 'ivDrop'", ImageView.class);
    }

    /**
     * Clears nothing; the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
