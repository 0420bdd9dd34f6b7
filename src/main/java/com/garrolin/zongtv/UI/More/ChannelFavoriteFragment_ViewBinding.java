package com.garrolin.zongtv.UI.More;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;

import f.b.b;
import f.b.c_2;

public class ChannelFavoriteFragment_ViewBinding implements Unbinder {
  public ChannelFavoriteFragment_ViewBinding(final ChannelFavoriteFragment fragment, View source) {
    View view;
    // The fragment's view setup uses all three fields. Each must exist in the layout under its id,
    // with the stated type.
    fragment.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    fragment.pb = c_2.b(source, R.id.pb, "field 'pb'", LottieAnimationView.class);
    fragment.lyNoFavChannel = c_2.b(source, R.id.lyNoFavChannel, "field 'lyNoFavChannel'", ConstraintLayout.class);
    // The empty-state button opens favourite-channel selection.
    view = c_2.a(source, R.id.btnLetsdo, "method 'onClickLetsDo'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        fragment.onClickLetsDo();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
