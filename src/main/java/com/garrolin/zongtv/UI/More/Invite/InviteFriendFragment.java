/*
 * Shows the invite-friends screen. It records a screen view, then shows either the copy-invite row
 * when a user token exists or the join-free row otherwise. InviteFriendFragment_ViewBinding fills
 * both row fields and wires their taps.
 */
package com.garrolin.zongtv.UI.More.Invite;

import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.garrolin.zongtv.R;

import support.utils.AppUtils;
import com.garrolin.zongtv.UI.Login.LoginActivity;


import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.common.core.ui.more.InviteFriendViewModel;

public class InviteFriendFragment extends BaseFragment2 {

    public RelativeLayout lyCodeCopy;

    public RelativeLayout joinfree;

    @Override
    public BaseViewModel createViewModel() {
        // A new InviteFriendViewModel is built here on every call, from the app repository, the
        // host activity and the preferences, before the provider decides whether it needs it.
        ViewModelFactory factory = new ViewModelFactory(new InviteFriendViewModel(
                AppContainer.getRepository(),
                getActivity(),
                getPreferences()
        ));
        // Reuse the view model kept in the fragment's store, or create and store a new one
        return new ViewModelProvider(this, factory).get(InviteFriendViewModel.class);
    }

    /**
     * The host is cast to AnalyticsActivity, so this fragment must live in one or the cast throws
     * ClassCastException.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) getActivity()).trackScreen("Invite Friends", "Invite Friends", "Invite Friends Screen", "Invite Friends Screen");

        // A non-null token counts as signed in: a stored token shows the copy row and hides
        // join-free, and null does the reverse. Both rows must already be bound or this throws.
        if (getUserToken() != null) {
            lyCodeCopy.setVisibility(View.VISIBLE);
            joinfree.setVisibility(View.GONE);
        } else {
            lyCodeCopy.setVisibility(View.GONE);
            joinfree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_friend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void joinFree(){
        // Opens the login screen with the extra from=home. getActivity() must still be attached
        // when the tap arrives.
        Intent intent = new Intent(getActivity(),LoginActivity.class);
        intent.putExtra("from","home");
        getActivity().startActivity(intent);
    }

    /** Tells the user the link is copied; the copy row waits for CopyCodeRunnable before it takes another tap. */
    public void showCopiedMessage() {
        // The row is disabled before the toast so a repeat tap can't fire meanwhile. Nothing in
        // this class turns it back on.
        lyCodeCopy.setEnabled(false);
        AppUtils.showMessage(getContext(), "Invite link copied", false);
    }
}
