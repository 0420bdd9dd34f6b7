/*
 * Connects EpisodeAdapter.MyViewHolder's fields to the views of an inflated item row. The
 * constructor looks up each id and casts it, and unbind later drops both the holder reference and
 * those fields.
 */
package com.garrolin.zongtv.UI.BottomFragment.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class EpisodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private EpisodeAdapter.MyViewHolder target;

    public EpisodeAdapter$MyViewHolder_ViewBinding(EpisodeAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // The layout id imageView2 fills the field imageView. findRequiredViewAsType fails with
        // the quoted field name if the id is missing or holds another view type.
        myViewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView2, "field 'imageView'", ImageView.class);

        myViewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        myViewHolder.lyMain = Utils.findRequiredViewAsType(view, R.id.lyMain, "field 'lyMain'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        EpisodeAdapter.MyViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageView = null;
        target.tvTitle = null;
        target.lyMain = null;
    }
}
