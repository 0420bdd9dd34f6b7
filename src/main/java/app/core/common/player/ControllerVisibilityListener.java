package app.core.common.player;

import com.garrolin.zongtv.FloatingPlayer.FloatingPlayerLiveService;
import com.google.android.exoplayer2.ui.PlayerControlView;

/** The floating player's close button shows and hides with the player's controls. */
public class ControllerVisibilityListener implements PlayerControlView.VisibilityListener {
    private final FloatingPlayerLiveService service;

    public ControllerVisibilityListener(FloatingPlayerLiveService service) {
        this.service = service;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        service.closeButton.setVisibility(visibility);
    }
}
