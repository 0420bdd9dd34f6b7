package app.util.view.image;

import android.app.Activity;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Sets a drawable of the app's own on an image view.
 */
public class ImageHelper {
    public static void loadDrawable(Activity activity, int drawableId, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(activity, drawableId));
    }
}
