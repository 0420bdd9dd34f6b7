/*
 * Connects five clickable views in the settings layout to AppSettingFragment methods, each through
 * a DebouncingOnClickListener. findRequiredView throws if an id is missing from the inflated view,
 * so each of the five ids must exist in the layout. unbind is empty, so the listeners stay
 * attached.
 */
package com.garrolin.zongtv.UI.More;

import android.view.View;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppSettingFragment_ViewBinding implements Unbinder {
  public AppSettingFragment_ViewBinding(final AppSettingFragment fragment, View source) {
    View view;
    // The single view variable is reused for every lookup, because each view is needed only long
    // enough to attach its listener.
    view = Utils.findRequiredView(source, R.id.lySignOut, "method 'signOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.signOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyDeletAccount, "method 'deleteAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.deleteAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyPrivacyPolicy, "method 'privacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.privacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyTermsCondition, "method 'termsAndCondition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.termsAndCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view calls goBack, although the description string names the method 'back'.
        fragment.goBack();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
