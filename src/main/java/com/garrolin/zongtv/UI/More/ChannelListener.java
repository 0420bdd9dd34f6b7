/*
 * Forwards a favourite channel's tap to the More fragment, labelled as coming from its favourites.
 */
package com.garrolin.zongtv.UI.More;

import android.widget.ImageView;

import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.More.Adapter.ChannelMoreAdapter;

import java.util.ArrayList;

/** A tap on a favourite channel of the More screen plays it. */
public class ChannelListener implements ChannelMoreAdapter.MoreItemListener {
    private final MoreFragment fragment;

    public ChannelListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, ArrayList<Channel> channels, ImageView imageView) {
        // The whole list and the tapped index go on, with "More-Favorite" as the source label.
        fragment.openChannel(position, channels, "More-Favorite");
    }
}
