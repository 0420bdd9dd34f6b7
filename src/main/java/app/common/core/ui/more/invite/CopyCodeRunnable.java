package app.common.core.ui.more.invite;

import com.garrolin.zongtv.UI.More.Invite.InviteFriendFragment;

/** After the "copied" message, the copy row can be tapped again. */
public class CopyCodeRunnable implements Runnable {
    private final InviteFriendFragment fragment;

    public CopyCodeRunnable(InviteFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.lyCodeCopy != null) {
            fragment.lyCodeCopy.setEnabled(true);
        }
    }
}
