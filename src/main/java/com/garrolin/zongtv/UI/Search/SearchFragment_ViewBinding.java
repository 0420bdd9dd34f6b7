/*
 * Looks up SearchFragment's two lists and search field by id and stores them in the fragment. It
 * routes clicks on the cancel view to goBack and on the voice view to voiceSearch. unbind clears
 * the three fields.
 */
package com.garrolin.zongtv.UI.Search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rvSearchResult, "field 'rvSearchResult'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The cancel and voice views must exist in the layout, or construction throws. ButterKnife's
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the next
    // main-thread post.
    Utils.findRequiredView(source, R.id.cancel, "method 'Cancel'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    Utils.findRequiredView(source, R.id.voiceSearch, "method 'voiceSearch'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voiceSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The click listeners stay attached to their views after unbind; only target and the three
    // field references are cleared.
    this.target = null;
    target.recyclerView = null;
    target.rvSearchResult = null;
    target.etSearch = null;
  }
}
