/*
 * Binds the views of the bottomsheet layout to typed fields. Both inflate methods create the
 * layout and pass its root to bind. bind looks up each required child by ID in a fixed order, then
 * either builds the binding or throws a NullPointerException naming the first missing ID. Callers
 * reach the views through the public fields and the root through getRoot.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

public final class BottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossEpisode;

  @NonNull
  public final RelativeLayout episodeLayout;

  @NonNull
  public final TextView nameSeries;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final AppCompatSpinner spinnerSeason;

  private BottomsheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crossEpisode,
      @NonNull RelativeLayout episodeLayout, @NonNull TextView nameSeries,
      @NonNull RecyclerView rvEpisodes, @NonNull AppCompatSpinner spinnerSeason) {
    this.rootView = rootView;
    this.crossEpisode = crossEpisode;
    this.episodeLayout = episodeLayout;
    this.nameSeries = nameSeries;
    this.rvEpisodes = rvEpisodes;
    this.spinnerSeason = spinnerSeason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflated root itself comes back for bind;
    // parent only supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view found missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view not found. If
    // cross_episode is found but name_series is not, id is R.id.name_series and the message names
    // it.
    missingId: {
      id = R.id.cross_episode;
      ImageView crossEpisode = ViewBindings.findChildViewById(rootView, id);
      if (crossEpisode == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before the
      // remaining three lookups run.
      RelativeLayout episodeLayout = (RelativeLayout) rootView;

      id = R.id.name_series;
      TextView nameSeries = ViewBindings.findChildViewById(rootView, id);
      if (nameSeries == null) {
        break missingId;
      }

      id = R.id.rv_episodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.spinner_season;
      AppCompatSpinner spinnerSeason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSeason == null) {
        break missingId;
      }

      return new BottomsheetBinding((RelativeLayout) rootView, crossEpisode, episodeLayout,
          nameSeries, rvEpisodes, spinnerSeason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
