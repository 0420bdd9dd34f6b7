/*
 * Runs the one-time-code step of sign-in: four single-character fields collect the code, focus
 * moves forward as digits are typed and back on backspace over an empty field. The resend button
 * sends a new code for `number` through `ApisFast.sendOTP`, and only a successful send starts a
 * 60-second countdown that keeps resend disabled. `verifyCode` joins the four fields, verifies
 * them with `ApisFast.verifyOTP`, saves the returned profile and replaces the task with either
 * `ActivityPsl2` or `MainActivity`. The host must be `ActivityCredentials`, whose `loader` is
 * shown while each request runs.
 */
package com.garrolin.zongtv.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garrolin.zongtv.R
import com.garrolin.zongtv.activities.ActivityCredentials
import com.garrolin.zongtv.activities.ActivityPsl2
import com.garrolin.zongtv.activities.MainActivity
import com.garrolin.zongtv.application.App
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.databinding.FragmentOtpBinding
import com.garrolin.zongtv.listener.ApiListener
import com.garrolin.zongtv.listener.ApiListenerProfile
import com.garrolin.zongtv.models.apis.Profile
import com.garrolin.zongtv.rests.ApisFast
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FragmentOTP : Fragment() {
	/**
	 * Must be set by the caller before verification: `sendOTP` silently does nothing when it is
	 * null, while `verifyCode` dereferences it with `!!`.
	 */
	var number: String? = null
	var handler: Handler? = null
	/**
	 * Remaining countdown seconds, set to 60 by `startTimer` and decremented once per tick by
	 * `runnable`.
	 */
	var seconds = 0
	/**
	 * Cleared in `onDestroy`; `runnable` and `enableResend` check it so late ticks do nothing.
	 */
	var binding: FragmentOtpBinding? = null
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
	): View {
		binding = FragmentOtpBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
		initListener()
	}

	fun requestFocus() {
		binding?.t1?.requestFocus()
	}

	private fun initView() {
		// "YES" marks fields where backspace on an empty field moves focus to the previous one
		binding!!.t1.tag = "NO"
		binding!!.t2.tag = "YES"
		binding!!.t3.tag = "YES"
		binding!!.t4.tag = "YES"
		val t1 = binding!!.t1
		val t2 = binding!!.t2
		val t3 = binding!!.t3
		val t4 = binding!!.t4
		// Array order defines focus order: t1 → t2 → t3 → t4.
		val texts = arrayOf(t1, t2, t3, t4)
		for (i in texts.indices) {
			val text = texts[i]
			text.setOnKeyListener(object : View.OnKeyListener {
				override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
					if (event.action == KeyEvent.ACTION_DOWN) {
						if (keyCode == KeyEvent.KEYCODE_DEL) {
							// Example: backspace in an empty t3 focuses t2; t1 is tagged "NO", so
							// index -1 is never requested from it.
							if (text.tag == "YES" && text.text.toString().isEmpty()) {
								try {
									getTextview(-1).requestFocus()
								} catch (e: Exception) {
									FirebaseCrashlytics.getInstance().recordException(e)
								}
							} else if (keyCode == KeyEvent.KEYCODE_DEL && text.text.toString().isNotEmpty()) {
								text.text.clear()
							}
						}
					}
					// Returning false leaves the key event unconsumed, so the field's default
					// handling still runs.
					return false
				}

				fun getTextview(k: Int): TextView {
					for (j in texts.indices) {
						if (texts[j] === text) {
							return texts[j + k]
						}
					}
					return texts[i]
				}
			})

			text.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
					// A count of 1 means one character was inserted; e.g. typing in t2 moves focus
					// to t3.
					if (count == 1) {
						nextTextView(1).requestFocus()
					}
				}

				override fun afterTextChanged(s: Editable) {}
				fun nextTextView(k: Int): TextView {
					// The loop stops before the last index, so for t4 nothing matches and t4
					// itself is returned, keeping focus there instead of overrunning the array.
					for (j in 0 until texts.size - 1) {
						if (texts[j] === text) {
							return texts[j + k]
						}
					}
					return texts[i]
				}
			})
		}
	}

	fun setTextMobileNumber(number: String) {
		binding?.txtMobileNo?.text = "SMS on $number"
	}

	private fun initListener() {
		binding?.btnResend?.setOnClickListener { v: View? -> sendOTP(number) }
	}

	private fun sendOTP(number: String?) {
		if (number == null) return
		// A host that is not `ActivityCredentials` makes this cast throw.
		val credentials: ActivityCredentials? = activity as ActivityCredentials?
		credentials?.loader(true)
		ApisFast.sendOTP(number, object : ApiListener {
			override fun onSuccess(msg: String) {
				credentials?.loader(false)
				startTimer()
			}

			override fun onFailure(msg: String) {
				credentials?.loader(false)
			}
		})
	}

	override fun onDestroy() {
		super.onDestroy()
		binding = null
	}

	fun verifyCode(listener: ApiListener) {
		if (binding != null && binding!!.t1 == null) return
		val text = binding?.t1?.text.toString() +
				binding?.t2?.text.toString() +
				binding?.t3?.text.toString() +
				binding?.t4?.text.toString()
		// An empty field shortens the joined code; e.g. fields 1, 2, empty, 4 give "124", length
		// 3, so no request is made.
		if (text.length != 4) {
			listener.onFailure("Enter Code in Text Box")
			return
		}
		val credentials = activity as ActivityCredentials?
		credentials?.loader(true)
		ApisFast.verifyOTP(number!!, text, object : ApiListenerProfile {
			override fun onSuccess(msg: String, profile: Profile) {
				credentials?.loader(false)
				Prefs.saveProfile(profile)
				// If the fragment has detached before the response, the profile is still saved but
				// no navigation happens.
				val hostActivity = activity ?: return
				// The flag is cleared before navigating, so the PSL screen is chosen for only one
				// sign-in.
				if (App.GO_TO_PSL) {
					App.GO_TO_PSL = false
					startActivity(Intent(hostActivity, ActivityPsl2::class.java))
					// Finishing the whole affinity removes the sign-in screens from the back
					// stack.
					hostActivity.finishAffinity()
				} else {
					startActivity(Intent(hostActivity, MainActivity::class.java))
					hostActivity.finishAffinity()
				}
			}

			override fun onFailure(msg: String) {
				credentials?.loader(false)
				listener.onFailure(msg)
			}
		})
	}

	private fun enableResend(flag: Boolean) {
		if (binding == null) return
		if (flag) binding!!.btnResend.setTextColor(resources.getColor(R.color.pinkUi)) else binding!!.btnResend.setTextColor(resources.getColor(R.color.gray))
		binding!!.btnResend.isEnabled = flag
	}

	/**
	 * Tick output is zero-padded below 10: 9 shows "00:09", 45 shows "00:45"; at 0 it stops
	 * reposting and re-enables resend.
	 */
	var runnable: Runnable = object : Runnable {
		override fun run() {
			if (binding == null) return
			seconds--
			if (seconds < 10) {
				binding!!.tvSecond.text = "00:0$seconds"
			} else {
				binding!!.tvSecond.text = "00:$seconds"
			}
			if (seconds == 0) {
				enableResend(true)
			} else handler?.postDelayed(this, 1000)
		}
	}

	fun startTimer() {
		enableResend(false)
		seconds = 60
		// Removes pending ticks from an earlier timer so a restart does not run two countdowns at
		// double speed.
		if (handler != null) handler!!.removeCallbacks(runnable)
		handler = Handler(Looper.getMainLooper())
		// The first tick lands after one second and shows 59.
		handler!!.postDelayed(runnable, 1000)
	}

	companion object {
		const val TAG = "#FragmentOTP"
	}
}
