package com.garrolin.zongtv.UI.WebView;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * The ids webview, pb, back and title must all exist in the layout the source view comes from.
   */
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    target.wbPage = f.b.c_2.b(source, R.id.webview, "field 'wbPage'", WebView.class);
    target.pbPage = f.b.c_2.b(source, R.id.pb, "field 'pbPage'", LottieAnimationView.class);
    View view;
    // One lookup serves both ivBack and the click listener, so tapping it calls back() and closes
    // the screen.
    view = f.b.c_2.a(source, R.id.back, "field 'ivBack' and method 'back'");
    target.ivBack = f.b.c_2.a(view, R.id.back, "field 'ivBack'", ImageView.class);
    view.setOnClickListener(new f.b.b() {
      @Override
      public void a(View v) {
        target.back();
      }
    });
    target.tvHeading = f.b.c_2.b(source, R.id.title, "field 'tvHeading'", TextView.class);
  }
}
