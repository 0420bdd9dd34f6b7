/*
 * Supplies pages to a ViewPager from a list of slides. instantiateItem inflates item_slider and
 * binds its image view through ButterKnife. It then shows the slide thumbnail via Picasso, or a
 * bundled placeholder when the thumbnail is empty, and attaches a debounced click that reports the
 * page's position and slide to clickListener. The inflated view is itself the page key, which is
 * why isViewFromObject compares by identity and destroyItem removes that same view. No pager state
 * is saved or restored.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.app.Activity;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import app.ui.common.helpers.SliderClickListener;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.MainModel;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class HomeSliderAdapter extends PagerAdapter {

    public Activity activity;
    public LayoutInflater inflater;
    public ArrayList<MainModel.Slider> slides;
    /**
     * Set from outside after construction; while it is null, slider clicks do nothing.
     */
    public SliderClickListener clickListener;

    /**
     * Rebound on every instantiateItem call, so it points at the most recently created page only.
     */
    public ImageView imageView;

    public HomeSliderAdapter(Activity activity, ArrayList<MainModel.Slider> slides) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.slides = slides;
    }
    @Override
    public int getCount() {
        // A null list is treated as zero pages.
        return slides != null ? slides.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View v = inflater.inflate(R.layout.item_slider, container, false);
        // Must run before imageView is used below, because it replaces imageView with this page's
        // view.
        ButterKnife.bind(this, v);

        final MainModel.Slider slide = slides.get(position);
        // An empty thumbnail skips the network load and shows the bundled placeholder instead.
        if (slide.getThumbnail().equalsIgnoreCase("")){
            imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
        } else {
            Picasso imageLoader = Picasso.get();
            RequestCreator imageRequest = imageLoader.load(slide.getThumbnail());
            // noFade swaps the loaded image in directly, and the shimmer drawable fills the view
            // until the load finishes.
            imageRequest.noFade();
            imageRequest.placeholder(
                    FrontEngine.getInstance().createShimmerDrawable(activity)
            );
            imageRequest.into(imageView, null);
        }
        // position and slide are captured per page, so each page reports its own values even after
        // imageView is rebound to a later page.
        imageView.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View v) {
                // Read at click time, so a listener set after pages were built still receives
                // their clicks.
                if (clickListener != null) {
                    clickListener.onSliderClick(position, slide);
                }
            }
        });
        container.addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
