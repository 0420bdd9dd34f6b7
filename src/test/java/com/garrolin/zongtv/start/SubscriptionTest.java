package com.garrolin.zongtv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.More.MoreFragment;
import com.garrolin.zongtv.UI.Subscription.Adapters.PremiumPackagesAdapter;
import com.garrolin.zongtv.UI.Subscription.PackageDetailFragment;
import com.garrolin.zongtv.UI.Subscription.BundleFragment;
import com.garrolin.zongtv.UI.Subscription.PackageUnsubscribeFragment;
import com.garrolin.zongtv.UI.Subscription.PackagesFragment;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import app.core.common.viewmodel.subscription.SubscriptionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInControl;

/** The packages, opened from More as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends StandInTest {
    /**
     * Set by packages() or by the bundle tests; used afterwards to find fragments by tag and to
     * switch tabs.
     */
    private MainActivity activity;

    /** The button text of the package row at the position, bound as the list binds it. */
    private static String button(PackagesFragment list, int position) {
        // Reads a freshly bound, unattached row through StartTest.bound, so the result does not
        // depend on which rows the list has laid out.
        return ((TextView) StartTest.bound(list.recyclerView, position).itemView.findViewById(R.id.btnSubscribe)).getText().toString();
    }

    private PackagesFragment packages() throws InterruptedException {
        // Always the same number, so a second call keeps that user's server-side state but builds
        // a new MainActivity, as the unsubscribe loop relies on.
        StartTest.signedIn(server, "923006660000");
        activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        StartTest.idle(1000);
        ((MoreFragment) StartTest.shown(activity)).Subscription();
        StartTest.idle(1500);
        return (PackagesFragment) StartTest.shown(activity);
    }

    @Test
    public void theListShowsTheStandInsPackagesAndARowOpensItsDetails() throws Exception {
        PackagesFragment list = packages();
        PremiumPackagesAdapter adapter = (PremiumPackagesAdapter) list.recyclerView.getAdapter();
        // The server offers four packages; by the unsubscribe test's comment, rows 0 to 3 are
        // Daily, Monthly Premium, Weekly and the bundle.
        assertEquals(4, adapter.packages.size());
        assertEquals("Subscribe", button(list, 0));
        // Calls the adapter's listener directly with the first package, instead of tapping its
        // row.
        adapter.subscribeListener.onPremiumSelected(false, adapter.packages.get(0));
        StartTest.idle(1000);
        PackageDetailFragment detail = (PackageDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("PackageDetailFragment");
        assertEquals(adapter.packages.get(0).getTitle(), detail.tvTitle.getText().toString());
        // The detail rows are laid out.
        assertTrue(detail.recyclerView.getChildCount() > 0);
    }

    @Test
    public void subscribingGetsTheUnpaidAnswerAndChangesNothing() throws Exception {
        PackagesFragment list = packages();
        PremiumPackagesAdapter adapter = (PremiumPackagesAdapter) list.recyclerView.getAdapter();
        adapter.subscribeListener.onPremiumSelected(false, adapter.packages.get(0));
        StartTest.idle(1000);
        PackageDetailFragment detail = (PackageDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("PackageDetailFragment");
        StartTest.tapShown(detail.btnSubscribe);
        StartTest.idle(1500);
        // Without chargeSubscriptions the server answers unpaid, so the stored user's subscription
        // must stay unsubscribed.
        assertEquals("Payment could not be completed. You have not been charged.", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPreferences.getInstance(activity).getUser().getSubscription().getSubscribed());
    }

    @Test
    public void aPaidPremiumSubscriptionAndSwitchAreEachHeldAndNamedInMore() throws Exception {
        // Set before packages(), so every charge in this test goes through.
        StandInControl.chargeSubscriptions(server);
        PackagesFragment list = packages();
        PremiumPackagesAdapter adapter = (PremiumPackagesAdapter) list.recyclerView.getAdapter();
        adapter.subscribeListener.onPremiumSelected(false, adapter.packages.get(1));
        StartTest.idle(1000);
        StartTest.tapShown(((PackageDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("PackageDetailFragment")).btnSubscribe);
        StartTest.idle(2500);
        assertTrue(UserPreferences.getInstance(activity).getUser().getPremiumSubscription().getSubscribed());
        // The adapter is fetched again for each check, so the assertion reads whatever adapter the
        // list holds after the answer.
        assertTrue(((PremiumPackagesAdapter) list.recyclerView.getAdapter()).packages.get(1).getIsSubscribe());

        // findViewHolderForAdapterPosition returns only laid-out rows, so row 2 is scrolled to and
        // laid out before the tap.
        list.recyclerView.scrollToPosition(2);
        StartTest.idle(300);
        StartTest.tapShown(list.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnSwitch));
        StartTest.idle(2500);
        assertTrue(((PremiumPackagesAdapter) list.recyclerView.getAdapter()).packages.get(2).getIsSubscribe());
        // Switching to Weekly at row 2 must also clear the flag on row 0.
        assertFalse(((PremiumPackagesAdapter) list.recyclerView.getAdapter()).packages.get(0).getIsSubscribe());

        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        StartTest.idle(1500);
        MoreFragment more = (MoreFragment) StartTest.shown(activity);
        // More shows the switch package and the premium one in separate fields.
        assertEquals("Weekly", more.tvPkgName.getText().toString());
        assertEquals("Monthly Premium", more.tvPremiumPkgName.getText().toString());
    }

    @Test
    public void unsubscribingFromAnyHeldPackagesCardEndsItAndTheListAndMoreHoldNothingAfterAReload() throws Exception {
        StartTest.signedIn(server, "923006660000");
        // Daily, Monthly Premium, Weekly (a switch package) and the bundle, each held alone.
        for (int position = 0; position < 4; position++) {
            // Package ids here are position + 1, so ids 1 to 4 map to rows 0 to 3.
            StandInControl.pay(server, "923006660000", String.valueOf(position + 1));
            PackagesFragment list = packages();
            PremiumPackagesAdapter adapter = (PremiumPackagesAdapter) list.recyclerView.getAdapter();
            assertTrue(adapter.packages.get(position).getIsSubscribe());
            // Only the package held is marked as the user's.
            assertFalse(adapter.packages.get((position + 1) % 4).getIsSubscribe());
            list.recyclerView.scrollToPosition(position);
            StartTest.idle(300);
            assertEquals("Unsubscribe", button(list, position));
            StartTest.tapShown(list.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnSubscribe));
            StartTest.idle(1000);
            // The confirmation is a child fragment of the list, not of the activity.
            PackageUnsubscribeFragment confirm = (PackageUnsubscribeFragment) list.getChildFragmentManager().findFragmentByTag("PackageUnsubscribeFragment");
            StartTest.tapShown(confirm.btnUnsubscribe);
            StartTest.idle(2500);
            assertEquals("You are unsubscribed", ShadowToast.getTextOfLatestToast());

            // Reloads through a new MainActivity, so the flags come from a fresh answer from the
            // server rather than from the list that was just changed.
            list = packages();
            for (int row = 0; row < 4; row++) assertFalse(((PremiumPackagesAdapter) list.recyclerView.getAdapter()).packages.get(row).getIsSubscribe());
            // One who holds nothing may switch to Weekly.
            list.recyclerView.scrollToPosition(2);
            StartTest.idle(300);
            assertTrue(list.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnSwitch).isShown());
            activity.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
            StartTest.idle(1500);
            MoreFragment more = (MoreFragment) StartTest.shown(activity);
            assertEquals("Not Subscribed", more.tvCurrentPackage.getText().toString());
            assertEquals("Not Subscribed", more.tvPkgName.getText().toString());
            assertEquals("Not Subscribed", more.tvPremiumPkgName.getText().toString());
        }
    }

    @Test
    public void theBundleOfferShowsItsDataAndItsButtonGetsTheUnpaidAnswer() throws Exception {
        StartTest.signedIn(server, "923006661111");
        StandInControl.payBundle(server, "923006661111");
        activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BundleFragment offer = (BundleFragment) activity.getSupportFragmentManager().findFragmentByTag("BundleFragment");
        assertEquals("Data and TV bundle", offer.tvPkgName.getText().toString());
        StartTest.tapShown(offer.btnSubscribe);
        StartTest.idle(1500);
        // The answer is read from the view model's bundle LiveData, since this test checks the
        // message there rather than a toast.
        UserModel answer = ((SubscriptionViewModel) offer.viewModel).getBundleLiveData().getValue();
        assertEquals("Payment could not be completed. You have not been charged.", answer.getMessage());
        // On the unpaid answer the offer stays open.
        assertTrue(offer.isAdded());
    }

    @Test
    public void aPaidBundleOfferClosesWithItsMessageAndMoreNamesTheBundle() throws Exception {
        StandInControl.chargeSubscriptions(server);
        StartTest.signedIn(server, "923006661111");
        StandInControl.payBundle(server, "923006661111");
        activity = StartTest.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BundleFragment offer = (BundleFragment) activity.getSupportFragmentManager().findFragmentByTag("BundleFragment");
        StartTest.tapShown(offer.btnSubscribe);
        StartTest.idle(1500);
        assertEquals("You are subscribed", ShadowToast.getTextOfLatestToast());
        // A paid answer removes the offer fragment.
        assertFalse(offer.isAdded());
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        StartTest.idle(1500);
        // More's current-package label then names the bundle.
        assertEquals("Data and TV bundle", ((MoreFragment) StartTest.shown(activity)).tvCurrentPackage.getText().toString());
    }
}
