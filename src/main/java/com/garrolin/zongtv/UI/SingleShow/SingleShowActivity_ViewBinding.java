package com.garrolin.zongtv.UI.SingleShow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.c_2;

public class SingleShowActivity_ViewBinding implements Unbinder {
    public SingleShowActivity_ViewBinding(SingleShowActivity target, View source) {
        // Runs through ButterKnife.bind in onCreate, so recyclerView is set before the layout
        // manager and adapter are attached.
        target.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }
}
