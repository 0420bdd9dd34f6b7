/*
 * Looks up the two views this activity uses by id in the inflated layout and stores them in its
 * fields: the motion layout and the bottom navigation bar. A missing or wrongly typed view throws
 * at bind time, and unbind clears nothing.
 */
package com.garrolin.zongtv;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.mMotionLayout = Utils.findRequiredViewAsType(source, R.id.motionLayout, "field 'mMotionLayout'", MotionLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
  }
}
