/*
 * Finds the share and delete views by id and attaches debounced click handlers that branch on the
 * fragment's source string. Share picks the channel or program slug by substring match. Delete
 * matches the three exact source names and calls deleteFavorite with an id and type, or
 * deleteHistory with a slug. unbind clears the target and the share field, and a second call
 * throws.
 */
package com.garrolin.zongtv.UI.BottomSheet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

import app.shared.core.viewmodel.bottomsheet.BottomSettingsViewModel;

public class BottomSettingsFragment_ViewBinding implements Unbinder {
  private BottomSettingsFragment target;

  public BottomSettingsFragment_ViewBinding(BottomSettingsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'ShareClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Substring test, so both "favorite-channel" and "history-channel" take this branch,
        // though history hides the button.
        if (target.source.contains("channel")) {
          target.shareItem(target.channel.getSlug(), "channel");
        } else if (target.source.contains("program")) {
          target.shareItem(target.program.getSlug(), "program");
        }
      }
    });
    // The delete view only gets a listener; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.delete, "method 'DeleteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Exact, case-insensitive matches, unlike share's substring test; an unknown source makes
        // the click do nothing.
        if (target.source.equalsIgnoreCase("favorite-channel")) {
          ((BottomSettingsViewModel) target.viewModel).deleteFavorite(target.getUserToken(), target.channel.getId(), "channel");

        } else if (target.source.equalsIgnoreCase("favorite-program")) {
          ((BottomSettingsViewModel) target.viewModel).deleteFavorite(target.getUserToken(), target.program.getId(), "program");

        } else if (target.source.equalsIgnoreCase("history-channel")) {
          ((BottomSettingsViewModel) target.viewModel).deleteHistory(target.getUserToken(), target.channel.getSlug());
        }
      }
    });
  }

  @Override
  public void unbind() {
    BottomSettingsFragment target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;
  }
}
