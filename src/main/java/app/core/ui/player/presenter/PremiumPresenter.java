package app.core.ui.player.presenter;

/** Asks for the premium channel's stream: live, slug, type, rewind time, playback, user and whether mobile data is allowed. */
public interface PremiumPresenter {
    void requestStream(String live, String slug, String type, String dvrDate, String isPlayback, String userId, String cellular);
}
