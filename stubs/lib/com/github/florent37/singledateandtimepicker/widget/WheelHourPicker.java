package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the date picker library's WheelHourPicker: only the view type that its lb_single_day_time layout names. */
public class WheelHourPicker extends View {
    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
