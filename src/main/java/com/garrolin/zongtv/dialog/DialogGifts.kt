/*
 * Shows a gift offer in a dialog built from dialog_gifts. The title and description go into
 * TextViews, and a non-empty image address is loaded with Picasso behind a default placeholder.
 * setDataModel has to be called before the dialog is first shown, because onCreate reads the data
 * only once.
 */
package com.garrolin.zongtv.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.garrolin.zongtv.R
import com.garrolin.zongtv.models.DialogGiftData
import com.squareup.picasso.Picasso

/** The gift box's offer: its title, description and picture. */
class DialogGifts(context: Context) : Dialog(context) {
    private var data: DialogGiftData? = null

    fun setDataModel(data: DialogGiftData) {
        this.data = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gifts)
        // When no data was set, the layout stays as inflated, with no text or image filled in.
        val gift = data ?: return
        findViewById<TextView>(R.id.title)!!.text = gift.title
        findViewById<TextView>(R.id.description)!!.text = gift.description
        if (gift.image.isNotEmpty()) Picasso.get().load(gift.image).placeholder(R.drawable.default_img).into(findViewById<ImageView>(R.id.image))
    }
}
