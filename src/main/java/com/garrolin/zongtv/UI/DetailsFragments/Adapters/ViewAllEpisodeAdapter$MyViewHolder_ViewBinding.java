/*
 * Binds the image and name views of a ViewAllEpisodeAdapter.MyViewHolder from its row by id. Each
 * lookup fails with an exception naming the field if the view is absent or of another type.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class ViewAllEpisodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewAllEpisodeAdapter.MyViewHolder target;

  public ViewAllEpisodeAdapter$MyViewHolder_ViewBinding(ViewAllEpisodeAdapter.MyViewHolder target,
      View source) {
    this.target = target;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind clears this.target before the fields, so only the first call succeeds and later calls
    // throw IllegalStateException.
    ViewAllEpisodeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imageView = null;
    target.tvName = null;
  }
}
