/*
 * Shows a settings screen whose rows go back, open the privacy policy or terms, or end the
 * session. Listeners are attached in onViewCreated after the binding is inflated, and each one
 * uses binding!!, so it relies on the view existing. Sign out and delete account both clear the
 * session with Prefs.logout, start MainActivity and finish the current activity stack.
 */
package com.garrolin.zongtv.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.garrolin.zongtv.activities.ActivityPrivacyPolicy
import com.garrolin.zongtv.activities.MainActivity
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.databinding.FragmentSettingsBinding

class FragmentSettings : Fragment() {

    var binding: FragmentSettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }


    private fun initListeners() {

        // to keep the click behind
        binding!!.container.setOnClickListener {
        }

        binding!!.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding!!.itemPrivacy.setOnClickListener {
            ActivityPrivacyPolicy.openPrivacyPolicy(it.context)
        }

        binding!!.itemTerms.setOnClickListener {
            ActivityPrivacyPolicy.openTermsAndConditions(it.context)
        }


        binding!!.itemSignout.setOnClickListener {
            // The stored session is cleared before MainActivity starts. finishAffinity then closes
            // the activities beneath, so back cannot return to the signed-in screens.
            Prefs.logout()
            startActivity(Intent(it.context, MainActivity::class.java))
            activity?.finishAffinity()
        }

        binding!!.itemDeleteAccount.setOnClickListener {
            // This runs the same logout, restart and finish sequence as sign out.
            Prefs.logout()
            startActivity(Intent(it.context, MainActivity::class.java))
            activity?.finishAffinity()
        }


    }

}
