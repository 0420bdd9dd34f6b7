/*
 * Robolectric tests for shared helpers: the click debounce window, UserPreferences persistence and
 * sign-out, ViewModelFactory used with a ViewModelStore, and AppUtils connection codes. All tests
 * use the one application context held in the field. ShadowSystemClock supplies the time and the
 * connectivity shadow supplies the network state, so each result is deterministic.
 */
package com.garrolin.zongtv.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import org.robolectric.RuntimeEnvironment;

import com.garrolin.zongtv.UI.Login.Model.User;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import support.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void debouncedClickDropsClicksInsideTheWindow() {
        // A one-slot array lets the anonymous subclass increment a counter captured from the
        // enclosing method.
        int[] clicks = {0};
        DebouncedClickListener listener = new DebouncedClickListener(500) {
            @Override
            public void onDebouncedClick(View view) {
                clicks[0]++;
            }
        };
        View view = new View(context);
        listener.onClick(view);
        // The first click passed. This one comes 499 ms later, inside the 500 ms window, and is
        // dropped, so the count stays at 1.
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        listener.onClick(view);
        assertEquals(1, clicks[0]);
        // One more millisecond brings the gap to exactly 500 ms. The listener lets that click
        // through, so the window's edge counts as outside it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        listener.onClick(view);
        assertEquals(2, clicks[0]);
    }

    @Test
    public void storedUserAndTokenSurviveANewPreferencesObjectAndSignOutKeepsTheConfig() {
        User user = new User();
        user.uid = 42;
        user.firstName = "Amna";
        // Each write goes through its own getInstance call, and the reads below use yet another.
        // This shows the values are stored rather than held on one reference.
        UserPreferences.getInstance(context).saveUser(user);
        UserPreferences.getInstance(context).saveToken("t-1");
        UserPreferences.getInstance(context).setConfigJson("{\"joinText\":\"Join\"}");

        UserPreferences again = UserPreferences.getInstance(context);
        assertEquals(Integer.valueOf(42), again.getUser().getUid());
        assertEquals("Amna", again.getUser().getFirstName());
        assertEquals("t-1", again.getToken());

        // clearSession drops the user and the token but keeps the config JSON. Afterwards the
        // token reads as an empty string, not null.
        again.clearSession();
        assertNull(UserPreferences.getInstance(context).getUser());
        assertEquals("", UserPreferences.getInstance(context).getToken());
        assertEquals("{\"joinText\":\"Join\"}", UserPreferences.getInstance(context).getConfigJson());
    }

    @Test
    public void theStoreKeepsTheFirstViewModelUnderTheDefaultKey() {
        ViewModelStore store = new ViewModelStore();
        BaseViewModel first = new BaseViewModel();
        // The provider asks the factory only when the store has nothing under BaseViewModel's
        // default key. This first get therefore stores the instance the factory wraps.
        BaseViewModel kept = new ViewModelProvider(store, new ViewModelFactory<>(first)).get(BaseViewModel.class);
        // A second provider on the same store has a factory wrapping a different instance, yet it
        // still returns the first one, because the store already holds a model under that key.
        BaseViewModel again = new ViewModelProvider(store, new ViewModelFactory<>(new BaseViewModel())).get(BaseViewModel.class);
        assertSame(first, kept);
        assertSame(first, again);
    }

    @Test
    public void connectionTypeIsOneOnMobileDataAndTwoOnWifi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is a connected mobile network, which getConnectionType maps to 1. The
        // connected Wi-Fi network set below maps to 2.
        org.robolectric.Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(1, AppUtils.getConnectionType(context));
        org.robolectric.Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(2, AppUtils.getConnectionType(context));
    }
}
