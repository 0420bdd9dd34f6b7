/*
 * Fills and clears SingleShowActivity's recyclerView field through ButterKnife: the constructor
 * looks the view up in the inflated layout, and unbind nulls it so the activity stops holding the
 * view.
 */
package com.garrolin.zongtv.UI.SingleShow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class SingleShowActivity_ViewBinding implements Unbinder {
    private SingleShowActivity target;

    public SingleShowActivity_ViewBinding(SingleShowActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SingleShowActivity target = this.target;
        // Each binding can be cleared once; a second unbind call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
    }
}
