/*
 * Binds the gender screen's views to fields on the GenderFragment and attaches four click
 * handlers. Tapping either avatar gives it a coloured border and the other a transparent one,
 * stores a lowercase gender in target.selectedGender, and, outside edit-profile mode, passes a
 * capitalised form to the host activity. The back image calls goBack, and btnNext sends
 * selectedGender to the view model's updateProfile. Handlers read fields assigned later in the
 * constructor, such as ivFemale, so they depend on the constructor having finished before any
 * click arrives.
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
import com.garrolin.zongtv.UI.Personalize.Activities.PersonalizedAccountActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.core.screens.personalize.PersonalizeViewModel;

public class GenderFragment_ViewBinding implements Unbinder {
  public GenderFragment_ViewBinding(final GenderFragment target, View source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no ivMale, so a layout
    // without these ids fails at bind time, not on first click.
    view = Utils.findRequiredView(source, R.id.ivMale, "field 'ivMale' and method 'male'");
    target.ivMale = Utils.castView(view, R.id.ivMale, "field 'ivMale'", RoundedImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The male avatar gets a lime border and the female one is cleared, so only one avatar
        // looks selected at a time.
        target.ivMale.setBorderColor(target.getResources().getColor(R.color.lime_green));
        target.ivFemale.setBorderColor(target.getResources().getColor(android.R.color.transparent));
        // The stored value is lowercase "male", while the activity receives "Male". btnNext sends
        // this lowercase value.
        target.selectedGender = "male";
        // target.source must be non-null. Outside "edit_profile" (case-insensitive) the host must
        // be a PersonalizedAccountActivity, or the cast fails.
        if (!target.source.equalsIgnoreCase("edit_profile")) {
          ((PersonalizedAccountActivity) target.getActivity()).setGender("Male");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFemale, "field 'ivFemale' and method 'female'");
    target.ivFemale = Utils.castView(view, R.id.ivFemale, "field 'ivFemale'", RoundedImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Mirrors the male handler, using a fuchsia border and the value "female".
        target.ivFemale.setBorderColor(target.getResources().getColor(R.color.fuchesia));
        target.ivMale.setBorderColor(target.getResources().getColor(android.R.color.transparent));
        target.selectedGender = "female";
        if (!target.source.equalsIgnoreCase("edit_profile")) {
          ((PersonalizedAccountActivity) target.getActivity()).setGender("Female");
        }
      }
    });
    // The two text labels only get fields and have no click handlers, so only the images react to
    // taps.
    target.tvMale = Utils.findRequiredViewAsType(source, R.id.tvMale, "field 'tvMale'", TextView.class);
    target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tvFemale, "field 'tvFemale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back is handled by the fragment's goBack, shared by all three binding classes here.
        target.goBack();
      }
    });
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", ConstraintLayout.class);
    target.lyBtn = Utils.findRequiredViewAsType(source, R.id.lyBtn, "field 'lyBtn'", RelativeLayout.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.headingNew = Utils.findRequiredViewAsType(source, R.id.tv_heading_text, "field 'headingNew'", TextView.class);
    target.subHeading = Utils.findRequiredViewAsType(source, R.id.subHeading, "field 'subHeading'", TextView.class);
    target.subHeadingNew = Utils.findRequiredViewAsType(source, R.id.tv_sub_heading_text, "field 'subHeadingNew'", TextView.class);
    // btnNext resends the stored profile with only the gender taken from target.selectedGender. The two
    // empty strings are passed as they are.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'updateGender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ((PersonalizeViewModel) target.viewModel)
            .updateProfile(target.getUserId(), target.getUser().getEmail(), target.getUser().getMobile(),
                target.getUser().getFirstName(), target.getUser().getLastName(), "", "",
                target.getUser().getDob(), target.selectedGender, target.getUserToken());
      }
    });
  }

  /**
   * unbind is empty, so the fields and listeners set in the constructor stay attached to target
   * after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
