/*
 * Shows a two-button confirmation dialog whose texts and listener are read once in onCreate, so
 * they must be set before the dialog is first shown. Either button runs its callback and then
 * dismisses the dialog. The window is sized to 90% of the screen width with a transparent
 * background.
 */
package com.garrolin.zongtv.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.garrolin.zongtv.databinding.DialogCancelConfirmBinding
import com.garrolin.zongtv.listener.ListenerYesNo

class DialogCancelConfirm(private val context: Context) :
    Dialog(context) {

    private lateinit var binding: DialogCancelConfirmBinding
    /**
     * When null, both buttons only dismiss the dialog.
     */
    var listener: ListenerYesNo? = null
    var title = "Title"
    var desc = "desc"
    var btnYes = "Yes"
    var btnNo = "No"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogCancelConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.dialogTitle.setText(title)
        binding.dialogMessage.setText(desc)
        binding.deleteButton.setText(btnYes)
        binding.cancelButton.setText(btnNo)

        binding.deleteButton.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        val window = window
        val params: WindowManager.LayoutParams? = window?.attributes
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080-pixel-wide screen gives a dialog width of 972 pixels.
        params?.width = (displayMetrics.widthPixels * 0.9).toInt() // 90% of screen width
        window?.attributes = params!!
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

}
