package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garrolin.zongtv.R;
import com.squareup.picasso.Picasso;

/** View helpers of the package cards: a font from resources, a banner from the network. */
public class ViewUtils {

    public static void setFont(Context context, int fontRes, TextView view) {
        view.setTypeface(ResourcesCompat.getFont(context, fontRes));
    }

    /** An empty or missing URL shows the bundled placeholder. */
    public static void loadImage(String url, ImageView view, Activity activity) {
        if (url == null || url.isEmpty()) {
            view.setImageResource(R.drawable.place_holder);
        } else {
            Picasso.get().load(url).placeholder(R.drawable.place_holder).into(view);
        }
    }
}
