package com.garrolin.zongtv.UI.More.Invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.LoginActivity;

import e.p.u;
import e.p.w;
import e.p.x;
import e.p.y;

import app.common.core.base.AnalyticsActivity;
import app.common.core.base.BaseFragment2;
import app.common.core.base.BaseViewModel;
import app.common.core.data.AppContainer;
import app.common.core.factory.ViewModelFactory;
import app.common.core.ui.more.InviteFriendViewModel;

/**
 * Fragment that shows a copy-invite-link row to signed-in users and a join-free prompt to everyone
 * else.
 */
public class InviteFriendFragment extends BaseFragment2 {

    public RelativeLayout lyCodeCopy;

    public RelativeLayout joinfree;

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new InviteFriendViewModel(
                AppContainer.getRepository(),
                h(),
                getAppState()
        ));
        // Reuse the view model kept in the fragment's store, or create and store a new one
        y store = d();
        // getCanonicalName() is null for local and anonymous classes, and the store key below
        // cannot be built without it.
        String canonicalName = InviteFriendViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key has the same form as the default key of ViewModelProvider, so the fragment
        // shares one instance with any code fetching it the default way.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        u viewModel = store.a(key);
        // When a stored instance exists it is returned unchanged, and the model built into the
        // factory above is discarded.
        if (InviteFriendViewModel.class.isInstance(viewModel)) {
            if ((Object) factory instanceof x) {
                x requeryFactory = (x) (Object) factory;
            }
        } else {
            viewModel = (Object) factory instanceof w
                    ? ((w) (Object) factory).a(key, InviteFriendViewModel.class)
                    : factory.a(InviteFriendViewModel.class);
            // Any model already stored under this key is replaced and has b() called on it.
            u previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.b();
            }
        }
        return (InviteFriendViewModel) viewModel;
    }

    @Override
    public void b(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) h()).trackScreen("Invite Friends", "Invite Friends", "Invite Friends Screen", "Invite Friends Screen");

        // Exactly one of the two rows is visible, chosen by whether a user token is present.
        if (getUserToken() != null) {
            lyCodeCopy.setVisibility(View.VISIBLE);
            joinfree.setVisibility(View.GONE);
        } else {
            lyCodeCopy.setVisibility(View.GONE);
            joinfree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_invite_friend;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    /**
     * Sends the user to login, tagging the launch with "from" = "home".
     */
    public void joinFree(){
        Intent intent = new Intent(h(),LoginActivity.class);
        intent.putExtra("from","home");
        h().startActivity(intent);
    }
}
