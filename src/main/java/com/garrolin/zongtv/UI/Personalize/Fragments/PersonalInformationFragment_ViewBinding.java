/*
 * Binds the name screen's views onto PersonalInformationFragment and wires the back image and
 * btnNext. btnNext resubmits the stored profile with the two name fields replacing the stored
 * names.
 */
package com.garrolin.zongtv.UI.Personalize.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.google.android.material.textfield.TextInputEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.core.screens.personalize.PersonalizeViewModel;

public class PersonalInformationFragment_ViewBinding implements Unbinder {
  public PersonalInformationFragment_ViewBinding(final PersonalInformationFragment target,
      View source) {
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", TextInputEditText.class);
    // Both edit fields are bound before any click handler, so the fragment's watchers can be added
    // to them in onViewCreated.
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.lyBtn = Utils.findRequiredViewAsType(source, R.id.lyBtn, "field 'lyBtn'", RelativeLayout.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    // headingNew is bound to R.id.headingA here, while the gender binding uses
    // R.id.tv_heading_text for the same field name.
    target.headingNew = Utils.findRequiredViewAsType(source, R.id.headingA, "field 'headingNew'", TextView.class);
    target.subHeading = Utils.findRequiredViewAsType(source, R.id.subHeading, "field 'subHeading'", TextView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", ConstraintLayout.class);
    // The names are sent as typed, untrimmed, unlike the watchers, so " ab" stays " ab". Date of
    // birth and gender come from the stored user, and the two empty strings are passed unchanged.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'updateName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ((PersonalizeViewModel) target.viewModel)
            .updateProfile(target.getUserId(), target.getUser().getEmail(), target.getUser().getMobile(),
                target.etName.getText().toString(), target.etLastName.getText().toString(), "", "",
                target.getUser().getDob(), target.getUser().getGender(), target.getUserToken());
      }
    });
  }

  /**
   * Empty, so the views and listeners stay referenced from target after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
