/*
 * Holds no state; every method is static and acts only on the context or views it is handed.
 */
package support.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.squareup.picasso.Picasso;

/**
 * The app's small shared helpers: toasts, the connection type, PSL pages, banner images and the portrait panel.
 */
public class AppUtils {
    public static final int CONNECTION_NONE = 0;
    public static final int CONNECTION_MOBILE = 1;
    public static final int CONNECTION_WIFI = 2;

    public static void showMessage(Context context, String message, boolean longDuration) {
        // A null context or message shows nothing instead of failing.
        if (context == null || message == null) return;
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** 1 on mobile data, 2 on Wi-Fi, 0 with no connection. */
    public static int getConnectionType(Context context) {
        if (context == null) return CONNECTION_NONE;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return CONNECTION_NONE;
        // Any connected network that is not mobile counts as Wi-Fi, so an Ethernet link returns 2.
        // A missing ConnectivityManager or no connected network returns 0.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? CONNECTION_MOBILE : CONNECTION_WIFI;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void loadWebPage(WebView webView, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is switched on so the page's scripts run, and a plain WebViewClient keeps
        // link taps inside this WebView instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    public static void loadImage(String url, ImageView imageView, Activity activity) {
        // A null or empty URL never reaches Picasso; the placeholder is set directly. Otherwise
        // the same placeholder shows until the download finishes.
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(FrontEngine.getInstance().getPlaceholder(activity));
        } else {
            Picasso.get().load(url).placeholder(FrontEngine.getInstance().getPlaceholder(activity)).into(imageView);
        }
    }

    public static void expand(View view) {
        // No animation: expand shows the view at once, and collapse uses GONE so the view also
        // gives up its layout space.
        view.setVisibility(View.VISIBLE);
    }

    public static void collapse(View view) {
        view.setVisibility(View.GONE);
    }
}
