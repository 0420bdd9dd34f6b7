package com.garrolin.zongtv.UI.Search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Takes the suggestions list away once it has faded out. */
public class HideListener extends AnimatorListenerAdapter {
    private final SearchFragment fragment;

    public HideListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
