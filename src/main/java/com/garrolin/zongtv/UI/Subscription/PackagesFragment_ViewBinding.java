/*
 * ButterKnife binding for the packages screen. It finds the list and text views by id, stores them
 * in the fragment's fields and makes the close icon call goBack. unbind clears those fields, and
 * it may be called only once.
 */
package com.garrolin.zongtv.UI.Subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PackagesFragment_ViewBinding implements Unbinder {
  private PackagesFragment target;

  public PackagesFragment_ViewBinding(final PackagesFragment target,
      View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The close icon is found as a plain view first, so the same view gets both the cast field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'back'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tvMsgForSubs = Utils.findRequiredViewAsType(source, R.id.tvMsgForSubs, "field 'tvMsgForSubs'", TextView.class);
    target.pkgHeading = Utils.findRequiredViewAsType(source, R.id.pkgHeading, "field 'pkgHeading'", TextView.class);
    target.pkgSubHeading = Utils.findRequiredViewAsType(source, R.id.pkgSubHeading, "field 'pkgSubHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    PackagesFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.ivClose = null;
    target.tvMsgForSubs = null;
    target.pkgHeading = null;
    target.pkgSubHeading = null;
  }
}
