/*
 * Binds the fragment_otp layout, whose root is a LinearLayout, to typed fields: a resend text,
 * four EditTexts t1 to t4, and two further TextViews. inflate creates the layout and passes its
 * root to bind, which looks up the seven children by ID in field order. If all are present it
 * builds the binding; otherwise it throws a NullPointerException naming the first missing ID.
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
 * Binding for fragment_otp. The code page of the sign-in pager.
 */
public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout-rooted bindings, the root here is a LinearLayout, and no container
   * field shares it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final EditText t1;

  @NonNull
  public final EditText t2;

  @NonNull
  public final EditText t3;

  @NonNull
  public final EditText t4;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView txtMobileNo;

  private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnResend, @NonNull EditText t1, @NonNull EditText t2, @NonNull EditText t3, @NonNull EditText t4, @NonNull TextView tvSecond, @NonNull TextView txtMobileNo) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.tvSecond = tvSecond;
    this.txtMobileNo = txtMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the new root; addView attaches it afterwards
    // only when asked, and then parent cannot be null.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.t1;
      EditText t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      EditText t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      EditText t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      EditText t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type fails here.
      return new FragmentOtpBinding((LinearLayout) rootView, btnResend, t1, t2, t3, t4, tvSecond, txtMobileNo);
    }
    // Example: if t3 is absent, btnResend, t1 and t2 were found, the search stops, and the message
    // gives t3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
