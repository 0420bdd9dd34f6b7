/*
 * Connects a ViewAllProgramsAdapter.MyViewHolder to its item layout: the constructor finds the
 * rounded thumbnail view and the title view in the row and stores them in the holder's fields, and
 * unbind sets those fields back to null.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ViewAllProgramsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewAllProgramsAdapter.MyViewHolder target;

  public ViewAllProgramsAdapter$MyViewHolder_ViewBinding(ViewAllProgramsAdapter.MyViewHolder target,
      View source) {
    this.target = target;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewAllProgramsAdapter.MyViewHolder target = this.target;
    // If unbind runs a second time, the target is already cleared, so it throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imageView = null;
    target.titleName = null;
  }
}
