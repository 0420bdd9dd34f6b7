package com.garrolin.zongtv.UI.More;

import android.widget.ImageView;

import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.More.Adapter.MoreEpisodeAdapter;

import java.util.ArrayList;

/** A tap on a recently watched episode of the More screen plays it. */
public class EpisodeListener implements MoreEpisodeAdapter.EpisodeItemListener {
    private final MoreFragment fragment;

    public EpisodeListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, ArrayList<Episode> episodes, ImageView imageView) {
        fragment.openEpisode(position, episodes, "More-History");
    }
}
