/*
 * A view model for start-up and sign-in that forwards each request to the DataRepository and
 * exposes the answers as LiveData the repository fills. The config, session user, header
 * enrichment, code verification and OTP answers each have their own MutableLiveData. loading is
 * set true before header enrichment, code requests and code verification. The signedIn observer
 * clears it for verification, and header and user are handed to clearsLoading. That observer is
 * attached with observeForever for the view model's whole life, so it runs even when no screen
 * observes, and it is removed in onCleared.
 */
package com.garrolin.zongtv.screens.common;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.garrolin.zongtv.HeaderEnrichment.Model.HeaderModel;
import com.garrolin.zongtv.UI.Login.Model.CodeAuthentication;
import com.garrolin.zongtv.UI.Login.Model.OTPModel;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.screens.splash.model.StatusResponse;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/**
 * The start and the sign-in: the app config, the session user, header enrichment and the OTP calls.
 */
public class AppViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final UserPreferences preferences;
    private final MutableLiveData<StatusResponse> status = new MutableLiveData<>();
    private final MutableLiveData<UserModel> user = new MutableLiveData<>();
    private final MutableLiveData<HeaderModel> header = new MutableLiveData<>();
    private final MutableLiveData<CodeAuthentication> authentication = new MutableLiveData<>();
    private final MutableLiveData<OTPModel> otp = new MutableLiveData<>();
    /**
     * Kept in a field so the same instance given to observeForever can be removed in onCleared,
     * since a fresh method reference would not match it.
     */
    private final Observer<CodeAuthentication> signedIn = this::signedIn;
    private boolean userLoaded;

    public AppViewModel(AppContainer container, Activity activity, UserPreferences preferences) {
        // The repository comes from AppContainer's static getter.
        this.repository = AppContainer.getRepository();
        this.preferences = preferences;
        clearsLoading(header);
        clearsLoading(user);
        // observeForever must be called on the main thread and has no lifecycle to end it, which
        // is why onCleared removes it.
        authentication.observeForever(signedIn);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        authentication.removeObserver(signedIn);
    }

    /** Loads the app config; its answer arrives on getStatusLiveData(). */
    @Override
    public void initialize() {
        repository.fetchConfig(status);
    }

    public LiveData<StatusResponse> getStatusLiveData() {
        return status;
    }

    /** The session user: status true for a known user. refresh "no" keeps an answer already loaded. */
    public void loadUser(String userId, String refresh) {
        // Returns early only when refresh is "no" in any case and a fetch was already requested.
        // For example, loadUser(id, "no") twice fetches once, while loadUser(id, "yes") fetches
        // every time.
        if ("no".equalsIgnoreCase(refresh) && userLoaded) {
            return;
        }
        // The flag is set before the fetch, so a second "no" call made while the first is still in
        // flight also returns early. A failed fetch still counts as loaded until resetUser.
        userLoaded = true;
        repository.fetchUser(preferences.getToken(), userId, refresh, user);
    }

    public LiveData<UserModel> getUserLiveData() {
        return user;
    }

    /** Forgets the loaded session user, so the next loadUser asks the server again. */
    public void resetUser() {
        userLoaded = false;
    }

    public void checkHeaderEnrichment() {
        // setValue must run on the main thread, so this method, requestCode and verifyCode have to
        // be called from it.
        loading.setValue(true);
        repository.checkHeaderEnrichment(header);
    }

    public LiveData<HeaderModel> getHeaderLiveData() {
        return header;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loading;
    }

    public void requestCode(String deviceId, String email, String msisdn, String isResend, String firstName, String lastName,
                            String gender, String dob, String address, String occupation, String language, String fcmToken) {
        loading.setValue(true);
        // The answer to a code request is posted to the user LiveData, so anyone observing the
        // session user sees it too.
        repository.requestCode(deviceId, email, msisdn, isResend, firstName, lastName, gender, dob, address, occupation,
                language, fcmToken, user);
    }

    public void verifyCode(String deviceId, String pincode, Boolean autoSubscribe, String msisdn, String deviceModel,
                           String osVersion, String appVersion, String deviceName) {
        loading.setValue(true);
        // The answer is posted to authentication, where the signedIn observer clears loading.
        repository.verifyCode(deviceId, pincode, autoSubscribe, msisdn, deviceModel, osVersion, appVersion, deviceName,
                authentication);
    }

    public LiveData<CodeAuthentication> getAuthenticationLiveData() {
        return authentication;
    }

    public void resendCode(String msisdn) {
        // Unlike requestCode, this call leaves loading untouched.
        repository.resendCode(msisdn, otp);
    }

    public LiveData<OTPModel> getOtpLiveData() {
        return otp;
    }

    /** A verified code starts a session: its token is stored with the user the screen saves. */
    private void signedIn(CodeAuthentication answer) {
        // Loading ends on every answer, whether it succeeded or not.
        loading.setValue(false);
        // A token is stored only when error is "no" in any case, status is exactly true and the
        // token is non-null. Any other answer leaves the stored token as it was.
        if ("no".equalsIgnoreCase(answer.getError()) && Boolean.TRUE.equals(answer.getStatus()) && answer.getToken() != null) {
            preferences.saveToken(answer.getToken());
        }
    }
}
