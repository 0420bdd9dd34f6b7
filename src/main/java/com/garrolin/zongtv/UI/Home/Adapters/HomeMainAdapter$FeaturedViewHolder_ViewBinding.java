/*
 * Gives the featured holder its heading text and image from item_featured. It runs inside
 * ButterKnife.bind, and a view that is missing or of another type throws an exception naming the
 * field.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class HomeMainAdapter$FeaturedViewHolder_ViewBinding implements Unbinder {
  public HomeMainAdapter$FeaturedViewHolder_ViewBinding(HomeMainAdapter.FeaturedViewHolder holder,
      View source) {
    holder.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
