/*
 * Launches the camera once the permission request succeeds. The photo is written to a URI that the
 * picker creates from a fresh file name.
 */
package app.main.ui.permissions;

import android.content.Intent;
import android.provider.MediaStore;

import com.garrolin.zongtv.Helpers.ImagePickerActivity;

/** The camera takes a picture into the picker's cache. */
public class CameraPermissionListener extends ImageSourceListener {

    public CameraPermissionListener(ImagePickerActivity activity) {
        super(activity);
    }

    @Override
    protected void open() {
        // Kept in a static field of the picker so the name is still available when the camera
        // result comes back. The millisecond time gives each shot its own name.
        ImagePickerActivity.cameraFileName = System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.createCameraImageUri(ImagePickerActivity.cameraFileName));
        // Lets the camera app write the photo to the URI it was handed.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 0);
    }
}
