package com.garrolin.zongtv.UI.More.Recordings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.b;
import f.b.c_2;

/**
 * Fills the list and empty-state views by id. The list's id is the lowercase "recyclerview", and
 * tapping the back view calls goBack on the fragment.
 */
public class RecordingFragment_ViewBinding implements Unbinder {
  public RecordingFragment_ViewBinding(RecordingFragment target, View source) {
    target.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.lyNoRecord = c_2.b(source, R.id.lyNoRecord, "field 'lyNoRecord'", LinearLayout.class);
    c_2.a(source, R.id.back, "method 'back'").setOnClickListener(new b() {
      public void a(View p0) {
        target.goBack();
      }
    });
  }
}
