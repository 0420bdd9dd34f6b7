/*
 * Shows a flat list of search keywords, one row per keyword. Each row's text comes from the
 * keyword's search text, and its main layout gets a click handler built from this adapter, the
 * keyword and its position. Rows are inflated from item_keyword, and their views are bound through
 * ButterKnife in the holder constructor.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Search.Model.BeforeSearchModel;

import com.garrolin.zongtv.Helpers.ViewHelper;
import com.garrolin.zongtv.UI.Search.Adapters.ItemClickListener;

import java.util.ArrayList;

public class KeywordAdapter extends RecyclerView.Adapter {

    /**
     * The owning adapter replaces this list directly, so whoever assigns it must call
     * notifyDataSetChanged afterwards.
     */
    public ArrayList<BeforeSearchModel.Keyword> keywords = new ArrayList<>();

    public KeywordClickListener listener;

    public interface KeywordClickListener {
        void onKeywordClick(BeforeSearchModel.Keyword keyword, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(
                ViewHelper.inflate(parent, R.layout.item_keyword, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        MyViewHolder holder = (MyViewHolder) h;
        BeforeSearchModel.Keyword keyword = keywords.get(position);
        holder.keyword.setText(keyword.getSearchText());
        // The handler gets the position captured at bind time, not one looked up at click time.
        holder.lyMain.setOnClickListener(new ItemClickListener(this, 400L, keyword, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView sees zero rows instead of hitting a
        // NullPointerException.
        return keywords != null ? keywords.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView keyword;
        public RelativeLayout lyMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills keyword and lyMain through the generated binding class, which throws if either
            // id is absent from item_keyword.
            ButterKnife.bind(this, itemView);
        }
    }
}
