/*
 * Makes the fragment's results list visible when an animation starts, so the list is already on
 * screen while the animation runs.
 */
package com.garrolin.zongtv.UI.Search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows the results list as its fade-in starts. */
public class ShowListener extends AnimatorListenerAdapter {
    private final SearchFragment fragment;

    public ShowListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fragment.rvSearchResult.setVisibility(View.VISIBLE);
    }
}
