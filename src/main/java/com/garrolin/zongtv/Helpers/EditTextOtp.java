/*
 * Compound view of four EditTexts for entering a four-character code. The view listens to all four
 * fields itself. Focus changes record the field in use. Text changes move focus right after input,
 * hide the keyboard once the last field is filled, or move focus left when a field is emptied.
 * Backspace clears the field it was pressed in. getOtp joins the fields' text, and setOtp fills
 * one character into each.
 */
package com.garrolin.zongtv.Helpers;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garrolin.zongtv.R;

public class EditTextOtp extends LinearLayout
        implements View.OnFocusChangeListener, TextWatcher, View.OnKeyListener {

    /**
     * Assigned in initViews, which every constructor calls, so they are set once construction
     * finishes.
     */
    public EditText digit1, digit2, digit3, digit4;
    /**
     * Set on both gaining and losing focus, since hasFocus is ignored, so it holds whichever field
     * last reported a focus change; it stays null until the first one.
     */
    public EditText currentFocused;

    public EditTextOtp(Context context) {
        super(context);
        initViews();
    }


    public EditTextOtp(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EditTextOtp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, which is why findViewById below finds them.
        inflater.inflate(R.layout.edit_text_otp, this);

        digit1 = findViewById(R.id.etDigit1);
        digit2 = findViewById(R.id.etDigit2);
        digit3 = findViewById(R.id.etDigit3);
        digit4 = findViewById(R.id.etDigit4);

        digit1.setOnFocusChangeListener(this);
        digit2.setOnFocusChangeListener(this);
        digit3.setOnFocusChangeListener(this);
        digit4.setOnFocusChangeListener(this);

        digit1.addTextChangedListener(this);
        digit2.addTextChangedListener(this);
        digit3.addTextChangedListener(this);
        digit4.addTextChangedListener(this);

        digit1.setOnKeyListener(this);
        digit2.setOnKeyListener(this);
        digit3.setOnKeyListener(this);
        digit4.setOnKeyListener(this);
    }

    /**
     * Consumes only KEYCODE_DEL, so the field's own delete handling doesn't run. Clearing fires
     * onTextChanged, which moves focus left when the focused field is left empty with its cursor
     * at 0.
     */
    public final boolean clearOnBackspace(EditText editText, int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            editText.setText(null);
            return true;
        }
        return false;
    }

    /**
     * Empty fields add nothing; fields holding "1", "", "3", "4" give "134".
     */
    public final String getDigits() {
        return digit1.getText().toString()
                + digit2.getText().toString()
                + digit3.getText().toString()
                + digit4.getText().toString();
    }


    public boolean isOtpComplete() {
        // Counts total characters, not filled fields: it is true whenever the four contents add up
        // to four characters.
        return getDigits().length() == 4;
    }

    public String getOtp() {
        return getDigits();
    }


    /**
     * The code needs at least four characters, or charAt throws StringIndexOutOfBoundsException;
     * characters past the fourth are ignored. Each setText fires onTextChanged, which moves focus
     * based on currentFocused.
     */
    public void setOtp(String otp) {
        Log.e("OTP-EDIT", "setOtp");
        digit1.setText(String.valueOf(otp.charAt(0)));
        digit2.setText(String.valueOf(otp.charAt(1)));
        digit3.setText(String.valueOf(otp.charAt(2)));
        digit4.setText(String.valueOf(otp.charAt(3)));
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        currentFocused = (EditText) view;
        // Putting the cursor at the end makes typing append after the field's existing character.
        currentFocused.setSelection(currentFocused.getText().length());
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes before any focus change are ignored. The checks use the focused field, not
        // the field whose text changed.
        if (currentFocused != null) {
            // A non-empty field other than digit4 hands focus to the nearest view to its right
            // found by focusSearch, so the order follows the layout's positions.
            if (currentFocused.getText().length() >= 1 && currentFocused != digit4) {
                currentFocused.focusSearch(FOCUS_RIGHT).requestFocus();
            } else if (currentFocused.getText().length() >= 1 && currentFocused == digit4) {

                // Filling digit4 hides the soft keyboard through this view's window token.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
            } else if (currentFocused.getText().toString().length() > 0 || currentFocused.getSelectionStart() > 0) {
            } else {
                // Reached when the focused field is empty with its cursor at 0, such as after
                // backspace clears it. The null check covers the case where focusSearch finds no
                // view to the left, as can happen from digit1.
                View left = currentFocused.focusSearch(FOCUS_LEFT);
                if (left != null) {
                    left.requestFocus();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only key-down is handled, so a single backspace press clears the field once rather than
        // on both down and up.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // The view id selects the field to clear; any other id falls to default and the key is
            // not consumed.
            switch (view.getId()) {
                case R.id.etDigit1:
                    return clearOnBackspace(digit1, keyCode);
                case R.id.etDigit2:
                    return clearOnBackspace(digit2, keyCode);
                case R.id.etDigit3:
                    return clearOnBackspace(digit3, keyCode);
                case R.id.etDigit4:
                    return clearOnBackspace(digit4, keyCode);

                default:
                    break;
            }
        }
        return false;
    }

    public EditText getCurrentFocused() {
        return currentFocused;
    }
}
