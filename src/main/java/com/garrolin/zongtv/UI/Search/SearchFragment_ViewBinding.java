package com.garrolin.zongtv.UI.Search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.DebouncingOnClickListener;
import f.b.Utils;

/**
 * Binds the fragment's views by id; a missing view makes the required lookup throw.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rvSearchResult, "field 'rvSearchResult'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Clicks are debounced and call the fragment's L().
    Utils.findRequiredView(source, R.id.cancel, "method 'Cancel'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.L();
      }
    });
    // The voice button starts speech recognition through voiceSearch().
    Utils.findRequiredView(source, R.id.voiceSearch, "method 'voiceSearch'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voiceSearch();
      }
    });
  }
}
