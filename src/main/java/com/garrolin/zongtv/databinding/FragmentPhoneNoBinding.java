/*
 * Keeps typed references to the two required views of the phone-number layout, a TextView and an
 * EditText, under a LinearLayout root. Both inflate overloads end in bind, and bind is the only
 * place an instance is built. bind looks each view up by id and throws as soon as one is absent,
 * so a returned binding never holds a null view.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for fragment_phone_no. The number page of the sign-in pager.
 */
public final class FragmentPhoneNoBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns the same LinearLayout that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView terms;

  @NonNull
  public final EditText textBox;

  /**
   * Private, so every instance comes from bind after both views have been checked against null.
   */
  private FragmentPhoneNoBinding(@NonNull LinearLayout rootView, @NonNull TextView terms, @NonNull EditText textBox) {
    this.rootView = rootView;
    this.terms = terms;
    this.textBox = textBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_no, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. Inflating
    // with attachToRoot false and adding the view here still gives the root layout params built
    // from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it holds the first view not
    // found. For example, if terms is found but textBox is not, the second break leaves id at
    // R.id.textBox and the message names that view.
    missingId: {
      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textBox;
      EditText textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      return new FragmentPhoneNoBinding((LinearLayout) rootView, terms, textBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
