package com.garrolin.zongtv.UI.Personalize.Activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.b;
import f.b.c_2;

/**
 * Same wiring as the experience screen but without lyMain. btnNext and btnSkip become fields and
 * forward clicks to the same-named methods, and back only forwards its click.
 */
public class PersonalizedAccountActivity_ViewBinding implements Unbinder {

  public PersonalizedAccountActivity_ViewBinding(final PersonalizedAccountActivity target,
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
    // back() shows Skip again before delegating to onBackPressed.
    view = c_2.a(source, R.id.back, "method 'back'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.back();
      }
    });
  }
}
