/*
 * Dexter callback for changing the My Profile picture. Only when the report says every requested
 * permission was granted does it open the image source dialog, with a PickerCallbackImpl bound to
 * the fragment to receive the pick; any denial leaves the screen as it was.
 */
package app.common.core.base;

import com.garrolin.zongtv.Helpers.ImagePickerActivity;
import com.garrolin.zongtv.UI.More.MyProfileFragment;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.main.ui.fragments.PickerCallbackImpl;

/** With camera and storage granted, My Profile offers the camera or the gallery for a new picture. */
public class ProfilePicPermissionListener implements MultiplePermissionsListener {
    private final MyProfileFragment fragment;

    public ProfilePicPermissionListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            ImagePickerActivity.showImageSourceDialog(fragment.getContext(), new PickerCallbackImpl(fragment));
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes straight on to the system prompt without showing a rationale first.
        token.continuePermissionRequest();
    }
}
