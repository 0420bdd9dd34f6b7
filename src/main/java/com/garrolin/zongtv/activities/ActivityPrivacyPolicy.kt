package com.garrolin.zongtv.activities

import android.content.Context
import android.content.Intent
import com.garrolin.zongtv.R
import com.garrolin.zongtv.UI.WebView.WebViewActivity

/**
 * Version B's privacy policy and terms pages: the app's web page screen, opened on the links its strings name.
 */
class ActivityPrivacyPolicy : WebViewActivity() {
    companion object {
        fun openPrivacyPolicy(context: Context) = open(context, R.string.urlPrivacy, "Privacy Policy")

        fun openTermsAndConditions(context: Context) = open(context, R.string.urlTerms, "Terms and Conditions")

        private fun open(context: Context, url: Int, heading: String) {
            context.startActivity(Intent(context, ActivityPrivacyPolicy::class.java)
                .putExtra("url", context.getString(url)).putExtra("heading", heading))
        }
    }
}
