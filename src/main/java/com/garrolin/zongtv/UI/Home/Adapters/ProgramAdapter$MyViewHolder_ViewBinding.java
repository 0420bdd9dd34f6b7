/*
 * Sets ProgramAdapter.MyViewHolder.imageView to the row's R.id.imageView when the holder's
 * constructor calls ButterKnife.bind. findRequiredViewAsType throws if the layout lacks that id,
 * naming the field in its message. unbind does nothing.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class ProgramAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ProgramAdapter$MyViewHolder_ViewBinding(ProgramAdapter.MyViewHolder target,
      View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
