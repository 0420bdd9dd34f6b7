/*
 * Drives a search screen: typed or spoken text feeds a debounced query, the query goes to
 * Apis.searchApi, and the series or video results fill a three-column poster grid. Text changes
 * reach search once at least two characters are present. search keeps a single pending runnable,
 * so only the last keystroke within 600 ms reaches the API, and that runnable re-checks that the
 * box still holds the same text. Voice results are appended to the box, so they take the same
 * TextWatcher path. Every callback shares the binding, so each one checks it for null before
 * touching views.
 */
package com.garrolin.zongtv.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.garrolin.zongtv.C
import com.garrolin.zongtv.adapter.AdapterPosters
import com.garrolin.zongtv.databinding.FragmentSearchBinding
import com.garrolin.zongtv.listener.ApiListenerSearch
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video
import com.garrolin.zongtv.rests.Apis
import com.garrolin.zongtv.themesutils.UI

import java.util.Locale

class FragmentSearch : Fragment() {

    var binding: FragmentSearchBinding? = null
    val TAG = javaClass.simpleName
    var adapter: AdapterPosters? = null
    var speechLauncher: ActivityResultLauncher<Intent>

    /**
     * Registering the launcher in init puts it before the fragment is created, which
     * registerForActivityResult requires; the callback runs later, when the recognizer returns.
     */
    init {
        speechLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Only a RESULT_OK result reaches this point; the first entry of EXTRA_RESULTS is
                // taken as the top match.
                val matches = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (matches != null && !matches.isEmpty()) {

                    if(binding != null && binding!!.textBox != null) {
                        // Append the best recognition result to the current text
                        binding!!.textBox.setText(
                            binding!!.textBox.text.toString() + " " + matches[0],
                        )
                    }
                }
            }
        }
    }


    /**
     * Hides the soft keyboard and calls UI.windowHome before the view goes away, pairing with the
     * UI.windowSearch call in onCreateView.
     */
    override fun onDestroyView() {
        activity?.let {
            C.hideKeyboard(it)
        }
        UI.windowHome(activity)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        UI.windowSearch(activity)
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    fun initListener() {

        // The empty click listener consumes taps so they do not fall through to views behind this
        // screen.
        if (binding != null && binding!!.container != null) binding!!.container.setOnClickListener { }
        if (binding != null && binding!!.cancel != null) binding!!.cancel.setOnClickListener {
            activity?.let {
                it.onBackPressed()
            }
        }
        if(binding != null && binding!!.imgMicrophone != null) binding!!.imgMicrophone.setOnClickListener {
            askSpeechInput()
        }
        if (binding != null && binding!!.textBox != null) binding!!.textBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            // Single-character text is ignored: "a" schedules nothing, while "ab" schedules a
            // search for "ab".
            override fun afterTextChanged(p0: Editable) {
                if (p0.length > 1) {
                    search("" + p0)
                }
            }
        })

        //Just For Preventing Accidental Touch
        if (binding != null && binding!!.loader != null) binding!!.loader.setOnClickListener {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loader(false)
        initListener()
        setRv()
    }

    private fun askSpeechInput() {
        if (!SpeechRecognizer.isRecognitionAvailable(binding!!.rv.context)) {
            C.show(binding!!.rv.context, "Speech recognition is not available")
        } else {
            val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            i.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            i.putExtra(RecognizerIntent.EXTRA_PROMPT, "Searching through voice!")

            speechLauncher.launch(i)
        }
    }

    /**
     * The pending debounce task and its handler; each call to search cancels and replaces both.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null
    fun search(keyword: String) {

        // Remove pending runnable
        if (handler != null && runnable != null) {
            // Cancelling the previous task means that typing "ab" then "abc" within 600 ms sends
            // only "abc" to the API.
            handler!!.removeCallbacks(runnable!!)
        }

        // Create a new Handler and Runnable
        handler = Handler(Looper.getMainLooper())
        runnable = Runnable {
            if (binding == null) return@Runnable
            if (binding!!.textBox == null) return@Runnable
            // If the text changed after scheduling, this run is dropped and the newer task handles
            // it. For example, the keyword is "abc" but the box now holds "abcd".
            if (binding!!.textBox.text!!.length == keyword.length
                && binding!!.textBox.text.toString() == keyword
            ) {
                searchApi(keyword)
            }
        }

        // Set the delay and run the Runnable
        handler!!.postDelayed(runnable!!, 600)
    }

    private fun searchApi(keyword: String) {
        Log.e(TAG, "searchApi: $keyword")
        // The loader stays visible during the request, and every callback hides it again, on
        // success or on failure.
        loader(true)
        Apis.searchApi(keyword, object : ApiListenerSearch {
            // Series and video results go to separate adapter setters, so whichever callback Apis
            // invokes decides what fills the grid.
            override fun onSuccess(response: ArrayList<Series>) {
                loader(false)
                adapter?.setDataSeries(
                    response,
                )
            }

            override fun onSuccessVideo(response: ArrayList<Video>) {
                loader(false)
                adapter?.setDataMovies(
                    response,
                )
            }

            override fun onFailure(msg: String) {
                loader(false)
                // binding may be null if the view is gone by the time the response arrives, so the
                // context is read through safe calls.
                C.show(binding?.rv?.context, msg)
            }
        })
    }


    /**
     * true shows the loader and false sets it to GONE; nothing happens once the binding is null.
     */
    private fun loader(x: Boolean) {
        if (binding != null && binding!!.loader != null) {
            if (x) binding!!.loader.visibility = View.VISIBLE
            else binding!!.loader.visibility = View.GONE
        }
    }

    private fun setRv() {

        // The adapter receives this fragment and has matchParent set to true, and the grid layout
        // manager below lays it out in three columns.
        adapter = AdapterPosters(this)

        binding?.rv?.let {
            it.adapter = adapter
        }
        adapter?.let {
            it.matchParent = true
        }
        binding?.rv?.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the binding is null, the null checks in the listeners, the runnable and the API
        // callbacks skip all view work.
        binding = null
    }
}
