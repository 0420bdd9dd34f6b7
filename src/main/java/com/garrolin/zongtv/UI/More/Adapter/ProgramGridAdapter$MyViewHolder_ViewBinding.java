package com.garrolin.zongtv.UI.More.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.c_2;

public class ProgramGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ProgramGridAdapter$MyViewHolder_ViewBinding(
      ProgramGridAdapter.MyViewHolder target, View source) {
    // Each field takes the view with the matching id from the item_shows_selected layout inflated
    // by the adapter.
    target.imageView = c_2.b(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleName = c_2.b(source, R.id.titleName, "field 'titleName'", TextView.class);
  }
}
