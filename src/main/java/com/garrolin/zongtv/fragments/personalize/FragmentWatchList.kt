/*
 * Shows the watch list stored in Prefs as a two-column grid of videos, with a back button that
 * defers to the activity. setRv builds and attaches the adapter before getData reads the stored
 * list, and no network request is made.
 */
package com.garrolin.zongtv.fragments.personalize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.garrolin.zongtv.adapter.AdapterVideo
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.databinding.FragmentWatchListBinding

class FragmentWatchList : Fragment() {

    lateinit var binding: FragmentWatchListBinding
    var TAG: String = javaClass.simpleName
    var adapterVideo: AdapterVideo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWatchListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        setRv()
        getData()
    }

    private fun getData() {
        val data = Prefs.getWatchList()
        // An empty list leaves the adapter untouched; setRv must already have run, or the ?. call
        // drops the data.
        if (data.isNotEmpty()) {
            adapterVideo?.setDataVideo(data)
        }
    }

    private fun initListeners() {
        binding.container.setOnClickListener() {}
        binding.back.setOnClickListener() {
            activity?.onBackPressed()
        }
    }

    fun setRv() {
        adapterVideo = AdapterVideo()
        // Set on the adapter before it is attached to the two-column grid below.
        adapterVideo!!.gridLayout = true
        binding.rv.adapter = adapterVideo
        binding.rv.layoutManager = GridLayoutManager(binding.rv.context, 2)
    }
}
