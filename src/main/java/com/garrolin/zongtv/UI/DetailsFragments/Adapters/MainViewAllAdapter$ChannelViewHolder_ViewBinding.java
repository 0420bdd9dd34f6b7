/*
 * Unbinder for MainViewAllAdapter$ChannelViewHolder. The constructor stores the holder and looks
 * up the required view with id recyclerview, typed as RecyclerView, in the source view. unbind
 * releases the stored holder.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class MainViewAllAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private MainViewAllAdapter$ChannelViewHolder target;

  public MainViewAllAdapter$ChannelViewHolder_ViewBinding(
      MainViewAllAdapter$ChannelViewHolder target, View source) {
    this.target = target;
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // unbind works once. After target is cleared, a second call throws IllegalStateException.
    MainViewAllAdapter$ChannelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
