/*
 * Activity that takes an image from the camera or gallery, crops it with uCrop and hands the
 * cropped Uri back to its caller. onCreate copies crop settings from intent extras into the option
 * fields. It then asks Dexter for camera and storage permission, choosing a camera or gallery
 * listener by the image_picker_option extra. onActivityResult routes by request code: capture (0)
 * and gallery (1) results feed startCrop, which launches UCropActivity with request 69. A
 * successful crop finishes with RESULT_OK, and the other paths shown end through
 * setCancelledResult.
 */
package com.garrolin.zongtv.Helpers;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.garrolin.zongtv.R;
import com.karumi.dexter.Dexter;
import com.yalantis.ucrop.UCropActivity;

import com.garrolin.zongtv.base.BaseFragment2;
import app.main.ui.fragments.PickerCallbackImpl;
import app.main.ui.permissions.CameraPermissionListener;
import app.main.ui.permissions.GalleryPermissionListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;

public class ImagePickerActivity extends AppCompatActivity {
    public static final String TAG = ImagePickerActivity.class.getSimpleName();

    /**
     * Case 0 of onActivityResult rebuilds the capture Uri from this name, so it must hold the name
     * the capture was started with; being static, it outlives this activity instance.
     */
    public static String cameraFileName;

    public static interface PickerCallback {

    }

    /**
     * The callback must be a PickerCallbackImpl, since both choices cast it to reach its fragment;
     * any other implementation throws ClassCastException when an item is tapped.
     */
    public static void showImageSourceDialog(final Context context, final PickerCallback callback) {
        final String[] items = {"Take a picture", "Choose from gallery"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Set profile image");
        builder.setItems(items, (dialog, item) -> {
            // item is the index into items, so the case numbers must follow the array order.
            switch (item) {
                // Take a picture
                case 0:
                    BaseFragment2.takePicture(((PickerCallbackImpl) callback).fragment);
                    break;

                // Choose from gallery
                case 1:
                    BaseFragment2.chooseFromGallery(((PickerCallbackImpl) callback).fragment);
                    break;
            }
        });
        builder.create().show();
    }

    // Image picker options
    public boolean isAspectRatioLocked = false;
    public boolean isMaxSizeLimited = false;

    // default aspect ratio
    public int aspectRatioX = 16;
    public int aspectRatioY = 9;

    // default bitmap max width and height
    public int maxWidth = 1000;
    public int maxHeight = 1000;

    // default compression quality
    public int compressionQuality = 80;

    /**
     * Places the file under the external cache's camera folder, creating it on first use; the
     * authority packageName + ".provider" must match a FileProvider declared for the app, or
     * getUriForFile throws IllegalArgumentException.
     */
    public final Uri createCameraImageUri(String fileName) {
        File directory = new File(this.getExternalCacheDir(), "camera");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, fileName);

        return FileProvider.getUriForFile(this, this.getPackageName() + ".provider", file);
    }

    public final void startCrop(Uri uri) {

        // The crop output goes into the internal cache directory under the source's display name,
        // as checked by resolveInDirectory.
        File destFile = getCacheDir();

        ContentResolver contentResolver = getContentResolver();
        // Only the DISPLAY_NAME column of the first row is read, and the cursor is closed before
        // the crop starts.
        Cursor returnCursor = contentResolver.query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String destinationFileName = returnCursor.getString(nameIndex);

        returnCursor.close();

        File destinationFile = resolveInDirectory(destFile, destinationFileName);
        // A name that cannot be placed directly in the cache directory cancels the whole pick
        // instead of cropping.
        if (destinationFile == null) {
            setCancelledResult();
            return;
        }

        Uri destination = Uri.fromFile(destinationFile);

        Bundle options = new Bundle();
        // These keys are uCrop's extra names; the aspect and size entries are added only when
        // their flags were set from the intent in onCreate.
        options.putInt("com.yalantis.ucrop.CompressionQuality", compressionQuality);

        // setting toolbar colors
        options.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.base_line_background));
        options.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.base_line_background));
        options.putInt("com.yalantis.ucrop.UcropColorWidgetActive", ContextCompat.getColor(this, R.color.base_line_background));

        // aspect ratio options
        if (isAspectRatioLocked) {

            // uCrop takes the ratio as floats, so the int fields are widened here; the defaults 16
            // and 9 lock the frame to 16:9.
            options.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatioX);
            options.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatioY);

        }

        // Bitmap max width and height
        if (isMaxSizeLimited) {

            options.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth);
            options.putInt("com.yalantis.ucrop.MaxSizeY", maxHeight);

        }

        Intent intent = new Intent();
        Bundle mOptionsBundle = new Bundle();
        mOptionsBundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
        mOptionsBundle.putParcelable("com.yalantis.ucrop.OutputUri", destination);
        // Input Uri, output Uri and options are merged into one bundle so all of them reach
        // UCropActivity as intent extras.
        mOptionsBundle.putAll(options);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(mOptionsBundle);
        // 69: crop request
        startActivityForResult(intent, 69);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            // camera capture
            case 0:
                if (resultCode == RESULT_OK) {
                    // The same cameraFileName yields the same Uri the capture wrote to, which is
                    // then cropped.
                    Uri imageUri = createCameraImageUri(cameraFileName);
                    startCrop(imageUri);
                } else {
                    setCancelledResult();
                }
                break;

            // gallery pick
            case 1:
                if (resultCode == RESULT_OK) {
                    // A gallery result carries the picked content Uri as the intent data.
                    Uri imageUri = intent.getData();
                    startCrop(imageUri);
                } else {
                    setCancelledResult();
                }
                break;

            // crop
            case 69:
                if (resultCode == RESULT_OK) {
                    if (intent != null) {
                        // The caller receives the cropped Uri as a Parcelable under "path", not as
                        // a string path.
                        Uri imageUri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        Intent returnedIntent = new Intent();
                        returnedIntent.putExtra("path", imageUri);
                        setResult(RESULT_OK, returnedIntent);
                        finish();
                    } else {
                        setCancelledResult();
                    }
                } else {
                    // 96 is uCrop's error result code; its Throwable is logged before cancelling.
                    if (resultCode == 96) {
                        Log.e(TAG, "Crop error: " + intent.getSerializableExtra("com.yalantis.ucrop.Error"));
                    }
                    setCancelledResult();
                }
                break;


            // crop error
            case 96:
                final Throwable cropError = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
                Log.e(TAG, "Crop error: " + cropError);
                setCancelledResult();
                break;

            // Any other request code ends the activity as cancelled.
            default:
                setCancelledResult();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);

        Intent intent = getIntent();

        if (intent == null) {
            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG).show();
            return;
        }

        // Each extra falls back to the field's current default when absent, e.g. no aspect_ratio_x
        // keeps 16; the two flags default to false.
        aspectRatioX = intent.getIntExtra("aspect_ratio_x", aspectRatioX);
        aspectRatioY = intent.getIntExtra("aspect_ratio_Y", aspectRatioY);
        compressionQuality = intent.getIntExtra("compression_quality", compressionQuality);
        isAspectRatioLocked = intent.getBooleanExtra("lock_aspect_ratio", false);
        isMaxSizeLimited = intent.getBooleanExtra("set_bitmap_max_width_height", false);
        maxWidth = intent.getIntExtra("max_width", maxWidth);
        maxHeight = intent.getIntExtra("max_height", maxHeight);

        int imagePickerOption = intent.getIntExtra("image_picker_option", -1);

        // 0: camera, anything else: gallery
        if (imagePickerOption == 0) {
            Dexter.withActivity(this).withPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new CameraPermissionListener(this)).check();
        } else {
            Dexter.withActivity(this).withPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new GalleryPermissionListener(this)).check();
        }
    }

    /**
     * Reduces fileName to its last path element and accepts it only if its canonical form sits
     * directly inside directory. E.g. "photos/IMG_1.jpg" becomes cacheDir/IMG_1.jpg. Null, empty,
     * "." or "..", a name that canonicalizes elsewhere (such as through a symbolic link) or an
     * IOException all yield null.
     */
    private static File resolveInDirectory(File directory, String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return null;
        }
        try {
            File base = directory.getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            if (!base.equals(target.getParentFile())) {
                return null;
            }
            return target;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Sets RESULT_CANCELED with an empty, non-null intent and finishes, so callers get a result
     * intent on this path too.
     */
    public final void setCancelledResult() {
        Intent returnedIntent = new Intent();
        setResult(RESULT_CANCELED, returnedIntent);
        finish();
    }

}
