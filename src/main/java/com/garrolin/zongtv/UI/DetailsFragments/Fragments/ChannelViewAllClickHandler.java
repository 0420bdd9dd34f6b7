package com.garrolin.zongtv.UI.DetailsFragments.Fragments;

import com.garrolin.zongtv.UI.DetailsFragments.Adapters.ViewAllChannelsAdapter;

/**
 * The channel grid's tap handler: the adapter opens the tapped channel through this fragment.
 */
public class ChannelViewAllClickHandler implements ViewAllChannelsAdapter.ViewAllChannelClickListener {
    public final ChannelViewAll fragment;

    public ChannelViewAllClickHandler(ChannelViewAll fragment) {
        this.fragment = fragment;
    }
}
