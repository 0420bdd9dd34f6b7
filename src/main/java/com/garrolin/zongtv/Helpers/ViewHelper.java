/*
 * Thin wrappers that resolve layouts, colours and drawables through the given context for the
 * search adapters.
 */
package com.garrolin.zongtv.Helpers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small view helpers the search adapters share.
 */
public class ViewHelper {
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // Inflates with the parent's context but into root, which may differ; with attachToRoot
        // true the inflater returns root, not the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static void setTextColor(Activity activity, int colorId, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(activity, colorId));
    }

    public static void setImage(Activity activity, int drawableId, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(activity, drawableId));
    }
}
