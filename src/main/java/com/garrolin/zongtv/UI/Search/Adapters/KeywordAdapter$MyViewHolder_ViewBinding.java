/*
 * Looks up the keyword row's text view and main layout in the row's item view and stores them in
 * the KeywordAdapter row holder. unbind later clears both fields.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.Utils;

public class KeywordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KeywordAdapter.MyViewHolder target;

  public KeywordAdapter$MyViewHolder_ViewBinding(KeywordAdapter.MyViewHolder target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type, so item_keyword must contain both ids with these types.
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", TextView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KeywordAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.keyword = null;
    target.lyMain = null;
  }
}
