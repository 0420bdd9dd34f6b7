package com.garrolin.zongtv.UI.Personalize.Activities;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.b;
import f.b.c_2;

/**
 * Binds btnNext and btnSkip as fields and forwards their clicks to the same-named methods on the
 * target. lyMain is bound as a field only, and back as a click only.
 */
public class PersonalizeExperienceActivity_ViewBinding implements Unbinder {

  public PersonalizeExperienceActivity_ViewBinding(final PersonalizeExperienceActivity target,
      View source) {
    View view;
    view = c_2.a(source, R.id.btnNext, "field 'btnNext' and method 'btnNext'");
    target.btnNext = c_2.a(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.btnNext();
      }
    });
    view = c_2.a(source, R.id.btnSkip, "field 'btnSkip' and method 'btnSkip'");
    target.btnSkip = c_2.a(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.btnSkip();
      }
    });
    // This is the view the activity dims while a save is loading.
    target.lyMain = c_2.b(source, R.id.lyMain, "field 'lyMain'", ConstraintLayout.class);
    view = c_2.a(source, R.id.back, "method 'back'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.back();
      }
    });
  }
}
