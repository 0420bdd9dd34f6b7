/*
 * Opens the system picker for any image type once the permission request succeeds.
 */
package app.main.ui.permissions;

import android.content.Intent;

import com.garrolin.zongtv.Helpers.ImagePickerActivity;

/** The gallery is asked for an image. */
public class GalleryPermissionListener extends ImageSourceListener {

    public GalleryPermissionListener(ImagePickerActivity activity) {
        super(activity);
    }

    @Override
    protected void open() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1 here, versus 0 for the camera listener, tells the two sources apart in
        // the picker's result.
        activity.startActivityForResult(intent, 1);
    }
}
