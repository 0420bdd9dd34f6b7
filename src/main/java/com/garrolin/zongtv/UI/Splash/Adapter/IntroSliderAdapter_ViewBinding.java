/*
 * Binds the intro slider adapter's three view fields by id from a page view and clears them on
 * unbind. A missing or wrongly typed view makes the lookup throw.
 */
package com.garrolin.zongtv.UI.Splash.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class IntroSliderAdapter_ViewBinding implements Unbinder {
    /**
     * Kept so unbind knows which adapter's fields to clear.
     */
    private IntroSliderAdapter target;

    public IntroSliderAdapter_ViewBinding(IntroSliderAdapter target, View source) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
        target.subHeading = Utils.findRequiredViewAsType(source, R.id.subHeading, "field 'subHeading'", TextView.class);
    }

    @Override
    public void unbind() {
        IntroSliderAdapter target = this.target;
        // A second unbind throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageView = null;
        target.heading = null;
        target.subHeading = null;
    }
}
