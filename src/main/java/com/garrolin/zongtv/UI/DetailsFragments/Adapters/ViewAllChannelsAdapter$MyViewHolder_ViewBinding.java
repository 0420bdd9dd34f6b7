/*
 * Binds the RoundedImageView with id imageView into a ViewAllChannelsAdapter.MyViewHolder, failing
 * with an exception naming the field if the row lacks it. unbind nulls that field and the stored
 * holder, and a second unbind throws IllegalStateException.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import android.view.View;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ViewAllChannelsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewAllChannelsAdapter.MyViewHolder target;

  public ViewAllChannelsAdapter$MyViewHolder_ViewBinding(ViewAllChannelsAdapter.MyViewHolder target,
      View source) {
    this.target = target;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ViewAllChannelsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imageView = null;
  }
}
