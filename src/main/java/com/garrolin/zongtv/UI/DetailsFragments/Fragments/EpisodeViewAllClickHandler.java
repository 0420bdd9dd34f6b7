package com.garrolin.zongtv.UI.DetailsFragments.Fragments;

import com.garrolin.zongtv.UI.DetailsFragments.Adapters.ViewAllEpisodeAdapter;

/**
 * The episode grid's tap handler: the adapter opens the tapped episode through this fragment.
 */
public class EpisodeViewAllClickHandler implements ViewAllEpisodeAdapter.ViewAllEpisodeClickListener {
    public final EpisodeViewAll fragment;

    public EpisodeViewAllClickHandler(EpisodeViewAll fragment) {
        this.fragment = fragment;
    }
}
