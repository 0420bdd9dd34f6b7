/*
 * Shows a translucent dialog that fills the window, hosts its own RohaitasPlayer and takes over
 * playback from a player already on screen. createDialog sets the activity, title and old player,
 * inflates the layout, sizes and shows the window, and only then calls initView. initView needs
 * both the inflated view and those fields. When the dialog is dismissed, the ExoPlayer Player
 * moves back from the dialog's view to the old player's view, so the same playback continues where
 * it came from.
 */
package com.garrolin.zongtv.Player;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garrolin.zongtv.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class DialogPlayer extends Dialog {

    /**
     * Log tag taken from the runtime simple class name, so a subclass logs under its own name.
     */
    String TAG;
    String title;
    EditText editText;
    AppCompatActivity activity;

    /**
     * oldPlayer is the player whose playback the dialog borrows and hands back on dismiss; player
     * is the one found in the dialog layout.
     */
    public RohaitasPlayer oldPlayer, player;
    private RelativeLayout parent;

    public DialogPlayer(Context context) {
        super(context);
        TAG = getClass().getSimpleName();
        title = "Title";
    }

    public DialogPlayer(Context context, int themeResId) {
        super(context, themeResId);
        TAG = getClass().getSimpleName();
        title = "Title";
    }

    protected DialogPlayer(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        TAG = getClass().getSimpleName();
        title = "Title";
    }

    /**
     * oldPlayer must be non-null, because the dismiss listener reads its Player and its view.
     */
    public static DialogPlayer createDialog(AppCompatActivity activity, String title, RohaitasPlayer oldPlayer) {
        final DialogPlayer dialog = new DialogPlayer(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.title = title;
        dialog.oldPlayer = oldPlayer;
        dialog.activity = activity;
        dialog.setContentView(R.layout.dialog_player);
        // The window size is set after setContentView so the layout fills the screen instead of
        // wrapping its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.show();
        // Runs after setContentView, because findViewById in initView only finds views of the
        // inflated content.
        dialog.initView(dialog);
        return dialog;
    }


    private void initView(DialogPlayer v) {
        player = v.findViewById(R.id.rohaitasPlayer);
        player.setActivity(activity);
        player.swapPlayer(oldPlayer, player);
        player.setPlayWhenReady(true);
        // Only leaving full screen is handled, and it forwards to the activity's back handling;
        // entering full screen does nothing here.
        player.setFullScreen(fullScreen -> {
            if (!fullScreen)
                activity.onBackPressed();
        });
        player.enterFullScreenListener();
        v.setOnDismissListener(dialog -> {
            Log.e(TAG, "onDismiss: ");
            // switchTargetView detaches the Player from the dialog's view and attaches it to the
            // old view without re-preparing it, so playback carries on in the original screen.
            StyledPlayerView.switchTargetView(oldPlayer.getPlayer(), player.getPlayerView(), oldPlayer.getPlayerView());
        });
    }

}
