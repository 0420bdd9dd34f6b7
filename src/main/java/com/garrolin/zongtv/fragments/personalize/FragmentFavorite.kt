/*
 * Shows the favorite series stored in Prefs in a two-column poster grid, reading them once each
 * time the view is created.
 */
package com.garrolin.zongtv.fragments.personalize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.garrolin.zongtv.adapter.AdapterPosters
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.databinding.FragmentFavoriteBinding

class FragmentFavorite : Fragment() {
    lateinit var binding: FragmentFavoriteBinding
    var TAG = javaClass.simpleName
    var adapterVideo : AdapterPosters? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // setRv must run before getData. getData reaches adapterVideo through a safe call and
        // would quietly skip a null adapter.
        setRv()
        getData()
    }

    private fun getData() {
        val seriesList = Prefs.getFavoriteSeriesList()
        // An empty favorites list leaves the adapter untouched instead of setting empty data.
        if (seriesList.isNotEmpty()) {
            adapterVideo?.setDataSeries(seriesList)
        }
    }

    private fun initListeners() {
        // An empty handler still makes the container clickable, so taps stop here instead of
        // reaching views below it.
        binding.container.setOnClickListener {}
        binding.back.setOnClickListener { activity?.onBackPressed() }
    }
    fun setRv() {
        adapterVideo = AdapterPosters(this@FragmentFavorite)
        binding.rv.adapter = adapterVideo
        binding.rv.layoutManager = GridLayoutManager(binding.rv.context,2)
    }
}
