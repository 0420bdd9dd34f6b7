/*
 * Hosts a vertical list of show content in an activity. onCreate inflates the layout, binds the
 * list view, and attaches a SingleShowAdapter. createViewModel supplies the SingleShowViewModel
 * that the AnalyticsActivity base class works with.
 */
package com.garrolin.zongtv.UI.SingleShow;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.SingleShow.Adapter.SingleShowAdapter;


import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.data.AppContainer;
import app.common.core.viewmodel.singleshow.SingleShowViewModel;
import com.garrolin.zongtv.factory.ViewModelFactory;

public class SingleShowActivity extends AnalyticsActivity<SingleShowViewModel> {

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_show);
        // Must run after setContentView: the binding looks up R.id.recyclerview in the inflated
        // layout and assigns recyclerView, which the next two lines then use.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new SingleShowAdapter(this));
    }

    @Override
    public SingleShowViewModel createViewModel() {
        // The factory hands out the prebuilt model, but ViewModelProvider returns any instance
        // already stored for this activity, so a freshly built one may be discarded.
        ViewModelProvider.Factory factory = new ViewModelFactory(new SingleShowViewModel(AppContainer.getInstance(), this, getPreferences()));
        return new ViewModelProvider(this, factory).get(SingleShowViewModel.class);
    }
}
