/*
 * Connects RecordingFragment to its layout. It finds the recycler view and the empty-state layout
 * by id, and wires the back view to the fragment's goBack. unbind clears both view fields.
 */
package com.garrolin.zongtv.UI.More.Recordings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecordingFragment_ViewBinding implements Unbinder {
  private RecordingFragment target;

  public RecordingFragment_ViewBinding(RecordingFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.lyNoRecord = Utils.findRequiredViewAsType(source, R.id.lyNoRecord, "field 'lyNoRecord'", LinearLayout.class);
    // The back click handler stays attached after unbind; only the two fields are cleared.
    Utils.findRequiredView(source, R.id.back, "method 'back'").setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    RecordingFragment target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.lyNoRecord = null;
  }
}
