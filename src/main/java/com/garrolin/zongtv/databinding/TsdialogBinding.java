/*
 * Wraps the tsdialog layout, a ScrollView holding one TrackSelection view, so callers get that
 * view as a typed field. inflate builds the layout and calls bind. bind performs the single lookup
 * and throws a NullPointerException naming exo_track_selection_view if it is absent.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.Player.TrackSelection;
import com.garrolin.zongtv.R;

public final class TsdialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TrackSelection exoTrackSelectionView;

  private TsdialogBinding(@NonNull ScrollView rootView,
      @NonNull TrackSelection exoTrackSelectionView) {
    this.rootView = rootView;
    this.exoTrackSelectionView = exoTrackSelectionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tsdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exo_track_selection_view;
      TrackSelection exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type fails with
      // ClassCastException.
      return new TsdialogBinding((ScrollView) rootView, exoTrackSelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
