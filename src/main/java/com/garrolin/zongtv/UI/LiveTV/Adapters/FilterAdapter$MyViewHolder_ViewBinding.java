/*
 * Finds the keyword text and the main layout of a filter row by id, stores them on the holder, and
 * clears them again on unbind.
 */
package com.garrolin.zongtv.UI.LiveTV.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class FilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FilterAdapter.MyViewHolder target;

    public FilterAdapter$MyViewHolder_ViewBinding(FilterAdapter.MyViewHolder holder, View view) {
        this.target = holder;
        // Both ids must exist in the bound layout with these types, or the lookup throws an
        // exception naming the quoted field.
        holder.keyword = Utils.findRequiredViewAsType(view, R.id.keyword, "field 'keyword'", TextView.class);
        holder.lyMain = Utils.findRequiredViewAsType(view, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FilterAdapter.MyViewHolder holder = this.target;
        // Returns at once if the holder is already unbound.
        if (holder == null) {
            return;
        }
        this.target = null;
        holder.keyword = null;
        holder.lyMain = null;
    }
}
