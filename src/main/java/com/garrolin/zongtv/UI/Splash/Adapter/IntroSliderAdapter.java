/*
 * Supplies the pages of an intro slider. For each position it inflates the intro_sliding layout,
 * binds that page's views onto this adapter's fields and fills them from the slide at that
 * position. It then adds the page to the pager's container. The page view itself is the key object
 * the pager receives: isViewFromObject compares against it and destroyItem removes it. No state is
 * saved or restored, so the pager rebuilds pages from slides.
 */
package com.garrolin.zongtv.UI.Splash.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.squareup.picasso.Picasso;

import tv.app.core.screens.splash.model.IntroSlide;
import app.streaming.core.ui.config.model.SlideContainer;

public class IntroSliderAdapter extends PagerAdapter {

    @BindView(R.id.image)
    public ImageView imageView;

    @BindView(R.id.heading)
    public TextView heading;

    @BindView(R.id.subHeading)
    public TextView subHeading;

    public final LayoutInflater inflater;
    public SlideContainer slides;


    public IntroSliderAdapter(final Activity activity, SlideContainer slides) {
        this.slides = slides;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null slide container counts as zero pages, so the pager shows nothing instead of
        // reading from a missing list.
        return slides == null ? 0 : slides.intros.size();
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = inflater.inflate(R.layout.intro_sliding,
                container, false);

        // Rebinding points the shared fields at this page's views, so they always refer to the
        // newest page and must be filled before another page is instantiated.
        ButterKnife.bind(this, view);

        IntroSlide item = slides.intros.get(position);

        // An empty URL shows the bundled placeholder, and any other value is loaded by Picasso.
        // The URL must not be null, since equalsIgnoreCase is called on it.
        if (item.imageUrl.equalsIgnoreCase("")) {
            Context context = container.getContext();
            Drawable drawable = context.getDrawable(R.drawable.place_holder);
            imageView.setImageDrawable(drawable);
        } else {
            Picasso.get().load(item.imageUrl).into(imageView, null);
        }

        heading.setText(item.heading);
        subHeading.setText(item.subHeading);

        // Index 0 places the new page first among the container's children.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }


}
