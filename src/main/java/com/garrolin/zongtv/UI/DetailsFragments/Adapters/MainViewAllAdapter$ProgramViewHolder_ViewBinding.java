/*
 * Unbinder for MainViewAllAdapter$ProgramViewHolder. It stores the holder and looks up the
 * RecyclerView with id recyclerview as a required view of the source. unbind clears the stored
 * holder.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class MainViewAllAdapter$ProgramViewHolder_ViewBinding implements Unbinder {
  private MainViewAllAdapter$ProgramViewHolder target;

  public MainViewAllAdapter$ProgramViewHolder_ViewBinding(
      MainViewAllAdapter$ProgramViewHolder target, View source) {
    this.target = target;
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException.
    MainViewAllAdapter$ProgramViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
