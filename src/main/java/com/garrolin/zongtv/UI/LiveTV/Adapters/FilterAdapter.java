/*
 * Lists channel type filters as rows, each showing the type text of a ChannelTypesModel. The
 * models list starts empty and outside code fills it through the public field. Rows are inflated
 * from item_filter and bound with ButterKnife. A tap on a row's main layout goes to a
 * DebouncedFilterClickListener built with this adapter, the model and its position.
 */
package com.garrolin.zongtv.UI.LiveTV.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.ChannelTypesModel;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter {

    public ArrayList<ChannelTypesModel> models;
    public FilterCallback callback;

    public FilterAdapter() {
        new ArrayList<>();
        // Starting with an empty list lets getItemCount and binding work before any filters are
        // added.
        models = new ArrayList<>();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView keyword;
        public RelativeLayout lyMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        android.view.View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder recyclerView, int position) {

        final MyViewHolder holder = (MyViewHolder) recyclerView;
        // The position is always within models, because getItemCount reports the size of that
        // list.
        final ChannelTypesModel model = models.get(position);

        holder.keyword.setText(model.getType());

        holder.lyMain.setOnClickListener(new DebouncedFilterClickListener(this, 400L, model, position));

    }

    /**
     * Receives the chosen model and the row position it was shown at.
     */
    public interface FilterCallback {
        void onFilterSelected(ChannelTypesModel model, int position);
    }
}
