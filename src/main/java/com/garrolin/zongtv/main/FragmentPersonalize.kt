/*
 * Runs the signed-in user's profile screen. It fills the avatar and number from the stored
 * profile, and opens each detail screen as a child fragment stacked over the container view. It
 * also uploads a new avatar and handles sign-out and account deletion. A picked image goes from
 * the gallery launcher through FileHelper to Apis.updateProfileImage, and on success setdata
 * redraws from Prefs. Both confirm dialogs end by calling Prefs.logout, starting MainActivity and
 * finishing the task's activities.
 */
package com.garrolin.zongtv.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.garrolin.zongtv.C
import com.garrolin.zongtv.R
import com.garrolin.zongtv.activities.ActivityPrivacyPolicy
import com.garrolin.zongtv.activities.MainActivity
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.databinding.FragmentMoreBinding
import com.garrolin.zongtv.dialog.DialogCancelConfirm
import com.garrolin.zongtv.fragments.personalize.FragmentFavorite
import com.garrolin.zongtv.fragments.personalize.FragmentInviteFriends
import com.garrolin.zongtv.fragments.personalize.FragmentProfile
import com.garrolin.zongtv.fragments.personalize.FragmentSubscriptions
import com.garrolin.zongtv.fragments.personalize.FragmentWatchList
import com.garrolin.zongtv.listener.ApiListenerProfile
import com.garrolin.zongtv.listener.ListenerYesNo
import com.garrolin.zongtv.models.apis.Profile
import com.garrolin.zongtv.rests.Apis
import com.garrolin.zongtv.utils.FileHelper
import com.squareup.picasso.Picasso

import java.io.File
import java.io.IOException

class FragmentPersonalize : Fragment() {
    lateinit var binding: FragmentMoreBinding

    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires. A cancelled pick
     * delivers a null uri, which is ignored. The context comes from binding, so the callback
     * depends on the view already existing.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            try {
                // An IOException while reading the content uri is caught below. A null or missing
                // file skips the upload with no message.
                val file: File? = FileHelper.getImageFileFromUri(binding.tvNumber.context,uri)
                if (file != null && file.exists()) {
                    Apis.updateProfileImage(file, object :
                        ApiListenerProfile {
                        override fun onSuccess(msg: String, profile: Profile) {
                            C.show(binding.tvNumber.context,"Success")
                            // Redraws from the stored profile, so the new avatar appears only if
                            // Prefs holds it by this point.
                            setdata()
                        }

                        override fun onFailure(msg: String) {
                            Log.e(TAG, "onFailure: $msg")
                            C.show(binding.tvNumber.context, msg)
                        }
                    })

                }
            } catch (e: IOException) {
                Log.e(TAG, "Could not read the chosen image", e)
                C.show(binding.tvNumber.context, "Could not read the chosen image")
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        setdata()
    }
    /**
     * Each field is set only when its value is non-null, so a null image or msisdn leaves the old
     * view content in place. With no stored profile nothing changes.
     */
    fun setdata() {
        Prefs.getProfile()?.let {
            if (it.image!=null) {
                Picasso.get().load(it.image).into(binding.img)
            }
            if (it.msisdn!=null) {
                binding.tvNumber.text=it.msisdn
            }
        }
    }

    fun initListener() {
        // Setting a listener makes the container clickable, so taps on it are consumed rather than
        // passed to its parent.
        binding.container.setOnClickListener {

        }
        binding.subscription.setOnClickListener {
            // Uses add rather than replace, so this screen stays underneath. addToBackStack(null)
            // lets Back pop the child, and childFragmentManager keeps that stack owned by this
            // fragment.
            childFragmentManager.beginTransaction()
                .add(R.id.container,FragmentSubscriptions()).addToBackStack(null)
                .commit()
        }
        binding.imgNumber.setOnClickListener {
            // Forwards the tap to tvNumber's listener, so both views open FragmentProfile.
            binding.tvNumber.performClick()
        }
        binding.tvNumber.setOnClickListener {
            childFragmentManager.beginTransaction()
                .add(R.id.container,FragmentProfile()).addToBackStack(null)
                .commit()
        }
        binding.itemInviteFriend.setOnClickListener {
            childFragmentManager.beginTransaction()
                .add(R.id.container,FragmentInviteFriends()).addToBackStack(null)
                .commit()
        }
        binding.watchList.setOnClickListener {
            childFragmentManager.beginTransaction()
                .add(R.id.container,FragmentWatchList()).addToBackStack(null)
                .commit()
        }
        binding.itemFavorite.setOnClickListener {
            childFragmentManager.beginTransaction()
                .add(R.id.container,FragmentFavorite()).addToBackStack(null)
                .commit()
        }

        binding.img.setOnClickListener {
            // The MIME filter limits the picker to images; the result arrives in galleryLauncher's
            // callback.
            galleryLauncher.launch("image/*")
        }

        binding.itemPrivacy.setOnClickListener {
            ActivityPrivacyPolicy.openPrivacyPolicy(it.context)
        }

        binding.itemTerms.setOnClickListener {
            ActivityPrivacyPolicy.openTermsAndConditions(it.context)
        }

        binding.itemSignout.setOnClickListener {
            showSignOutDialog(it.context)
        }

        binding.itemDeleteAccount.setOnClickListener {
            showDeleteDialog(it.context)
        }
    }

    /**
     * Dialog labels come from string resources. On confirm, finishAffinity closes this activity
     * and those below it in the task, so Back cannot return to signed-in screens after
     * MainActivity starts. Cancel does nothing.
     */
    fun showSignOutDialog(context: Context) {
        val dialog = DialogCancelConfirm(context)
        dialog.title = this@FragmentPersonalize.getString(R.string.dialogTitle)
        dialog.desc = this@FragmentPersonalize.getString(R.string.dialog_description)
        dialog.btnYes = this@FragmentPersonalize.getString(R.string.save_button)
        dialog.btnNo = this@FragmentPersonalize.getString(R.string.ignore_button)
        dialog.show()
        dialog.listener = (object :ListenerYesNo{
            override fun onConfirm() {
                Prefs.logout()
                startActivity(Intent(binding.container.context,MainActivity::class.java))
                activity?.finishAffinity()
            }

            override fun onCancel() {

            }
        })
    }


    /**
     * Uses the same flow as sign-out with deletion texts. Confirming runs the same local steps,
     * Prefs.logout followed by a restart at MainActivity, and this method makes no server call.
     */
    fun showDeleteDialog(context: Context) {
        val dialog = DialogCancelConfirm(context)
        dialog.title = this@FragmentPersonalize.getString(R.string.dialogTitleDelete)
        dialog.desc = this@FragmentPersonalize.getString(R.string.dialog_descriptionDelete)
        dialog.btnYes = this@FragmentPersonalize.getString(R.string.save_buttonDelete)
        dialog.btnNo = this@FragmentPersonalize.getString(R.string.ignore_buttonDelete)
        dialog.show()
        dialog.listener = (object :ListenerYesNo{
            override fun onConfirm() {
                Prefs.logout()
                startActivity(Intent(binding.container.context,MainActivity::class.java))
                activity?.finishAffinity()
            }

            override fun onCancel() {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {
        /**
         * Tag used by the Log.e calls in the upload callback.
         */
        const val TAG = "FragmentMore"
    }
}
