/*
 * Fills a featured row holder's heading and banner image fields by looking up each id in the
 * inflated row view. A missing or mistyped view makes the lookup fail, and unbind changes nothing.
 */
package com.garrolin.zongtv.UI.SingleShow.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class SingleShowAdapter$FeaturedViewHolder_ViewBinding implements Unbinder {
    public SingleShowAdapter$FeaturedViewHolder_ViewBinding(SingleShowAdapter.FeaturedViewHolder target, View view) {
        target.tvHeading = Utils.findRequiredViewAsType(view, R.id.tvHeading, "field 'tvHeading'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released.
    }
}
