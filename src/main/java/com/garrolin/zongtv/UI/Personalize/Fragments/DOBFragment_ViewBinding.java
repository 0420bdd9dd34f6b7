/*
 * Wires DOBFragment's views by id into its public fields and attaches two debounced click
 * handlers: back calls goBack, and btnNext sends a profile update through the fragment's
 * PersonalizeViewModel.
 */
package com.garrolin.zongtv.UI.Personalize.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import app.common.core.screens.personalize.PersonalizeViewModel;

public class DOBFragment_ViewBinding implements Unbinder {

    public DOBFragment_ViewBinding(final DOBFragment target, View view) {
        target.datePicker = Utils.findRequiredViewAsType(view, R.id.datePicker, "field 'datePicker'", SingleDateAndTimePicker.class);
        // The back view is looked up once and used twice, cast into the field and given the click
        // handler.
        View backView = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'back'");
        target.back = Utils.castView(backView, R.id.back, "field 'back'", ImageView.class);
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                DOBFragment fragment = target;
                fragment.goBack();
            }
        });
        target.lyMain = Utils.findRequiredViewAsType(view, R.id.lyMain, "field 'lyMain'", ConstraintLayout.class);
        target.lyBtn = Utils.findRequiredViewAsType(view, R.id.lyBtn, "field 'lyBtn'", RelativeLayout.class);
        target.heading = Utils.findRequiredViewAsType(view, R.id.heading, "field 'heading'", TextView.class);
        // The new headings come from tv_heading_text and tv_sub_heading_text, ids that do not
        // follow the field names.
        target.headingNew = Utils.findRequiredViewAsType(view, R.id.tv_heading_text, "field 'headingNew'", TextView.class);
        target.subHeading = Utils.findRequiredViewAsType(view, R.id.subHeading, "field 'subHeading'", TextView.class);
        target.subHeadingNew = Utils.findRequiredViewAsType(view, R.id.tv_sub_heading_text, "field 'subHeadingNew'", TextView.class);
        // Save resends the current user's email, mobile, names and gender, with selectedDob as the
        // date of birth and two empty strings as given. In edit mode selectedDob holds the stored
        // date until the picker reports a change, so saving without moving the picker keeps it.
        Utils.findRequiredView(view, R.id.btnNext, "method 'updateDOB'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                DOBFragment fragment = target;
                ((PersonalizeViewModel) fragment.viewModel).updateProfile(fragment.getUserId(), target.getUser().getEmail(), target.getUser().getMobile(), target.getUser().getFirstName(), target.getUser().getLastName(), "", "", target.selectedDob, target.getUser().getGender(), target.getUserToken());
            }
        });
    }

    /**
     * Nothing is cleared, so the fields and both click handlers stay attached after unbinding.
     */
    @Override
    public void unbind() {
    }
}
