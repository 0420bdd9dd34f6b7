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

/**
 * Wires the profile views and click handlers by view id.
 */
public class MyProfileFragment_ViewBinding implements Unbinder {
    public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
        target.tvName = c_2
                .b(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvNum = c_2
                .b(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvBirthday = c_2
                .b(source, R.id.tvBirthday, "field 'tvBirthday'",
                        TextView.class);
        target.tvGender = c_2
                .b(source, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.ivProfilePic = c_2
                .b(source, R.id.ivProfilePic, "field 'ivProfilePic'",
                        ImageView.class);
        View view;
        // Each click handler reuses the one view variable. Every id must exist in the layout.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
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
        view = c_2
                .a(source, R.id.lyProfileChange, "method 'profilePicChange'");
        // A picture change first asks for camera and storage permission through Dexter. The
        // listener receives the fragment, so later steps can reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                MyProfileFragment fragment = target;
                Dexter.withActivity(fragment.h())
                        .withPermissions("android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .withListener(new ProfilePicPermissionListener(fragment)).check();
            }
        });
    }
    /**
     * Unbinding does nothing, so the fields keep their views.
     */
    @Override
    public void unbind() { }
}
