package app.ui.common.helpers;

/**
 * A tap on a slide: its position and its item.
 */
public interface SliderClickListener {
    void onSliderClick(int position, Object item);
}
