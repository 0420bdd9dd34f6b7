package com.garrolin.zongtv.activities

import android.os.Bundle
import android.widget.Toast
import com.garrolin.zongtv.UI.WebView.WebViewActivity
import com.garrolin.zongtv.rests.Apis

/**
 * Version B's PSL screen: the PSL page whose address B's PSL status call gives, in the app's web page screen.
 */
class ActivityPsl2 : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("heading", "PSL")
        super.onCreate(savedInstanceState)
        Apis.getEnablePsl({ message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }) { psl ->
            pageUrl = psl.baseurl
            wbPage.loadUrl(pageUrl)
        }
    }
}
