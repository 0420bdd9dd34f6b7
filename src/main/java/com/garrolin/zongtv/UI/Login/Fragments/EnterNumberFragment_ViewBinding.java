/*
 * Copies the number field and the terms text view from the given layout into EnterNumberFragment's
 * fields, and throws if either id is missing or has another view type.
 */
package com.garrolin.zongtv.UI.Login.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class EnterNumberFragment_ViewBinding implements Unbinder {
    public EnterNumberFragment_ViewBinding(EnterNumberFragment target, View source) {

        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    public void unbind() {

    }
}
