/*
 * Binds the invite screen's views to InviteFriendFragment. It finds the join-free row, the copy
 * row and the back button in the inflated layout, stores the two rows on the fragment, and routes
 * each tap to a fragment method. unbind drops the fragment reference and clears both row fields.
 */
package com.garrolin.zongtv.UI.More.Invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.core.ui.more.invite.CopyCodeRunnable;

public class InviteFriendFragment_ViewBinding implements Unbinder {

  private InviteFriendFragment target;


  public InviteFriendFragment_ViewBinding(final InviteFriendFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException, naming the field, when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.joinfree, "field 'joinfree' and method 'joinFree'");
    target.joinfree = Utils.castView(view, R.id.joinfree, "field 'joinfree'", RelativeLayout.class);
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a fast double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinFree();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyCodeCopy, "field 'lyCodeCopy' and method 'codeCopy'");
    target.lyCodeCopy = Utils.castView(view, R.id.lyCodeCopy, "field 'lyCodeCopy'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        InviteFriendFragment fragment = target;
        // The row is disabled and the message shown before the text reaches the clipboard.
        // CopyCodeRunnable is then posted 600 ms later on a Handler bound to this thread's looper.
        fragment.showCopiedMessage();
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("label", "https://dl.tvapp.example/JOINME");
        clipboard.setPrimaryClip(clip);
        new Handler().postDelayed(new CopyCodeRunnable(fragment), 600L);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }


  @Override

  public void unbind() {
    InviteFriendFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.joinfree = null;
    target.lyCodeCopy = null;

  }
}
