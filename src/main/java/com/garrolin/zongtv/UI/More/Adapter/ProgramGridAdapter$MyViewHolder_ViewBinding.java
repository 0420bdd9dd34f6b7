/*
 * Links a ProgramGridAdapter.MyViewHolder to its row views: the constructor finds the required
 * image and title views in the row and stores them on the holder, and unbind clears them again.
 */
package com.garrolin.zongtv.UI.More.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class ProgramGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProgramGridAdapter.MyViewHolder target;

  public ProgramGridAdapter$MyViewHolder_ViewBinding(
      ProgramGridAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramGridAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imageView = null;
    target.titleName = null;
  }
}
