/*
 * Binds the layout's views to the fragment's fields by id, and lookups fail with an exception when
 * a required view is missing. The back view is looked up once, then cast into ivBack and given a
 * debouncing click listener that calls goBack, so taps in quick succession act only once. unbind
 * clears nothing, so the fields keep their view references.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class ProgramViewAll_ViewBinding implements Unbinder {
    public ProgramViewAll_ViewBinding(final ProgramViewAll target, View view) {
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'tvTitle'", TextView.class);
        // The same view serves both the field and the click listener.
        View backView = Utils.findRequiredView(view, R.id.back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(backView, R.id.back, "field 'ivBack'", ImageView.class);
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goBack();
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(view, R.id.nestedScrollview, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
    }
}
