package com.garrolin.zongtv.UI.Search.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.Utils;

/**
 * The delete icon is the view with id imageView. The lookups are scoped to this item view, so they
 * do not clash with the fragment's recyclerview id.
 */
public class SearchBeforeAdapter$KeywordViewHolder_ViewBinding implements Unbinder {
  public SearchBeforeAdapter$KeywordViewHolder_ViewBinding(
      SearchBeforeAdapter.KeywordViewHolder target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'ivDelete'", ImageView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
  }
}
