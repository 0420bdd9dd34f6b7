package com.garrolin.zongtv.UI.More.Recordings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.Helpers.SwipeRevealLayout;
import com.garrolin.zongtv.R;

import f.b.c_2;

/**
 * ButterKnife.bind in the holder constructor reaches this class by its name. Each field is filled
 * from the row view with the matching id, so every id used here must exist in item_recording_list.
 */
public class RecordingAdapter$RecordingViewHolder_ViewBinding implements Unbinder {
  public RecordingAdapter$RecordingViewHolder_ViewBinding(RecordingAdapter.RecordingViewHolder target, View source) {
    target.imageView = c_2.b(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleName = c_2.b(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.ivOptions = c_2.b(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    target.lyMain = c_2.b(source, R.id.lyMain, "field 'lyMain'", FrameLayout.class);
    target.delete = c_2.b(source, R.id.delete, "field 'delete'", ImageView.class);
    target.share = c_2.b(source, R.id.share, "field 'share'", ImageView.class);
    target.swipeReveal = c_2.b(source, R.id.swipeReveal, "field 'swipeReveal'", SwipeRevealLayout.class);
  }
}
