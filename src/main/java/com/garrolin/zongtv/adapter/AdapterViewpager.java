/*
 * Feeds a pager-style RecyclerView of series posters that seems endless: getItemCount reports
 * Integer.MAX_VALUE, and each adapter position is wrapped onto the list with modulo. setSeriesUI
 * loads the poster at 476 by 678 pixels, sets the name, and routes taps on the image and the
 * trailer button to the SeriesListener. A boolean tells those two taps apart.
 */
package com.garrolin.zongtv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.databinding.ItemViewpagerDeikhoBinding;
import com.garrolin.zongtv.listener.SeriesListener;
import com.garrolin.zongtv.models.Series;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterViewpager extends RecyclerView.Adapter<AdapterViewpager.PagerHolder> {

    ArrayList<Series> list = null;
    public boolean starzPlay=false;
    SeriesListener listener;
    /**
     * Target size in pixels for Picasso's resize, used together with centerCrop and onlyScaleDown.
     */
    int width=476,height=678;

    public AdapterViewpager(SeriesListener listener) {
        this.listener = listener;
    }

    public void setDataSeries(ArrayList<Series> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public PagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PagerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewpager_deikho, parent, false));
    }

    /**
     * With 5 series, adapter position 12 binds series 12 % 5 = 2. With a null or empty list, the
     * raw position passes through and the lookup in setSeriesUI throws, which its catch swallows.
     */
    @Override
    public void onBindViewHolder(PagerHolder holder, int pos) {
        // Endless pager: wrap the adapter position onto the series list
        setSeriesUI((list == null || list.isEmpty()) ? pos : pos%list.size(),holder.binding);
    }

    @Override
    public int getItemCount() {
        // The count is Integer.MAX_VALUE whatever the list size, even when the list is null.
        return Integer.MAX_VALUE;
    }

    /**
     * The position here is already the wrapped list index; the listener receives false from the
     * image and true from the trailer button.
     */
    void setSeriesUI(int position, ItemViewpagerDeikhoBinding binding) {
        try {
            if (starzPlay){
                Picasso.get().load(list.get(position).getPoster()).placeholder(R.drawable.default476).centerCrop().resize(width, height).onlyScaleDown().into(binding.img);
            }else {
                Picasso.get().load(list.get(position).getPoster()).placeholder(R.drawable.default476).centerCrop().resize(width, height).onlyScaleDown().into(binding.img);
            }
            binding.tvName.setText(list.get(position).getName());
            binding.img.setOnClickListener(view -> {
                listener.onItemClick(list, position, false);
            });
            binding.playtrailer.setOnClickListener(view -> {
                listener.onItemClick(list, position, true);
            });
        } catch (Exception e) {
        }
    }

    class PagerHolder extends RecyclerView.ViewHolder {

        ItemViewpagerDeikhoBinding binding;
        public PagerHolder(View itemView) {
            super(itemView);

            // The binding is created once per holder and reused on every rebind.
            binding=ItemViewpagerDeikhoBinding.bind(itemView);
        }
    }

}
