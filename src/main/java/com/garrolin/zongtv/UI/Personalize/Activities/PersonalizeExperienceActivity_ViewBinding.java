/*
 * Connects PersonalizeExperienceActivity's views to its fields and click handlers. Both buttons
 * and lyMain are looked up in the source view and assigned to the activity's public fields. Clicks
 * on btnNext, btnSkip and back go to the activity methods of the same names through debouncing
 * listeners. unbind clears the view fields.
 */
package com.garrolin.zongtv.UI.Personalize.Activities;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalizeExperienceActivity_ViewBinding implements Unbinder {

  private PersonalizeExperienceActivity target;


  public PersonalizeExperienceActivity_ViewBinding(final PersonalizeExperienceActivity target,
      View source) {
    this.target = target;
    View view;
    // findRequiredView throws when the layout has no view with this id. The string names the field
    // and method in the error message.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap cannot push SelectShowsFragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'btnSkip'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSkip();
      }
    });
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", ConstraintLayout.class);
    // The back view is not kept in a field. Only its click is wired to back().
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }


  @Override

  public void unbind() {
    PersonalizeExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnNext = null;
    target.btnSkip = null;
    target.lyMain = null;

  }
}
