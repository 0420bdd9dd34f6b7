package com.garrolin.zongtv.UI.More.History;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;

import f.b.c_2;

public class ChannelFragment_ViewBinding implements Unbinder {
  public ChannelFragment_ViewBinding(ChannelFragment target, View source) {
    // The ids come from fragment_channel. The list's id is lowercase recyclerview, while the field
    // is recyclerView.
    target.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.pb = c_2.b(source, R.id.pb, "field 'pb'", LottieAnimationView.class);
    target.lyNoFavChannel = c_2.b(source, R.id.lyNoFavChannel, "field 'lyNoFavChannel'", ConstraintLayout.class);
  }
}
