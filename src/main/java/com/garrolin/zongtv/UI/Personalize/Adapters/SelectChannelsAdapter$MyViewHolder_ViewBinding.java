/*
 * Binds the two views of a channel row into a SelectChannelsAdapter.MyViewHolder. The rounded
 * banner image and the premium badge are looked up by id in the inflated item view and written
 * straight into the holder's public fields; unbind clears nothing.
 */
package com.garrolin.zongtv.UI.Personalize.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectChannelsAdapter$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * Fails at bind time if either id is missing or holds a different view type, since both
     * lookups use the required-view helper.
     */
    public SelectChannelsAdapter$MyViewHolder_ViewBinding(SelectChannelsAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", RoundedImageView.class);
        myViewHolder.premiumTag = Utils.findRequiredViewAsType(view, R.id.premiumTag, "field 'premiumTag'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
