/*
 * Attaches the views of one inflated recording row to a RecordingAdapter.RecordingViewHolder and
 * later detaches them. The constructor looks up seven views by id and stores each in the holder's
 * public field of the same name, so the holder can use them as soon as the constructor returns.
 * unbind clears those same seven fields.
 */
package com.garrolin.zongtv.UI.More.Recordings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.Helpers.SwipeRevealLayout;
import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class RecordingAdapter$RecordingViewHolder_ViewBinding implements Unbinder {
  private RecordingAdapter.RecordingViewHolder target;

  public RecordingAdapter$RecordingViewHolder_ViewBinding(RecordingAdapter.RecordingViewHolder target, View source) {
    this.target = target;
    // Each lookup throws, naming the field, if the id is missing or the view has another type. A
    // layout without one of these ids never yields a half-bound holder.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", FrameLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.swipeReveal = Utils.findRequiredViewAsType(source, R.id.swipeReveal, "field 'swipeReveal'", SwipeRevealLayout.class);
  }

  @Override
  public void unbind() {
    RecordingAdapter.RecordingViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imageView = null;
    target.titleName = null;
    target.ivOptions = null;
    target.lyMain = null;
    target.delete = null;
    target.share = null;
    target.swipeReveal = null;
  }
}
