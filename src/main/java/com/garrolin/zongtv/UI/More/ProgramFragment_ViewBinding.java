/*
 * Binds ProgramFragment's list, progress animation and empty-favourites layout by id, and sends
 * taps on btnLetsdo to clickBtnLetsDo through a debouncing listener. A missing or wrongly typed id
 * makes binding throw. unbind is empty, so nothing is released here.
 */
package com.garrolin.zongtv.UI.More;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProgramFragment_ViewBinding implements Unbinder {
    public ProgramFragment_ViewBinding(final ProgramFragment target, View source) {
        // The layout id "recyclerview" fills the recyclerView field.
        target.recyclerView = Utils
                .findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'",
                        RecyclerView.class);
        target.pb = Utils
                .findRequiredViewAsType(source, R.id.pb, "field 'pb'", LottieAnimationView.class);
        target.lyNoFavProgram = Utils
                .findRequiredViewAsType(source, R.id.lyNoFavProgram, "field 'lyNoFavProgram'",
                        ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnLetsdo, "method 'clickBtnLetsDo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtnLetsDo();
            }
        });
    }
    @Override
    public void unbind() { }
}
