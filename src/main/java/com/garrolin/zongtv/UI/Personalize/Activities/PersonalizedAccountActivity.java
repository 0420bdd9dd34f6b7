/*
 * Runs a three-step profile flow in R.id.container: personal information, then gender, then date
 * of birth. Each step is pushed with showFragment. The name, gender and birth-date fields start
 * empty and are filled through the setters. Next or Skip on the last step sends them to the view
 * model's updateProfile. A successful response saves the returned user and starts
 * PersonalizeExperienceActivity with request code 1006. When that activity returns RESULT_OK, this
 * one also finishes with RESULT_OK, so the result passes up to whoever started it.
 */
package com.garrolin.zongtv.UI.Personalize.Activities;

import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Personalize.Fragments.DOBFragment;
import com.garrolin.zongtv.UI.Personalize.Fragments.GenderFragment;
import com.garrolin.zongtv.UI.Personalize.Fragments.PersonalInformationFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.utils.preferences.UserPreferences;
import app.common.core.screens.personalize.PersonalizeViewModel;
import com.google.gson.Gson;

public class PersonalizedAccountActivity extends AnalyticsActivity<PersonalizeViewModel> {


    /**
     * ButterKnife.bind in onCreate assigns both buttons through
     * PersonalizedAccountActivity_ViewBinding.
     */
    public Button btnNext;
    public Button btnSkip;

    public String firstName, lastName, gender, dateOfBirth;

    {
        firstName = "";
        lastName = "";
        gender = "";
        dateOfBirth = "";
    }

    /**
     * Skip is shown again before the pop. If the pop lands on the personal-information step,
     * onBackPressed hides it once more.
     */
    public void back() {
        if (btnSkip.getVisibility() == View.GONE)
            btnSkip.setVisibility(View.VISIBLE);
        onBackPressed();
    }

    /**
     * The new fragment replaces the container's contents under the given tag. It slides in from
     * the right and old content leaves to the left. The reverse animations play when the entry is
     * popped.
     */
    public void showFragment(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right_,
                R.anim.exit_to_left_, R.anim.enter_from_left_,
                R.anim.exit_to_right_);
        ft.replace(R.id.container, fragment, null);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * The current fragment's type picks the step. On the DOB step, updateProfile receives the
     * session id, phone number, names, birth date, gender and token, with three positional
     * arguments passed as empty strings.
     */
    public void btnNext() {

        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof PersonalInformationFragment) {
            showFragment(new GenderFragment(), "GenderFragment");
            // From the gender step onward, Skip stays visible. It is hidden again only when back
            // returns to the first step.
            btnSkip.setVisibility(View.VISIBLE);
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof GenderFragment) {
            showFragment(new DOBFragment(), "DOBFragment");
            btnNext.setText(getResources().getString(R.string.next));
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof DOBFragment) {
            viewModel.updateProfile(getSessionUserId(),
                    ""
                    , getPhoneNumber(),
                    getFirstName(), getLastName(),
                    "", ""
                    , getDateOfBirth(),
                    getGender(), getUserToken());
        }

    }


    /**
     * Skip follows the same transitions as Next and clears no field. Values entered before
     * skipping are still sent from the DOB step.
     */
    public void btnSkip() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof PersonalInformationFragment) {
            showFragment(new GenderFragment(), "GenderFragment");
            btnSkip.setVisibility(View.VISIBLE);
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof GenderFragment) {
            showFragment(new DOBFragment(), "DOBFragment");
            btnSkip.setVisibility(View.VISIBLE);
            btnNext.setText(getResources().getString(R.string.next));
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof DOBFragment) {
            viewModel.updateProfile(getSessionUserId(), "",
                    getPhoneNumber(),
                    getFirstName(), getLastName(),
                    "", ""
                    , getDateOfBirth(),
                    getGender(), getUserToken());
        }

    }

    @Override
    public void onBackPressed() {
        // The first entry pushed in onCreate is the personal-information step. A count of 1 means
        // back would empty the container, so the activity closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1)
            finish();
        else {
            // hand the back press to the dispatcher, which pops the fragment back stack
            super.onBackPressed();
            // After the pop, the container's fragment is looked up again. Skip is hidden only when
            // the first step is back on screen.
            if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof PersonalInformationFragment) {
                btnSkip.setVisibility(View.GONE);
            }

            btnNext.setText(getResources().getString(R.string.next));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalized_account);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            getIntent().getStringExtra("number");
            getIntent().getStringExtra("from");

        }
        // On recreation the fragment manager restores the saved back stack. Adding the first step
        // again would stack a second copy of it.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(0, R.anim.exit_to_left_, R.anim.enter_from_left_, 0);
            ft.replace(R.id.container, new PersonalInformationFragment(), null);
            ft.addToBackStack("PersonalInforamtionFragment");
            ft.commit();
        }
        // On success, the next activity is started before the user is saved. This activity stays
        // open underneath, waiting on request 1006.
        viewModel.getUserLiveData().observe(this, new Observer<UserModel>() {
            @Override
            public void onChanged(UserModel userModel) {
                if (userModel.getError().equalsIgnoreCase("no")) {
                    if (userModel.getStatus()!=null) {
                        if (userModel.getStatus()) {
                            Intent intent = new Intent(PersonalizedAccountActivity.this, PersonalizeExperienceActivity.class);
                            startActivityForResult(intent, 1006);
                            Log.e("PersonalizeAct", "onChanged: " + new Gson().toJson(userModel.getUser()));
                            UserPreferences.getInstance(getAppContext()).saveUser(userModel.getUser());

                        }
                    }
                }

            }
        });
    }

    @Override
    public PersonalizeViewModel createViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(new PersonalizeViewModel(AppContainer.getRepository(), this, getPreferences()));
        return new ViewModelProvider(this, factory).get(PersonalizeViewModel.class);
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }


    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1006 with RESULT_OK closes this flow. If the child closes through back, it
        // sets no result and returns RESULT_CANCELED, and this activity stays on the DOB step.
        if (requestCode == 1006) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
