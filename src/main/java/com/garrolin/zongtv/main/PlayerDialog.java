/*
 * Bottom-sheet dialog whose static init builds a dialog for the given Activity, inflates the
 * dialog_player layout, stretches its window to the full screen and shows it at once. The
 * constructors only pass their arguments to BottomSheetDialog.
 */
package com.garrolin.zongtv.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.garrolin.zongtv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PlayerDialog extends BottomSheetDialog {

    public PlayerDialog(@NonNull Context context) {
        super(context);
    }

    public PlayerDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected PlayerDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static void init(Activity activity) {
        PlayerDialog dialog = new PlayerDialog(activity);
        dialog.setContentView(R.layout.dialog_player);
        // getWindow is used after setContentView, and MATCH_PARENT on both axes lets the sheet
        // fill the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.show();
    }

}
