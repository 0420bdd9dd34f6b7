package tv.app.core.screens.splash.model;

/**
 * One intro slide of the app config: an image ("" for the placeholder), a heading and a sub-heading.
 */
public class IntroSlide {
    public String imageUrl = "";
    public String heading;
    public String subHeading;
}
