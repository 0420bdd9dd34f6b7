package app.streaming.core.ui.config.model;

import java.util.ArrayList;
import java.util.List;

import tv.app.core.screens.splash.model.IntroSlide;

/**
 * The app config that the splash stores: the intro slides, the intro's button captions, the OTP resend timer
 * (milliseconds, as text) and the trial offer's texts shown on the login screen.
 */
public class SlideContainer {
    public List<IntroSlide> intros = new ArrayList<>();
    public String joinText;
    public String exploreText;
    public String timerDuration;
    public IntroSlide trial;
}
