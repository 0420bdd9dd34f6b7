package com.garrolin.zongtv.start;

import static com.garrolin.zongtv.start.StartTest.idle;
import static com.garrolin.zongtv.start.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.activities.ActivityCredentials;
import com.garrolin.zongtv.activities.MainActivity;
import com.garrolin.zongtv.application.Prefs;
import com.garrolin.zongtv.fragments.FragmentOTP;
import com.garrolin.zongtv.fragments.FragmentPhoneNumber;
import com.garrolin.zongtv.main.FragmentHome;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.activities.PlayerActivity;
import com.garrolin.zongtv.fragments.FragmentDetails;
import com.garrolin.zongtv.main.FragmentShows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Version B's own hosts, started directly as Android would start them. */
@RunWith(RobolectricTestRunner.class)
public class VersionBTest extends StandInTest {

    @Test
    public void theTabsShowTheStandInsDashboard() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        FragmentHome home = (FragmentHome) activity.getSupportFragmentManager().getFragments().get(0);
        int rows = home.binding.llContent.getChildCount();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            TextView title = home.binding.llContent.getChildAt(i).findViewById(R.id.categoryTitle);
            if (title != null) titles.append(title.getText()).append('|');
        }
        assertEquals("CITY NEWS|DRAMA ONE|CRICKET PLUS|NEWS|ENTERTAINMENT|SPORTS|", titles.toString());
        assertEquals(4, activity.pager.getAdapter().getItemCount());
    }

    @Test
    public void theSignInTakesANumberAndTheStandInsCode() throws Exception {
        ActivityCredentials credentials = Robolectric.buildActivity(ActivityCredentials.class).setup().get();
        idle(500);
        FragmentPhoneNumber phone = (FragmentPhoneNumber) credentials.adapter.getCurrentFragment(0);
        phone.getBinding().textBox.setText("03001234567");
        credentials.findViewById(R.id.btnContinue).performClick();
        idle(1000);
        String code = server.codeFor("923001234567");
        assertNotNull(code);
        assertEquals(1, credentials.pager.getCurrentItem());

        FragmentOTP otp = (FragmentOTP) credentials.adapter.getCurrentFragment(1);
        otp.getBinding().t1.setText(code.substring(0, 1));
        otp.getBinding().t2.setText(code.substring(1, 2));
        otp.getBinding().t3.setText(code.substring(2, 3));
        otp.getBinding().t4.setText(code.substring(3, 4));
        credentials.findViewById(R.id.btnContinue).performClick();
        assertEquals(MainActivity.class.getName(), next(credentials).getComponent().getClassName());
        assertEquals("923001234567", Prefs.getProfile().getMsisdn());
        assertTrue(Prefs.retrieveToken() != null);
    }

    @Test
    public void aPosterInTheShowsTabOpensItsDetailsAndPlayNowPlays() throws Exception {
        com.garrolin.zongtv.MainActivity activity = StartTest.startMain(new android.content.Intent(RuntimeEnvironment.getApplication(), com.garrolin.zongtv.MainActivity.class));
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_shows);
        idle(1500);
        FragmentShows shows = (FragmentShows) StartTest.shown(activity);
        RecyclerView posters = shows.binding.llContent.getChildAt(0).findViewById(R.id.rv);
        StartTest.bound(posters, 0).itemView.findViewById(R.id.img).performClick();
        idle(1500);
        FragmentDetails details = (FragmentDetails) shows.getChildFragmentManager().findFragmentById(R.id.container);
        assertEquals("City Tonight", details.binding.tvTitle.getText().toString());

        details.binding.cardPlayNow.performClick();
        assertEquals(PlayerActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
