/*
 * Binds the package detail fragment's nine view fields by id from its layout and clears them again
 * on unbind. Every lookup is required, so a layout that lacks one of these ids, or holds a view of
 * another type there, makes binding throw.
 */
package com.garrolin.zongtv.UI.Subscription;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class PackageDetailFragment_ViewBinding implements Unbinder {
    private PackageDetailFragment target;

    public PackageDetailFragment_ViewBinding(PackageDetailFragment target, View source) {
        // The target is kept so unbind can clear the same fragment's fields.
        this.target = target;
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvPkgName = Utils.findRequiredViewAsType(source, R.id.tvPkgName, "field 'tvPkgName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvFreeData = Utils.findRequiredViewAsType(source, R.id.tvFreeData, "field 'tvFreeData'", TextView.class);
        target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", TextView.class);
        target.tvOnWifi = Utils.findRequiredViewAsType(source, R.id.tvOnWifi, "field 'tvOnWifi'", TextView.class);
        // No listener is attached here, since the fragment sets the subscribe button's click
        // handling itself in onViewCreated.
        target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PackageDetailFragment target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCancel = null;
        target.tvPkgName = null;
        target.tvPrice = null;
        target.tvFreeData = null;
        target.tvValidity = null;
        target.tvOnWifi = null;
        target.btnSubscribe = null;
        target.recyclerView = null;
        target.tvTitle = null;
    }
}
