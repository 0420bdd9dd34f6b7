/*
 * Looks up the required RecyclerView by id and stores it in the fragment's recyclerView field;
 * unbind nulls that field and the target.
 */
package com.garrolin.zongtv.UI.ChannelOfProgram;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class ChannelOfProgramFragment_ViewBinding implements Unbinder {
  private ChannelOfProgramFragment target;

  public ChannelOfProgramFragment_ViewBinding(ChannelOfProgramFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelOfProgramFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
