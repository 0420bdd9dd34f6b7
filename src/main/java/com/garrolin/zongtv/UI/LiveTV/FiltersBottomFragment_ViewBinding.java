/*
 * Binds FiltersBottomFragment.rv to the R.id.rv RecyclerView and clears it again on unbind. The
 * lookup throws if that view is missing or is not a RecyclerView, and a second unbind throws too.
 */
package com.garrolin.zongtv.UI.LiveTV;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class FiltersBottomFragment_ViewBinding implements Unbinder {
  private FiltersBottomFragment target;

  public FiltersBottomFragment_ViewBinding(FiltersBottomFragment target, View source) {
    this.target = target;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FiltersBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
  }
}
