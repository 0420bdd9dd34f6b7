/*
 * Attaches ChannelFragment's list, progress animation and empty-history prompt from the inflated
 * layout, failing with an exception if any required view id is missing. unbind nulls the same
 * three fields and this binding's target.
 */
package com.garrolin.zongtv.UI.More.History;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  public ChannelFragment_ViewBinding(ChannelFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", LottieAnimationView.class);
    target.lyNoFavChannel = Utils.findRequiredViewAsType(source, R.id.lyNoFavChannel, "field 'lyNoFavChannel'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ChannelFragment target = this.target;
    // Because target is nulled on the first call, a repeated unbind fails fast instead of clearing
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.pb = null;
    target.lyNoFavChannel = null;
  }
}
