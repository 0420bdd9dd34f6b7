package app.common.core.ui.more;

import android.app.Activity;

import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/** The invite screen loads nothing; it shows the user's code or the join button. */
public class InviteFriendViewModel extends BaseViewModel {

    public InviteFriendViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
    }
}
