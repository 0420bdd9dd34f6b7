package com.garrolin.zongtv.activities

import android.os.Bundle
import com.garrolin.zongtv.UI.WebView.WebViewActivity
import com.garrolin.zongtv.common.config.AppConfig

/**
 * Version B's PSL screen: the PSL page whose link the server's settings give, in the app's web page screen.
 */
class ActivityPsl2 : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("url", AppConfig.getInstance().pslStats ?: "").putExtra("heading", "PSL")
        super.onCreate(savedInstanceState)
    }
}
