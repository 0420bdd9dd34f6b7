/*
 * Fills the four view fields of an episode row holder by id from the inflated item_episode_list
 * view. The holder's constructor relies on lyMain being set here before it applies padding.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class SearchParentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SearchParentAdapter$MyViewHolder_ViewBinding(SearchParentAdapter.MyViewHolder target,
      View source) {
    // Each lookup throws if the id is missing or the view isn't of the requested type, for example
    // a plain ImageView where RoundedImageView is asked for.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
