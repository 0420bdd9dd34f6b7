/*
 * Makes a ViewPager2 show slices of the neighbouring pages beside the current one, and shrinks
 * those pages vertically as they move off centre.
 */
package com.garrolin.zongtv.utils

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

fun ViewPager2.setPreviewBothSide(nextItemVisibleSize: Int, currentItemHorizontalMargin: Int) {
    offscreenPageLimit = 1
    val margin =
        resources.getDimension(nextItemVisibleSize) + resources.getDimension(currentItemHorizontalMargin)
    setPageTransformer { page, position ->
        page.translationX = -margin * position
        // At position ±1 a page is scaled to 0.75 of its height.
        page.scaleY = 1 - (0.25f * abs(position))
    }
    addItemDecoration(HorizontalMarginItemDecoration(this.context, currentItemHorizontalMargin))
}
