package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.c_2;

/**
 * Binding for MainViewAllAdapter$ProgramViewHolder; it expects an R.id.recyclerview view in
 * source.
 */
public class MainViewAllAdapter$ProgramViewHolder_ViewBinding implements Unbinder {
  public MainViewAllAdapter$ProgramViewHolder_ViewBinding(
      MainViewAllAdapter$ProgramViewHolder target, View source) {
    RecyclerView recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    throw null;
  }
}
