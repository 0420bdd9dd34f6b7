/*
 * Builds a classic PagerAdapter series poster pager that seems endless: getCount reports
 * Integer.MAX_VALUE, and each position is wrapped onto the list with modulo. instantiateItem
 * inflates a new page, binds it, adds it to the container and returns the view itself as the page
 * key. destroyItem removes that same view, and isViewFromObject matches pages by comparing the
 * view with the key.
 */
package com.garrolin.zongtv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.databinding.ItemViewpagerDeikhoBinding;
import com.garrolin.zongtv.listener.SeriesListener;
import com.garrolin.zongtv.models.Series;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Viewpager1Adapter extends PagerAdapter {

    ArrayList<Series> list = null;
    SeriesListener listener;
    int width=476,height=678;

    public Viewpager1Adapter(SeriesListener listener) {
        this.listener = listener;
    }

    public void setDataSeries(ArrayList<Series> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so the view and the key must be the
        // same object.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pos) {

        // A new page view is inflated for every instantiation; views are not reused.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_viewpager_deikho, container, false);

        // Endless pager: wrap the page position onto the series list
        setSeriesUI((list == null || list.isEmpty()) ? pos : pos%list.size(),ItemViewpagerDeikhoBinding.bind(view));
        // The page must be in the container before it is returned, because destroyItem later
        // removes it from there.
        container.addView(view);
        return view;
    }

    /**
     * Any exception, including a null or empty list reaching list.get, is caught and ignored,
     * leaving the page unbound.
     */
    void setSeriesUI(int position, ItemViewpagerDeikhoBinding binding) {
        try {
            Picasso.get().load(list.get(position).getPoster()).placeholder(R.drawable.default476).centerCrop().resize(width, height).onlyScaleDown().into(binding.img);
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
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View that instantiateItem returned for this page.
        container.removeView((View) object);
    }
    @Override
    public int getCount() {
        // The count is Integer.MAX_VALUE regardless of list size, and instantiateItem supplies the
        // real item through modulo.
        return Integer.MAX_VALUE;
    }
}
