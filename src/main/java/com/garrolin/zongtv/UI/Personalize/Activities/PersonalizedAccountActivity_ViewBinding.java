/*
 * Connects PersonalizedAccountActivity's buttons and back view to its fields and click handlers.
 * btnNext and btnSkip are looked up in the source view and stored on the activity. Clicks on them
 * and on back go to the activity methods of the same names through debouncing listeners. unbind
 * clears both button fields.
 */
package com.garrolin.zongtv.UI.Personalize.Activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalizedAccountActivity_ViewBinding implements Unbinder {

  private PersonalizedAccountActivity target;


  public PersonalizedAccountActivity_ViewBinding(final PersonalizedAccountActivity target,
      View source) {
    this.target = target;
    View view;
    // If the layout lacks this id, findRequiredView throws at bind time, before onCreate
    // continues.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    // A click that arrives before the previous one has been handled is dropped, so a double tap
    // does not push two fragments.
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
    // Only the click of the back view is used. No field holds it.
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
    PersonalizedAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnNext = null;
    target.btnSkip = null;

  }
}
