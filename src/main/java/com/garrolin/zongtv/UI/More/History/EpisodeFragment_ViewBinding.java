package com.garrolin.zongtv.UI.More.History;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;

import f.b.c_2;

public class EpisodeFragment_ViewBinding implements Unbinder {
  public EpisodeFragment_ViewBinding(EpisodeFragment target, View source) {
    // The ids come from fragment_episode. No empty-state view is bound here, unlike in
    // ChannelFragment.
    target.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.pb = c_2.b(source, R.id.pb, "field 'pb'", LottieAnimationView.class);
  }
}
