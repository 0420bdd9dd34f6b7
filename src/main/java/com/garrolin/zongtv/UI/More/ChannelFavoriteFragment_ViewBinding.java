/*
 * Assigns three views to the public fields of ChannelFavoriteFragment and sends debounced clicks
 * on btnLetsdo to onClickLetsDo. findRequiredViewAsType throws if an id is missing or its view has
 * another type. unbind is empty, so the fields keep their views afterwards.
 */
package com.garrolin.zongtv.UI.More;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChannelFavoriteFragment_ViewBinding implements Unbinder {
  public ChannelFavoriteFragment_ViewBinding(final ChannelFavoriteFragment fragment, View source) {
    View view;
    // The fields are written directly, so they must stay accessible from this package.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    fragment.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", LottieAnimationView.class);
    fragment.lyNoFavChannel = Utils.findRequiredViewAsType(source, R.id.lyNoFavChannel, "field 'lyNoFavChannel'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLetsdo, "method 'onClickLetsDo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClickLetsDo();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
