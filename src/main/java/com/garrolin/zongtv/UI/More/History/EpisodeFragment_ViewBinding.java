/*
 * Finds EpisodeFragment's list and progress animation in the inflated layout, throwing if either
 * required id is absent; unbind clears both fields and this binding's target.
 */
package com.garrolin.zongtv.UI.More.History;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class EpisodeFragment_ViewBinding implements Unbinder {
  private EpisodeFragment target;

  public EpisodeFragment_ViewBinding(EpisodeFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    EpisodeFragment target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.pb = null;
  }
}
