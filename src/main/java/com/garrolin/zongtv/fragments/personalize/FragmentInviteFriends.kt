/*
 * Shows an invite screen whose copy and share buttons both pass the inviteUrl string resource to
 * App helpers. The back button is handled by the host activity.
 */
package com.garrolin.zongtv.fragments.personalize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrolin.zongtv.R
import com.garrolin.zongtv.application.App
import com.garrolin.zongtv.databinding.FragmentInviteFriendsBinding

class FragmentInviteFriends : Fragment() {


    lateinit var binding: FragmentInviteFriendsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInviteFriendsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty handler makes the container clickable, so taps do not pass through to views
        // underneath.
        binding.container.setOnClickListener {}

        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.copy.setOnClickListener {
            // The text is fetched on every click from the fragment's current resources.
            App.copyToClipboard(it.context,getString(R.string.inviteUrl))
        }

        binding.share.setOnClickListener {
            App.shareUrl(it.context, getString(R.string.inviteUrl))
        }

    }
}
