/*
 * Holds the search layout's views: a cancel TextView, a microphone ImageView, a ProgressBar, a
 * RecyclerView for results and an EditText for the query. The FrameLayout root doubles as
 * container. inflate reads a layout resource whose name differs from this class's, then hands the
 * tree to bind. bind checks that the five looked-up views exist and throws on the first one
 * missing.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for fragment_search. The layout is shared with the search screen of the main screens; this binding takes the lower-case screen's views.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and container is the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgMicrophone;

  /**
   * A ProgressBar here, while the subscriptions binding types its own loader as a LinearLayout.
   * Code that shares handling between the two cannot assume one type.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * bind only checks that this list exists. It sets no adapter or layout manager, so the caller
   * must supply both before anything is shown.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText textBox;

  /**
   * Private; reached only from bind, with every view already checked against null.
   */
  private FragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel, @NonNull FrameLayout container, @NonNull ImageView imgMicrophone, @NonNull ProgressBar loader, @NonNull RecyclerView rv, @NonNull EditText textBox) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.imgMicrophone = imgMicrophone;
    this.loader = loader;
    this.rv = rv;
    this.textBox = textBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Version B's own fragment_search: version A's screen holds that name.
    View root = inflater.inflate(R.layout.fragment_search_version_b, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched for, in the order cancel, imgMicrophone, loader,
    // rv, textBox. The first null breaks out with id still set to that view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imgMicrophone;
      ImageView imgMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (imgMicrophone == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textBox;
      EditText textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and passed for both rootView and container. Any other root
      // type throws a ClassCastException here.
      return new FragmentSearchBinding((FrameLayout) rootView, cancel, (FrameLayout) rootView, imgMicrophone, loader, rv, textBox);
    }
    // Converts the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
