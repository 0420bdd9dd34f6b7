/*
 * Binds the channel picker's views onto SelectFavChannel and wires three click targets: back,
 * btnNext and voiceSearch. btnNext raises target.submitting, collects the ids of selected channels
 * still visible in the filtered list and sends them through the view model's addChannels.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.core.screens.personalize.PersonalizeViewModel;

import java.util.ArrayList;

public class SelectFavChannel_ViewBinding implements Unbinder {
  public SelectFavChannel_ViewBinding(final SelectFavChannel target, View source) {
    // The layout id is lowercase recyclerview while the field is recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // lyMain is bound as a LinearLayout here, unlike the ConstraintLayout used by the other two
    // screens.
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", LinearLayout.class);
    target.lyBtn = Utils.findRequiredViewAsType(source, R.id.lyBtn, "field 'lyBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'updateChannel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Set before addChannels so the loading updates that this request triggers reach the
        // loader.
        target.submitting = true;
        PersonalizeViewModel viewModel = (PersonalizeViewModel) target.viewModel;
        // collect the ids of the selected channels
        ArrayList list = new ArrayList<>();
        // Only channels in filteredChannels are checked. A selected channel outside that list is
        // not sent.
        for (int i = 0; i < target.adapter.filteredChannels.size(); i++) {
          if (target.adapter.filteredChannels.get(i).isSelected()) {
            list.add(target.adapter.filteredChannels.get(i).getId());
          }
        }
        // The id list is a raw ArrayList holding whatever getId returns. The second argument is
        // always a new empty list.
        viewModel.addChannels(list, new ArrayList(), target.getUserToken());
      }
    });
    // The voice button has no field and only starts speech recognition through the fragment.
    view = Utils.findRequiredView(source, R.id.voiceSearch, "method 'voiceSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voiceSearch();
      }
    });
  }

  /**
   * Empty, so the fields and listeners stay attached to target after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
