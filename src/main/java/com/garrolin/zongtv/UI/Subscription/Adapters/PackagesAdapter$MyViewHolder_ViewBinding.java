/*
 * Binder for the packages holder. The constructor requires a TextView with id tvTitle inside the
 * source view, keeps it only in a local variable and never writes the target; unbind does nothing.
 */
package com.garrolin.zongtv.UI.Subscription.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class PackagesAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public PackagesAdapter$MyViewHolder_ViewBinding(PackagesAdapter$MyViewHolder target, View source) {
        TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Binding this holder always fails.
        throw null;
    }

    @Override
    public void unbind() {
    }
}
