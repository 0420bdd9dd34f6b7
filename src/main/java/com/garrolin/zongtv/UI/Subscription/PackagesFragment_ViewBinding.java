package com.garrolin.zongtv.UI.Subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.b;
import f.b.c_2;

/**
 * Binds the list and heading views. A tap on ivClose calls goBack on the fragment.
 */
public class PackagesFragment_ViewBinding implements Unbinder {
  public PackagesFragment_ViewBinding(final PackagesFragment target,
      View source) {
    target.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The same view is bound to the ivClose field and also receives the click handler.
    view = c_2.a(source, R.id.ivClose, "field 'ivClose' and method 'back'");
    target.ivClose = c_2.a(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.goBack();
      }
    });
    target.tvMsgForSubs = c_2.b(source, R.id.tvMsgForSubs, "field 'tvMsgForSubs'", TextView.class);
    target.pkgHeading = c_2.b(source, R.id.pkgHeading, "field 'pkgHeading'", TextView.class);
    target.pkgSubHeading = c_2.b(source, R.id.pkgSubHeading, "field 'pkgSubHeading'", TextView.class);
  }
}
