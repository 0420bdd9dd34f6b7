/*
 * Ties the views of the dialog_questionaire layout to typed fields, so callers reach them without
 * lookups. inflate builds the layout and passes its root to bind. bind finds each required child
 * by ID and either returns a binding or throws, naming the first ID it could not find. The root
 * FrameLayout is stored twice, as rootView and as the field parent, and the private constructor
 * leaves inflate and bind as the only ways in.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for dialog_questionaire. The questionnaire dialog.
 */
public final class DialogQuestionaireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final LinearLayout loader;

  /**
   * Holds the root view itself, not a child looked up by ID.
   */
  @NonNull
  public final FrameLayout parent;

  private DialogQuestionaireBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton, @NonNull TextView deleteButton, @NonNull TextView dialogMessage, @NonNull ImageView imageBanner, @NonNull LinearLayout loader, @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.dialogMessage = dialogMessage;
    this.imageBanner = imageBanner;
    this.loader = loader;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new root rather than parent, then
    // attaches by hand when asked; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_questionaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionaireBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found; lookups run in field order and stop at the first missing one.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new DialogQuestionaireBinding((FrameLayout) rootView, cancelButton, deleteButton, dialogMessage, imageBanner, loader, (FrameLayout) rootView);
    }
    // Example: if loader is absent but the other four are found, the message ends with the
    // resource name of loader's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
