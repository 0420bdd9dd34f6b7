/*
 * Looks up the fragment's child views by id in an inflated layout, assigns them to BottomFragment
 * fields and attaches click handlers that call back into the fragment. The constructor does all of
 * the binding at once. unbind then nulls the same fields so the fragment stops referencing those
 * views, and it can succeed only once per binding.
 */
package com.garrolin.zongtv.UI.BottomFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class BottomFragment_ViewBinding implements Unbinder {
  private BottomFragment target;

  /**
   * Each required lookup throws if the id is absent from source or has the wrong type, and the
   * quoted text names the field in that error, so a layout change fails here rather than later
   * with a null field.
   */
  public BottomFragment_ViewBinding(final BottomFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.playListRecyclerview = Utils.findRequiredViewAsType(source, R.id.rvPlayList, "field 'playListRecyclerview'", RecyclerView.class);
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.ivSlidingPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_play_pause, "field 'ivSlidingPlayPause'", ImageView.class);
    target.ivThumbnails = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_play, "field 'ivThumbnails'", ImageView.class);
    target.tvTitlePlay = Utils.findRequiredViewAsType(source, R.id.tv_title_play, "field 'tvTitlePlay'", TextView.class);
    target.tvDescPlay = Utils.findRequiredViewAsType(source, R.id.tv_desc_play, "field 'tvDescPlay'", TextView.class);
    target.ly_collapsed = Utils.findRequiredViewAsType(source, R.id.ly_collapsed, "field 'ly_collapsed'", RelativeLayout.class);
    target.ly_expanded = Utils.findRequiredViewAsType(source, R.id.ly_expanded, "field 'ly_expanded'", LinearLayout.class);
    View view;
    // The record view is found once and reused, so the field and the click listener share one
    // lookup.
    view = Utils.findRequiredView(source, R.id.ly_record, "field 'lyRecord' and method 'RecordingClick'");
    target.lyRecord = Utils.castView(view, R.id.ly_record, "field 'lyRecord'", LinearLayout.class);
    // The debouncing listener drops a tap that arrives while an earlier tap is still pending,
    // which keeps RecordingClick from running twice on a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.RecordingClick();
      }
    });
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", LottieAnimationView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_main, "field 'lyMain'", RelativeLayout.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.lyAction = Utils.findRequiredViewAsType(source, R.id.lyAction, "field 'lyAction'", LinearLayout.class);
    // No field keeps this view; only its listener refers back to the fragment.
    view = Utils.findRequiredView(source, R.id.ly_share, "method 'ShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // slug and type are read when the tap happens, not at bind time, so any value the fragment
        // sets later is the one that gets shared.
        target.shareItem(target.slug,target.type);
      }
    });
  }

  @Override
  public void unbind() {
    BottomFragment target = this.target;
    // target is cleared before the fields, so a second call finds null and throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.playListRecyclerview = null;
    target.slidingUpPanelLayout = null;
    target.ivSlidingPlayPause = null;
    target.ivThumbnails = null;
    target.tvTitlePlay = null;
    target.tvDescPlay = null;
    target.ly_collapsed = null;
    target.ly_expanded = null;
    target.lyRecord = null;
    target.tvViews = null;
    target.progressBar = null;
    target.lyMain = null;
    target.tvChannelName = null;
    target.lyAction = null;
  }
}
