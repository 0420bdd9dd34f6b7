/*
 * Connects the banner row's rounded image to its holder through ButterKnife.bind. If the layout
 * has no imageView of that class, the lookup throws an exception naming the field.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeMainAdapter$SubsAdViewHolder_ViewBinding implements Unbinder {
  public HomeMainAdapter$SubsAdViewHolder_ViewBinding(HomeMainAdapter.SubsAdViewHolder holder,
      View source) {
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
  }
}
