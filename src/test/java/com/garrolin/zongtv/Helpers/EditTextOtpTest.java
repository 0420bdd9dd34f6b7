/*
 * Checks the four-field OTP view under Robolectric. Typing a digit moves focus right and builds
 * the code, while deleting empties a field and sends focus left.
 */
package com.garrolin.zongtv.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditTextOtpTest {
    private EditTextOtp otp;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        otp = new EditTextOtp(activity);
        // The view is attached as content so its fields can take focus; each test starts on the
        // first digit.
        activity.setContentView(otp);
        otp.digit1.requestFocus();
    }

    @Test
    public void typedDigitsMoveFocusRightAndMakeTheCode() {
        otp.digit1.setText("1");
        assertTrue(otp.digit2.hasFocus());
        otp.digit2.setText("2");
        otp.digit3.setText("3");
        // Three filled fields out of four are not a complete code.
        assertFalse(otp.isOtpComplete());
        otp.digit4.setText("4");
        assertTrue(otp.isOtpComplete());
        assertEquals("1234", otp.getOtp());
    }

    @Test
    public void deleteClearsTheFieldAndAnEmptiedFieldSendsFocusLeft() {
        otp.digit1.setText("7");
        assertTrue(otp.digit2.hasFocus());
        otp.digit2.setText("8");
        assertTrue(otp.digit3.hasFocus());
        otp.digit2.requestFocus();
        // onKey returns true when it handles the delete key itself.
        assertTrue(otp.onKey(otp.digit2, KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        assertEquals("", otp.digit2.getText().toString());
        assertTrue(otp.digit1.hasFocus());
        // Emptied fields add nothing, so the code is 7 plus three empty strings, which gives 7.
        assertEquals("7", otp.getOtp());
    }
}
