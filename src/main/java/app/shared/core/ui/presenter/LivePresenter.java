package app.shared.core.ui.presenter;

/** Asks for a channel's stream: live, slug, type, rewind time, playback, user and whether mobile data is allowed. */
public interface LivePresenter {
    void loadChannel(String live, String slug, String type, String dvrDate, String isPlayback, String userId, String cellular);
}
