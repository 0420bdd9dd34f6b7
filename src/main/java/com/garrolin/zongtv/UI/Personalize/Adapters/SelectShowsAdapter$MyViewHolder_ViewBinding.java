/*
 * Binds the two views of a show row into a SelectShowsAdapter.MyViewHolder. The rounded thumbnail
 * and the title text are looked up by id in the inflated item view and written straight into the
 * holder's public fields; unbind clears nothing.
 */
package com.garrolin.zongtv.UI.Personalize.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectShowsAdapter$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * Only item_shows_selected rows reach this binding. Loading rows use LoadingViewHolder, which
     * binds nothing.
     */
    public SelectShowsAdapter$MyViewHolder_ViewBinding(SelectShowsAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", RoundedImageView.class);
        myViewHolder.titleName = Utils.findRequiredViewAsType(view, R.id.titleName, "field 'titleName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
