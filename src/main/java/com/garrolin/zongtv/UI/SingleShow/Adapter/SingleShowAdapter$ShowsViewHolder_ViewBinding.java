/*
 * Fills a shows row holder's fields from the inflated row: the RecyclerView, the heading and the
 * view-all text are found by id, and a missing or mistyped view fails the lookup. The holder's
 * constructor relies on these fields being set, because it hides tvViewAll and sets a layout
 * manager right after binding.
 */
package com.garrolin.zongtv.UI.SingleShow.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class SingleShowAdapter$ShowsViewHolder_ViewBinding implements Unbinder {
    public SingleShowAdapter$ShowsViewHolder_ViewBinding(SingleShowAdapter.ShowsViewHolder target, View view) {
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tvHeading = Utils.findRequiredViewAsType(view, R.id.tvHeading, "field 'tvHeading'", TextView.class);
        target.tvViewAll = Utils.findRequiredViewAsType(view, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released.
    }
}
