/*
 * Binds the fragment_details layout to typed fields: eleven children found by ID, plus the root
 * FrameLayout, which also fills the container field. inflate builds the view tree and passes its
 * root to bind. bind checks the children in field order and builds the binding only if every one
 * is there. Otherwise it throws a NullPointerException that names the first absent ID, so a
 * binding never exists with any of its views null.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for fragment_details. The root is the container that a chosen series opens in.
 */
public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardPlayNow;

  /**
   * Filled with the root itself rather than a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerSeason;

  @NonNull
  public final TextView tvTitle;

  private FragmentDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull CardView cardPlayNow, @NonNull FrameLayout container, @NonNull LinearLayout favoriteLayout, @NonNull ImageView imgFavorite, @NonNull ImageView imgPoster, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull RecyclerView rvSeries, @NonNull NestedScrollView scrollView, @NonNull AppCompatSpinner spinnerSeason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.cardPlayNow = cardPlayNow;
    this.container = container;
    this.favoriteLayout = favoriteLayout;
    this.imgFavorite = imgFavorite;
    this.imgPoster = imgPoster;
    this.refresh = refresh;
    this.rv = rv;
    this.rvSeries = rvSeries;
    this.scrollView = scrollView;
    this.spinnerSeason = spinnerSeason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the result stands alone until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return parent rather
    // than the new root; addView below attaches instead when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: every failed lookup breaks out with id still set to that view's ID,
    // skipping the constructor and reaching the throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, and only the first missing view is reported,
      // even if later ones are missing too.
      id = R.id.cardPlayNow;
      CardView cardPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayNow == null) {
        break missingId;
      }

      id = R.id.favoriteLayout;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgPoster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvSeries;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerSeason;
      AppCompatSpinner spinnerSeason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSeason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container; the cast needs the
      // layout's root to be a FrameLayout.
      return new FragmentDetailsBinding((FrameLayout) rootView, back, cardPlayNow, (FrameLayout) rootView, favoriteLayout, imgFavorite, imgPoster, refresh, rv, rvSeries, scrollView, spinnerSeason, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing
    // spinnerSeason yields a name ending in id/spinnerSeason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
