/*
 * Binds MyProfileFragment's views and click handlers by id. The constructor fills the five view
 * fields and wires five clickable views to fragment actions through debouncing listeners. Tapping
 * the picture area asks for camera and storage permissions and hands the outcome to
 * ProfilePicPermissionListener. unbind is empty, so the fields keep their views after binding
 * ends.
 */
package com.garrolin.zongtv.UI.More;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.karumi.dexter.Dexter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.core.base.ProfilePicPermissionListener;

public class MyProfileFragment_ViewBinding implements Unbinder {
    public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
        // Each required lookup throws if the id is missing from the layout or has the wrong type,
        // and the description string names the field in that error.
        target.tvName = Utils
                .findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvNum = Utils
                .findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvBirthday = Utils
                .findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'",
                        TextView.class);
        target.tvGender = Utils
                .findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.ivProfilePic = Utils
                .findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'",
                        ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        // Debouncing listeners ignore quick repeat taps, so one burst of taps opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.editName, "method 'editName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editName();
            }
        });
        view = Utils.findRequiredView(source, R.id.editDOB, "method 'editDOB'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDOB();
            }
        });
        view = Utils.findRequiredView(source, R.id.editGender, "method 'editGender'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editGender();
            }
        });
        view = Utils
                .findRequiredView(source, R.id.lyProfileChange, "method 'profilePicChange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                MyProfileFragment fragment = target;
                // Camera and external-storage write permissions are checked together, and the
                // fragment is passed to the listener so it can act once the user answers.
                Dexter.withActivity(fragment.getActivity())
                        .withPermissions("android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .withListener(new ProfilePicPermissionListener(fragment)).check();
            }
        });
    }
    @Override
    public void unbind() { }
}
