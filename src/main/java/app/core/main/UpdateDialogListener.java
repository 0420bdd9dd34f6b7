package app.core.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garrolin.zongtv.MainActivity;

/**
 * The forced update's button: opens the app's store page and closes the app, which can't go on in this version.
 */
public class UpdateDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public UpdateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        if (store.resolveActivity(activity.getPackageManager()) == null) {
            store.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        }
        activity.startActivity(store);
        activity.finish();
    }
}
