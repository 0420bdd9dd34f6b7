/*
 * Shows a question with two answer buttons and a banner image, and sends the chosen answer through
 * ApisFast.submitQuestions along with the profile from Prefs. Call setData before the dialog is
 * first shown, because onCreate reads the question once to fill the labels and fix the ids. Each
 * button notifies the listener, shows the loader overlay and submits its answer. On success the
 * message is shown and the dialog is dismissed; on failure only the loader is hidden.
 */
package com.garrolin.zongtv.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import com.garrolin.zongtv.C
import com.garrolin.zongtv.application.Prefs
import com.garrolin.zongtv.databinding.DialogQuestionaireBinding
import com.garrolin.zongtv.listener.ApiListener
import com.garrolin.zongtv.listener.ListenerYesNo
import com.garrolin.zongtv.models.apis.Question
import com.garrolin.zongtv.rests.ApisFast
import com.intuit.sdp.R
import com.squareup.picasso.Picasso

class DialogQuestionaire(private val context: Context) : Dialog(context) {

    private lateinit var binding: DialogQuestionaireBinding
    var listener: ListenerYesNo? = null
    var question: Question? = null
    val TAG="ABC"
    /**
     * Has effect only before onCreate runs, since onCreate copies everything it needs from
     * question once.
     */
    fun setData(question: Question) {
        this.question = question;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogQuestionaireBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // An empty click handler makes the overlay consume taps, so the buttons beneath it can't
        // be pressed while a request is running.
        binding!!.loader.setOnClickListener { }
        // Stretches the loader to the parent's measured height so the overlay covers the whole
        // dialog; heights of 10 or less are skipped during early layout passes.
        binding!!.parent.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (v.height > 10) {
                binding!!.loader.layoutParams.height = v.measuredHeight
            }
        }
        binding.dialogMessage.text = question?.question
        // The answers are read by index and should hold at least two entries; a null question or
        // answer list gives empty labels and id 0.
        binding.deleteButton.text = question?.answers?.get(0)?.answer ?: ""
        binding.cancelButton.text = question?.answers?.get(1)?.answer ?: ""
        // These ids are captured once here, so the click handlers submit these values even if
        // question changes later.
        val question_id = question?.question_id ?: 0
        val answer_id_1 = question?.answers?.get(0)?.answer_id ?: 0
        val answer_id_2 = question?.answers?.get(1)?.answer_id ?: 0

        // A non-empty URL loads the remote image with a placeholder; otherwise the bundled board
        // image is used, and both are center-cropped to 300 by 170 sdp.
        if (!question?.image_url.isNullOrEmpty()) {
            Picasso.get()
                .load(question!!.image_url)
                .placeholder(com.garrolin.zongtv.R.drawable.default_img)
                .resize(
                    context.resources.getDimension(R.dimen._300sdp).toInt(),
                    context.resources.getDimension(R.dimen._170sdp).toInt()
                )
                .centerCrop()
                .into(binding.imageBanner)
        }else{
            Picasso.get()
                .load(com.garrolin.zongtv.R.drawable.questionaire_board)
                .resize(
                    context.resources.getDimension(R.dimen._300sdp).toInt(),
                    context.resources.getDimension(R.dimen._170sdp).toInt()
                )
                .centerCrop()
                .into(binding.imageBanner)
        }

        // Submits the first answer; onConfirm fires before the request, whatever its outcome.
        binding.deleteButton.setOnClickListener {
            listener?.onConfirm()
            loader(true)
            ApisFast.submitQuestions(
                Prefs.getProfile(),
                question_id,
                answer_id_1,
                object : ApiListener {
                    override fun onSuccess(data: String) {
                        C.showLong(context, data)
                        loader(false)
                        dismiss()
                    }

                    // On failure the dialog stays open, so the user can choose again.
                    override fun onFailure(message: String) {
                        C.show(context, message)
                        loader(false)

                    }
                })

        }
        // Submits the second answer; onCancel fires before the request.
        binding.cancelButton.setOnClickListener {
            loader(true)
            listener?.onCancel()
            ApisFast.submitQuestions(
                Prefs.getProfile(),
                question_id,
                answer_id_2,
                object : ApiListener {
                    override fun onSuccess(data: String) {
                        Log.e(TAG, "onSuccess: $data" )
                        C.showLong(context, data)
                        loader(false)
                        dismiss()
                    }

                    override fun onFailure(message: String) {
                        C.show(context, message)
                        loader(false)

                    }
                })
        }


        val window = window
        if (window != null) {
            val params = window.attributes
            // The dialog is 90% of the screen width, for example 1080 px gives 972 px.
            params.width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
            window.setAttributes(params as android.view.WindowManager.LayoutParams)
        }
        // A transparent window background lets the layout's own shape show, and a dim of 0.8
        // darkens the screen behind.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window.setDimAmount(0.80f)
    }


    /**
     * GONE, unlike INVISIBLE, takes the overlay out of the layout.
     */
    fun loader(loader: Boolean) {
        if (loader) {
            binding.loader.visibility = View.VISIBLE
        } else
            binding.loader.visibility = View.GONE
    }
}
