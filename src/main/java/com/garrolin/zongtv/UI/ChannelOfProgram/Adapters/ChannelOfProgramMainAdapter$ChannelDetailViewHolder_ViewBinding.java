/*
 * Connects a ChannelOfProgramMainAdapter.ChannelDetailViewHolder to the views of its row. The
 * constructor finds five views by id in the source view, casts each one to its field's type and
 * stores it on the holder. unbind later clears those fields and the binding's own reference to the
 * holder.
 */
package com.garrolin.zongtv.UI.ChannelOfProgram.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ChannelOfProgramMainAdapter$ChannelDetailViewHolder_ViewBinding implements Unbinder {
  private ChannelOfProgramMainAdapter.ChannelDetailViewHolder target;

  public ChannelOfProgramMainAdapter$ChannelDetailViewHolder_ViewBinding(
      ChannelOfProgramMainAdapter.ChannelDetailViewHolder target, View source) {
    this.target = target;
    // Each lookup is required: a missing id, or a view of another type, fails with an exception
    // whose message uses the field description given here.
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ChannelOfProgramMainAdapter.ChannelDetailViewHolder target = this.target;
    // this.target is cleared before the fields, so unbind works once and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvViews = null;
    target.tvChannelName = null;
    target.ivBanner = null;
    target.favorite = null;
    target.ivLogo = null;
  }
}
