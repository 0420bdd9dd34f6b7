/*
 * Sends every subscription request through the repository and routes each answer into its own
 * LiveData, while each request method raises the one loading flag inherited from BaseViewModel.
 * Package subscriptions and offer renewals share subscribeResult; the bundle, its activation,
 * switching and unsubscribing each have their own target. The subscribe-like calls all go through
 * one repository.subscribe method, told apart by a kind string in its first argument. Several
 * getters are aliases that return the same LiveData object.
 */
package app.core.common.viewmodel.subscription;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageModelNew;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.repository.DataRepository;

/**
 * Subscriptions: the package list, subscribing (a package, a renewal of an offer, the bundle),
 * switching, activating the bundle and unsubscribing. The server answers each with the user.
 */
public class SubscriptionViewModel extends BaseViewModel {
    private final DataRepository repository;
    private final MutableLiveData<PackageModelNew> packages = new MutableLiveData<>();
    private final MutableLiveData<UserModel> subscribeResult = new MutableLiveData<>();
    private final MutableLiveData<UserModel> bundleResult = new MutableLiveData<>();
    private final MutableLiveData<UserModel> switchResult = new MutableLiveData<>();
    private final MutableLiveData<UserModel> actionResult = new MutableLiveData<>();
    private final MutableLiveData<UserModel> unsubscribeResult = new MutableLiveData<>();

    public SubscriptionViewModel(DataRepository repository, Activity activity, UserPreferences preferences) {
        this.repository = repository;
        // Starts the flag at false, so an observer sees no loading before the first request.
        loading.setValue(false);
        // A result LiveData is registered with clearsLoading only if it is listed in this array,
        // so a new result stream has to be added here too.
        for (LiveData<?> result : new LiveData<?>[]{packages, subscribeResult, bundleResult, switchResult, actionResult, unsubscribeResult}) {
            clearsLoading(result);
        }
    }

    public SubscriptionViewModel(AppContainer container, Activity activity, DataRepository repository) {
        // Delegates to the main constructor with null preferences; the container argument is not
        // passed on.
        this(repository, activity, (UserPreferences) null);
    }

    public void fetchPackages(String token, String deviceModel, String appVersion, String userType) {
        loading.setValue(true);
        repository.fetchPackages(token, deviceModel, appVersion, userType, packages);
    }

    /** Renews an offer of the user's current package. */
    public void subscribe(String msisdn, boolean freeTrial, String token, String offerType, String userType, String offerId) {
        loading.setValue(true);
        // The repository takes packageId, offerType, offerId and userType in that order, unlike
        // this method's parameters. A renewal fills only the offer slots and leaves the package,
        // premium and new-user slots null.
        repository.subscribe("renew", msisdn, freeTrial, token, null, offerType, offerId, userType, null, null, subscribeResult);
    }

    /** Subscribes to a package. */
    public void subscribe(String msisdn, boolean freeTrial, String token, String packageId, String userType, String isPremium, String newUser) {
        loading.setValue(true);
        // Java picks the overload by argument count: seven arguments reach this "package" kind,
        // six reach the renewal and four reach the bundle. Only this overload fills packageId,
        // isPremium and newUser.
        repository.subscribe("package", msisdn, freeTrial, token, packageId, null, null, userType, isPremium, newUser, subscribeResult);
    }

    /** Subscribes to the bundle offer. */
    public void subscribe(String msisdn, boolean freeTrial, String token, String userType) {
        loading.setValue(true);
        // The bundle's answer goes to bundleResult, not subscribeResult, so bundle and package
        // screens observe their results separately.
        repository.subscribe("bundle", msisdn, freeTrial, token, null, null, null, userType, null, null, bundleResult);
    }

    public void activateBundle(String token, String deviceModel, String appVersion, String userType) {
        loading.setValue(true);
        // Sends no msisdn and passes freeTrial as false; the answer lands in actionResult.
        repository.subscribe("activate-bundle", null, false, token, null, null, null, userType, null, null, actionResult);
    }

    public void switchPackage(String token, String deviceModel, String appVersion, String userType) {
        loading.setValue(true);
        // Same shape as activateBundle, but with the "switch" kind and its own switchResult.
        repository.subscribe("switch", null, false, token, null, null, null, userType, null, null, switchResult);
    }

    public void unsubscribe(String token, String deviceId, String appVersion, String method, String userType, String msisdn) {
        loading.setValue(true);
        // Unlike the other requests, this uses repository.unsubscribe and passes deviceId,
        // appVersion and method straight through.
        repository.unsubscribe(token, deviceId, appVersion, method, userType, msisdn, unsubscribeResult);
    }

    public LiveData<PackageModelNew> getPackages() {
        return packages;
    }

    public LiveData<UserModel> getSubscribeResult() {
        return subscribeResult;
    }

    /**
     * Alias of getSubscribeResult: both return the same object, so observers of either get each
     * answer.
     */
    public LiveData<UserModel> getSubscribeLiveData() {
        return subscribeResult;
    }

    public LiveData<UserModel> getBundleLiveData() {
        return bundleResult;
    }

    public LiveData<UserModel> getSwitchResult() {
        return switchResult;
    }

    public LiveData<UserModel> getActionResult() {
        return actionResult;
    }

    public LiveData<UserModel> getUnsubscribeResult() {
        return unsubscribeResult;
    }

    /**
     * Alias of getUnsubscribeResult; both return the same object.
     */
    public LiveData<UserModel> getUnsubscribeLiveData() {
        return unsubscribeResult;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Alias of getLoading; both return the same object.
     */
    public LiveData<Boolean> getLoadingLiveData() {
        return loading;
    }
}
