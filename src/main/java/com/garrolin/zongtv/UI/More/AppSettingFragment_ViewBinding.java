package com.garrolin.zongtv.UI.More;

import android.view.View;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.b;
import f.b.c_2;

public class AppSettingFragment_ViewBinding implements Unbinder {
  public AppSettingFragment_ViewBinding(final AppSettingFragment fragment, View source) {
    View view;
    // Each row id in the layout is wired to the fragment method of the same purpose.
    view = c_2.a(source, R.id.lySignOut, "method 'signOut'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        fragment.signOut();
      }
    });
    view = c_2.a(source, R.id.lyDeletAccount, "method 'deleteAccount'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        fragment.deleteAccount();
      }
    });
    view = c_2.a(source, R.id.lyPrivacyPolicy, "method 'privacyPolicy'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        fragment.privacyPolicy();
      }
    });
    view = c_2.a(source, R.id.lyTermsCondition, "method 'termsAndCondition'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        fragment.termsAndCondition();
      }
    });
    // The label says 'back', but the click calls goBack().
    view = c_2.a(source, R.id.back, "method 'back'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        fragment.goBack();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
