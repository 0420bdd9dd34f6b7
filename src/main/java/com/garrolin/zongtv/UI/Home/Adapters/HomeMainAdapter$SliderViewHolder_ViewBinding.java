/*
 * Stores the slider row's auto-scrolling pager and its dot indicator in the holder. The holder's
 * constructor depends on this running first, since it starts the pager scrolling right after bind.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.Helpers.AutoScrollViewPager;
import com.garrolin.zongtv.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class HomeMainAdapter$SliderViewHolder_ViewBinding implements Unbinder {
  public HomeMainAdapter$SliderViewHolder_ViewBinding(HomeMainAdapter.SliderViewHolder holder,
      View source) {
    holder.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoScrollViewPager.class);
    // The field is named dotsIndicator but the view's id is tabDots.
    holder.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'dotsIndicator'", DotsIndicator.class);
  }

  @Override
  public void unbind() {
  }
}
