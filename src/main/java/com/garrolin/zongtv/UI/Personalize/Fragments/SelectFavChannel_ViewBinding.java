package com.garrolin.zongtv.UI.Personalize.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.b;
import f.b.c_2;

import app.common.core.screens.personalize.PersonalizeViewModel;

import java.util.ArrayList;

/**
 * Binds the channel picker's list, search field, back button, submit button and voice-search
 * button.
 */
public class SelectFavChannel_ViewBinding implements Unbinder {
  public SelectFavChannel_ViewBinding(final SelectFavChannel target, View source) {
    target.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = c_2.b(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    view = c_2.a(source, R.id.back, "field 'back' and method 'back'");
    target.back = c_2.a(view, R.id.back, "field 'back'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.back();
      }
    });
    target.lyMain = c_2.b(source, R.id.lyMain, "field 'lyMain'", LinearLayout.class);
    target.lyBtn = c_2.b(source, R.id.lyBtn, "field 'lyBtn'", RelativeLayout.class);
    view = c_2.a(source, R.id.btnNext, "method 'updateChannel'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        // This is set before addChannels so the fragment's loading observer shows the loader for
        // this request.
        target.submitting = true;
        PersonalizeViewModel viewModel = (PersonalizeViewModel) target.viewModel;
        // collect the ids of the selected channels
        ArrayList list = new ArrayList<>();
        // Only channels in displayedChannels are checked. A selected channel outside that list is
        // not sent.
        for (int i = 0; i < target.adapter.displayedChannels.size(); i++) {
          if (target.adapter.displayedChannels.get(i).isSelected()) {
            list.add(target.adapter.displayedChannels.get(i).getId());
          }
        }
        // The second list is always passed empty.
        viewModel.addChannels(list, new ArrayList(), target.getToken());
      }
    });
    view = c_2.a(source, R.id.voiceSearch, "method 'voiceSearch'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.voiceSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
