/*
 * Looks up R.id.imageView in a slider page view and stores it in HomeSliderAdapter.imageView.
 * ButterKnife.bind(adapter, view) reaches this class by its name, and unbind leaves the field set.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class HomeSliderAdapter_ViewBinding implements Unbinder {
  public HomeSliderAdapter_ViewBinding(HomeSliderAdapter target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
