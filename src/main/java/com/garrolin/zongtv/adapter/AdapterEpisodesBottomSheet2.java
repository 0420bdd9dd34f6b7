/*
 * Lists episode strings in a bottom sheet and reports a tap on a row's play icon through the
 * OnItemClick callback given to the constructor. setList replaces the list and redraws every row;
 * a null list shows nothing.
 */
package com.garrolin.zongtv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.databinding.ItemEpisodeBottomsheet2Binding;

import java.util.ArrayList;

public class AdapterEpisodesBottomSheet2 extends RecyclerView.Adapter<AdapterEpisodesBottomSheet2.BottomSheetHolder> {
    ArrayList<String> list = null;
    OnItemClick onItemClick = null;

    public void setList(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The callback is called on every tap without a null check, so a non-null one must be passed.
     */
    public AdapterEpisodesBottomSheet2(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public BottomSheetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BottomSheetHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_bottomsheet_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClick {
        void onItemClick(String episode);
    }

    class BottomSheetHolder extends RecyclerView.ViewHolder {
        ItemEpisodeBottomsheet2Binding binding;

        public BottomSheetHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemEpisodeBottomsheet2Binding.bind(itemView);
            binding.imgPlay.setOnClickListener((View view) -> {
                // Reads the adapter position at tap time; -1 means the holder is not bound to an
                // item, so the tap is ignored.
                int position = getBindingAdapterPosition();
                if (position != -1)
                    onItemClick.onItemClick(list.get(position));
            });
        }
    }
}
