/*
 * Prepares the phone-number entry screen: it prefills the number field from
 * `ActivityCredentials.NUMBER_HE` and shows a consent line whose Terms of Use and Privacy Policy
 * links point to URLs held in string resources.
 */
package com.garrolin.zongtv.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.garrolin.zongtv.R
import com.garrolin.zongtv.activities.ActivityCredentials
import com.garrolin.zongtv.databinding.FragmentPhoneNoBinding

class FragmentPhoneNumber : Fragment() {
	val TAG = javaClass.simpleName
	var binding: FragmentPhoneNoBinding? = null
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
	): View {
		binding = FragmentPhoneNoBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Any exception while reading or setting the prefilled number is only logged, leaving the
		// field empty.
		try {
			val numHE: String = ActivityCredentials.NUMBER_HE
			binding?.textBox?.setText(numHE)
		} catch (e: Exception) {
			Log.e(TAG, "onViewCreated:XXX ")
		}
		// The anchors' href values come from `R.string.urlTerms` and `R.string.urlPrivacy`; legacy
		// mode parses the markup into styled, linked text.
		binding!!.terms.text = HtmlCompat.fromHtml("By signing up, you confirm that you agree to our <a href=\"${
			getString(R.string.urlTerms)
		}\">Terms of Use</a> and have read and understood our <a href=\"${
			getString(R.string.urlPrivacy)
		}\">Privacy Policy.</a>", HtmlCompat.FROM_HTML_MODE_LEGACY)
		// Without `LinkMovementMethod` the links would display but not respond to taps.
		binding!!.terms.movementMethod = LinkMovementMethod.getInstance()
	}
}
