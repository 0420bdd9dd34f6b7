package app.main.ui.permissions;

import com.garrolin.zongtv.Helpers.ImagePickerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/** With the picker's permissions granted its image source opens; otherwise the picker cancels. */
public abstract class ImageSourceListener implements MultiplePermissionsListener {
    protected final ImagePickerActivity activity;

    protected ImageSourceListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    /** Asks the source for an image, for the picker's result. */
    protected abstract void open();

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            open();
        } else {
            activity.setCancelledResult();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
