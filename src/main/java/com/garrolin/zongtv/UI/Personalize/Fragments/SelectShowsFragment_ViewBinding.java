/*
 * Binds SelectShowsFragment's view fields to views in the inflated layout and attaches debounced
 * click handlers to the back, voice search and Next buttons. The Next handler gathers the ids of
 * selected programs and sends them to the view model. It first sets updateRequested, so the
 * fragment's update-status observer reports the outcome. unbind detaches the three click listeners
 * and can run only once.
 */
package com.garrolin.zongtv.UI.Personalize.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

import app.core.shared.ui.personalize.SelectShowsViewModel;

import java.util.ArrayList;

public class SelectShowsFragment_ViewBinding implements Unbinder {

    SelectShowsFragment target;

    /**
     * The views that received click listeners are kept so that unbind can detach them.
     */
    private View backView;

    private View voiceSearchView;

    private View nextButtonView;

    @UiThread
    public SelectShowsFragment_ViewBinding(SelectShowsFragment target, View source) {
        this.target = target;

        // Each findRequired call looks up a view by its id in the inflated layout; the text
        // argument names the field or method in the error raised when that view is absent.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.lyBtn = Utils.findRequiredViewAsType(source, R.id.lyBtn, "field 'lyBtn'", RelativeLayout.class);
        View backButton = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
        target.back = Utils.castView(backButton, R.id.back, "field 'back'", ImageView.class);
        backView = backButton;
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'mScrollView'", NestedScrollView.class);
        View voiceSearchButton = Utils.findRequiredView(source, R.id.voiceSearch, "method 'voiceSearch'");
        voiceSearchView = voiceSearchButton;
        voiceSearchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.voiceSearch();
            }
        });
        View nextButton = Utils.findRequiredView(source, R.id.btnNext, "method 'updateProgram'");
        nextButtonView = nextButton;
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Set before the request so the status observer treats the next status change as
                // the answer to this save.
                target.updateRequested = true;

                // Collect the ids of the programs the user has selected
                ArrayList selectedIds = new ArrayList<>();
                // Selection is read from the adapter's filteredPrograms.
                for (int i = 0; i < target.adapter.filteredPrograms.size(); i++) {
                    // Only programs whose selected flag was toggled on by the fragment's listener
                    // are collected.
                    if (target.adapter.filteredPrograms.get(i).isSelected()) {
                        selectedIds.add(target.adapter.filteredPrograms.get(i).getId());
                    }
                }

                ((SelectShowsViewModel)target.viewModel).updatePrograms(new ArrayList<>(), selectedIds,  target.getRequestParams());
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectShowsFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        // Each view's listener is cleared before the reference is dropped, so the views no longer
        // call into the fragment.
        backView.setOnClickListener(null);
        backView = null;
        voiceSearchView.setOnClickListener(null);
        voiceSearchView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
