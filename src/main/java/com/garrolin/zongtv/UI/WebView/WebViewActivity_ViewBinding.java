/*
 * Links WebViewActivity's public view fields to layout views by id and sends clicks on the back
 * view to target.back(). unbind nulls those fields and may run only once per binding.
 */
package com.garrolin.zongtv.UI.WebView;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;
    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.wbPage = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wbPage'", WebView.class);
    target.pbPage = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pbPage'", LottieAnimationView.class);
    View view;
    // The back view is fetched once as a plain View so the same instance both fills ivBack and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.wbPage = null;
    target.pbPage = null;
    target.ivBack = null;
    target.tvHeading = null;
  }
}
