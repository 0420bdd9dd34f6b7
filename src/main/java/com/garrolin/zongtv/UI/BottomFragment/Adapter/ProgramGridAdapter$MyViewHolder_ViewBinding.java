/*
 * ButterKnife-style binding for ProgramGridAdapter$MyViewHolder. The constructor records the
 * holder as target and requires an ImageView under R.id.imageView in the item view.
 */
package com.garrolin.zongtv.UI.BottomFragment.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class ProgramGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ProgramGridAdapter$MyViewHolder target;

    public ProgramGridAdapter$MyViewHolder_ViewBinding(ProgramGridAdapter$MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        ImageView imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        ProgramGridAdapter$MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Unbind only forgets the holder, since there are no holder fields to clear; a second call
        // is rejected.
        this.target = null;
    }
}
