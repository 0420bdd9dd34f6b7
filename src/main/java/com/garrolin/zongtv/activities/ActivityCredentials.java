package com.garrolin.zongtv.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Version B's sign-in host. NUMBER_HE is the number the header-enrichment call found, which the phone-number page
 * fills in.
 */
public class ActivityCredentials extends AppCompatActivity {
    public static String NUMBER_HE = "";
}
