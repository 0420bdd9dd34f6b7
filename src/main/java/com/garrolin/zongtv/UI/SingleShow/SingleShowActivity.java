package com.garrolin.zongtv.UI.SingleShow;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.SingleShow.Adapter.SingleShowAdapter;

import e.p.u;
import e.p.v;
import e.p.w;
import e.p.x;
import e.p.y;

import app.common.core.base.AnalyticsActivity;
import app.common.core.data.AppContainer;
import app.common.core.viewmodel.singleshow.SingleShowViewModel;
import app.common.core.factory.ViewModelFactory;

/**
 * Activity that lists one show's content; its view model comes from createViewModel, built from
 * the shared AppContainer.
 */
public class SingleShowActivity extends AnalyticsActivity<SingleShowViewModel> {

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_show);
        // Binding must follow setContentView because recyclerView is looked up in the inflated
        // layout; before that the field is null and the next line would throw.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new SingleShowAdapter(this));
    }

    @Override
    public SingleShowViewModel createViewModel() {
        v factory = new ViewModelFactory(new SingleShowViewModel(AppContainer.getInstance(), this, getViewModelDependency()));
        y store = d();
        String canonicalName = SingleShowViewModel.class.getCanonicalName();
        // getCanonicalName gives null for local and anonymous classes, so no key could be built
        // for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same lookup as ViewModelProvider.get: reuse the stored view model or create and store a new one
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        u viewModel = store.a(key);
        if (SingleShowViewModel.class.isInstance(viewModel)) {
            if (factory instanceof x) {
                x requeryFactory = (x) factory;
            }
        } else {
            // Only reached when nothing of type SingleShowViewModel is stored under the key; the
            // new instance then takes that slot.
            viewModel = factory instanceof w ? ((w) factory).a(key, SingleShowViewModel.class) : factory.a(SingleShowViewModel.class);
            u previous = store.a.put(key, viewModel);
            // An entry being replaced has b() called on it before it is dropped.
            if (previous != null) {
                previous.b();
            }
        }
        return (SingleShowViewModel) viewModel;
    }
}
