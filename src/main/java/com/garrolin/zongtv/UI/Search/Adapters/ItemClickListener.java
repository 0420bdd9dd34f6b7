/*
 * Carries one suggested keyword and its list position to the keyword adapter's listener when its
 * row is tapped. Taps that come within the debounce window after the last accepted tap are
 * dropped.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.view.View;

import com.garrolin.zongtv.UI.Search.Model.BeforeSearchModel;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/** A tap on one suggested keyword, passed to the keyword list's listener. */
public class ItemClickListener extends DebouncedClickListener {
    private final KeywordAdapter adapter;
    private final BeforeSearchModel.Keyword keyword;
    private final int position;

    public ItemClickListener(KeywordAdapter adapter, long minimumIntervalMillis, BeforeSearchModel.Keyword keyword, int position) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        this.keyword = keyword;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The adapter's listener may not be set yet; in that case the tap is ignored instead of
        // being passed on.
        if (adapter.listener != null) {
            adapter.listener.onKeywordClick(keyword, position);
        }
    }
}
