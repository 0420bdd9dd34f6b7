/*
 * Runs a two-step personalization flow inside R.id.container: the SelectFavChannel step comes
 * first, then the SelectShowsFragment step, with Next and Skip buttons moving between them. The
 * selections are read from the channels and programs lists, which are filled through the public
 * setters and getters. When Next is pressed on the second step, the ids of the selected items go
 * to the view model's addChannels together with the user token. A successful response finishes the
 * activity with RESULT_OK. Loading updates from the view model dim the layout, but only once a
 * submit has happened.
 */
package com.garrolin.zongtv.UI.Personalize.Activities;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.garrolin.zongtv.UI.Personalize.Fragments.SelectFavChannel;
import com.garrolin.zongtv.UI.Personalize.Fragments.SelectShowsFragment;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.common.core.screens.personalize.PersonalizeViewModel;

import java.util.ArrayList;

public class PersonalizeExperienceActivity extends AnalyticsActivity<PersonalizeViewModel> {

    /**
     * ButterKnife.bind in onCreate assigns btnNext, btnSkip and lyMain through
     * PersonalizeExperienceActivity_ViewBinding, so they are null until then.
     */
    public Button btnNext;
    public Button btnSkip;
    /**
     * Becomes true only when Next submits the selections. Until then the loading observer in
     * onCreate ignores every loading change, so the spinner and dimming appear only for the
     * addChannels request.
     */
    public boolean submitted = false;
    /**
     * These lists are replaced whole by setChannels and setPrograms. The getters hand out the same
     * list objects, so any change made through them shows up in the ids read at submit time.
     */
    public ArrayList<Channel> channels = new ArrayList<>();
    public ArrayList<Program> programs = new ArrayList<>();
    public ConstraintLayout lyMain;

    /**
     * The step is chosen by the type of fragment in the container. On the channel step, Next only
     * moves forward and sends nothing. Any other fragment is treated as the shows step, and Next
     * submits both id lists.
     */
    public void btnNext() {

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof SelectFavChannel) {
            btnSkip.setVisibility(View.GONE);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            ft.setCustomAnimations(R.anim.enter_from_right_,
                    R.anim.exit_to_left_, R.anim.enter_from_left_,
                    R.anim.exit_to_right_);
            ft.replace(R.id.container, new SelectShowsFragment(), null);
            ft.addToBackStack("SelectShowsFragment");
            ft.commit();

            // The label changes 600 ms after the tap, on a Handler bound to the main thread.
            // Suppose Next is tapped at t=0 and back at t=300. Then "done" is set at 600 and
            // onBackPressed's "next" is set at 900, so the label that wins matches the step
            // actually on screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btnNext.setText(getResources().getString(R.string.done));
                }
            }, 600);
        } else {
            // This flag must be set before addChannels so that the loading state of this very
            // request reaches the observer.
            submitted = true;
            viewModel.addChannels(getSelectedChannelIds(), getSelectedProgramIds()
                    , getUserToken());
        }

    }

    /**
     * On the channel step, Skip makes the same transition as Next without recording anything. On
     * any other step it closes with RESULT_OK and never calls addChannels, so nothing is sent.
     */
    public void btnSkip() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof SelectFavChannel) {
            btnSkip.setVisibility(View.GONE);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            ft.setCustomAnimations(R.anim.enter_from_right_,
                    R.anim.exit_to_left_, R.anim.enter_from_left_,
                    R.anim.exit_to_right_);
            ft.replace(R.id.container, new SelectShowsFragment(), null);
            ft.addToBackStack("SelectShowsFragment");
            ft.commit();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btnNext.setText(getResources().getString(R.string.done));
                }
            }, 600);
        } else {
            setResult(RESULT_OK);
            finish();

        }
    }


    @Override
    public void onBackPressed() {
        // onCreate pushes SelectFavChannel as the first back-stack entry. A count of 1 therefore
        // means the channel step is on screen, and back closes the activity instead of popping to
        // an empty container. With a count of 2, back pops to the channel step, shows Skip again
        // and resets the label.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1)
            finish();
        else {
            // hand the back press to the dispatcher, which pops the fragment back stack
            super.onBackPressed();
            btnSkip.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btnNext.setText(getResources().getString(R.string.next));
                }
            }, 600);

        }


    }

    /**
     * This is the click target of the back view, so the on-screen arrow follows the same rules as
     * the system back press.
     */
    public void back() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalize_experience);

        ButterKnife.bind(this);

        FrontEngine.getInstance().hideKeyboard(this);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // The enter and pop-exit animations are 0, so the first step appears without sliding in.
        // Later steps still slide the channel step out to the left and back in from the left.
        ft.setCustomAnimations(0, R.anim.exit_to_left_, R.anim.enter_from_left_, 0);
        ft.replace(R.id.container, new SelectFavChannel(), null);
        ft.addToBackStack("SelectFavChannel");
        ft.commit();

        // A true value shows the loading indicator and drops lyMain to 0.8 alpha. A false value
        // hides the indicator and restores full opacity.
        viewModel.getLoadingLiveData().observe(this, aBoolean -> {
            if (submitted) {
                if (aBoolean)
                    showLoading();
                else
                    hideLoading();
                lyMain.setAlpha(aBoolean ? 0.8f : 1f);

            }

        });

        // Success requires both an error value of "no" and a non-null true status. Only then is
        // the message shown and the result set before finishing. A null or false status leaves the
        // screen unchanged. Any other error value just restores full opacity.
        viewModel.getAddChannelLiveData().observe(this, new Observer<MainAddModel>() {
            @Override
            public void onChanged(MainAddModel mainAddModel) {
                if (mainAddModel.getError().equalsIgnoreCase("no")) {
                    if (mainAddModel.getStatus() != null) {
                        if (mainAddModel.getStatus()) {
                            AppUtils.showMessage(PersonalizeExperienceActivity.this, mainAddModel.getMessage(), true);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                } else {
                    lyMain.setAlpha(1f);
                }


            }
        });
    }

    /**
     * A new PersonalizeViewModel and factory are built on every call, even when the store
     * already holds an instance under the key.
     */
    @Override
    public PersonalizeViewModel createViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(new PersonalizeViewModel(AppContainer.getRepository(), this, getPreferences()));
        return new ViewModelProvider(this, factory).get(PersonalizeViewModel.class);
    }


    /**
     * Walks channels in list order and keeps the ids of the selected ones. For example, channels A
     * (selected), B and C (selected) give [A, C]. An empty list or no selection gives an empty
     * list.
     */
    public ArrayList<String> getSelectedChannelIds() {
        ArrayList<String> IDs = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).isSelected())
                IDs.add(channels.get(i).getId());
        }
        return IDs;
    }

    public ArrayList<Channel> getChannels() {
        return channels;
    }

    /**
     * Builds the program ids the same way as the channel ids, from programs in list order, and
     * returns an empty list when nothing is selected.
     */
    public ArrayList<String> getSelectedProgramIds() {
        ArrayList<String> IDs = new ArrayList<>();
        for (int i = 0; i < programs.size(); i++) {
            if (programs.get(i).isSelected())
                IDs.add(programs.get(i).getId());
        }
        return IDs;
    }

    public ArrayList<Program> getPrograms() {
        return programs;
    }

    /**
     * The list reference is kept as given. Later changes the caller makes to it are read at submit
     * time.
     */
    public void setChannels(ArrayList<Channel> channelArrayList) {
        this.channels = channelArrayList;
    }

    public void setPrograms(ArrayList<Program> programArrayList) {
        this.programs = programArrayList;
    }

}
