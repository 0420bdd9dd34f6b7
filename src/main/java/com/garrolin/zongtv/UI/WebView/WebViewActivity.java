/*
 * Shows one web page in a WebView under a heading, both read from the launching intent's "url" and
 * "heading" extras, while a Lottie animation tracks load progress. ButterKnife.bind fills the view
 * fields through WebViewActivity_ViewBinding, so every use of them comes after that call. Tapping
 * the back icon ends the activity.
 */
package com.garrolin.zongtv.UI.WebView;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    public WebView wbPage;

    public LottieAnimationView pbPage;

    public ImageView ivBack;

    public TextView tvHeading;

    /**
     * Empty defaults stay in place when the intent lacks the matching extra.
     */
    public String pageUrl = "";
    public String pageHeading = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // Until this call wbPage, pbPage, ivBack and tvHeading are null, so reading the intent and
        // touching views must follow it.
        ButterKnife.bind(this);



        //receive intent data
        if(getIntent().getStringExtra("heading")!=null){
            pageHeading = getIntent().getStringExtra("heading");
        }

        if(getIntent().getStringExtra("url")!=null){
            pageUrl = getIntent().getStringExtra("url");
        }

        //set page heading
        tvHeading.setText(pageHeading);

        //perform web-page rendering settings and logic
        wbPage.setWebViewClient(new WebViewClient());
        // With this style the scroll bars are drawn over the page content instead of taking up
        // width.
        wbPage.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings webSettings = wbPage.getSettings();
        // Wide viewport together with overview mode lets the page use its own viewport width and
        // starts it zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        wbPage.loadUrl(pageUrl);

        wbPage.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The page reports 0 to 100; the animation's progress runs 0 to 1.
                pbPage.setProgress(progress / 100f);

                // The indicator hides only at 100 and reappears during any later load.
                if(progress==100){
                    pbPage.setVisibility(View.GONE);

                }else{
                    pbPage.setVisibility(View.VISIBLE);
                }
            }});

    }

    /**
     * Called from the back view's click listener set up in the binding class.
     */
    public void back(){
        finish();
    }
}
