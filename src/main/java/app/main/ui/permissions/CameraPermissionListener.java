package app.main.ui.permissions;

import android.content.Intent;
import android.provider.MediaStore;

import com.garrolin.zongtv.Helpers.ImagePickerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/** With the permissions granted the camera takes a picture into the picker's cache; otherwise the picker cancels. */
public class CameraPermissionListener implements MultiplePermissionsListener {
    private final ImagePickerActivity activity;

    public CameraPermissionListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (!report.areAllPermissionsGranted()) {
            activity.setCancelledResult();
            return;
        }
        ImagePickerActivity.cameraFileName = System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.createCameraImageUri(ImagePickerActivity.cameraFileName));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
