/*
 * Looks up the code screen's four views by id and stores them in the fragment's public fields. A
 * missing id or a wrong view type makes the required lookup throw rather than leave a field null.
 */
package com.garrolin.zongtv.UI.Login.Fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.Helpers.EditTextOtp;
import com.garrolin.zongtv.R;

public class VerificationCodeFragment_ViewBinding implements Unbinder {
    public VerificationCodeFragment_ViewBinding(VerificationCodeFragment target, View source) {

        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
        target.tvResend = Utils.findRequiredViewAsType(source, R.id.tvResend, "field 'tvResend'", TextView.class);
        target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditTextOtp.class);
    }

    /**
     * Clears nothing, so the fragment keeps its view references.
     */
    public void unbind() {

    }
}
