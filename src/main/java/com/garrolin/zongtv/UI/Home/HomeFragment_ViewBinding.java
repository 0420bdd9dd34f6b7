/*
 * Binds HomeFragment's views and click handlers. The constructor finds the home RecyclerView, the
 * connection label and the lyData strip in the given root view and stores them in the fragment's
 * public fields. onViewCreated dereferences those fields, so binding must run before it. Clicking
 * lyData shows a popup for a logged-in user and otherwise opens LoginActivity, while clicking
 * ivSearch calls the fragment's search().
 */
package com.garrolin.zongtv.UI.Home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.LoginActivity;

import support.utils.AppUtils;

import com.garrolin.zongtv.base.PopupOkListener;
import com.garrolin.zongtv.common.config.AppConfig;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into the message.
    target.recyclerViewMain = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'recyclerViewMain'", RecyclerView.class);
    target.tv_internetmode = Utils.findRequiredViewAsType(source, R.id.tv_internetmode, "field 'tv_internetmode'", TextView.class);

    View view = Utils.findRequiredView(source, R.id.ly_data, "field 'lyData' and method 'clickNavBarLogo'");
    target.lyData = Utils.castView(view, R.id.ly_data, "field 'lyData'", RelativeLayout.class);

    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not open the popup or the login screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) { //lyData
        if (target.getUser() != null) {
          Dialog dialog_addnote = new Dialog(target.getActivity(), R.style.personalized);
          dialog_addnote.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog_addnote.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

          dialog_addnote.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

          dialog_addnote.setCancelable(true);
          // The popup uses the data_free_popup layout. In both branches its message view is hidden
          // and the OK button is wired to PopupOkListener with this dialog.
          dialog_addnote.setContentView(R.layout.data_free_popup);

          ImageView imageBriefcase = dialog_addnote.findViewById(R.id.banner_image);
          TextView txt_msg = dialog_addnote.findViewById(R.id.tv_);
          TextView txt_save = dialog_addnote.findViewById(R.id.tv_use_data);

          // When AppUtils.getConnectionType(target.getContext()) is 1, the popup shows the freeData image with an OK action.
          // Otherwise it shows wifiData with a cancel action.
          if (AppUtils.getConnectionType(target.getContext()) == 1) {
            target.loadImage(AppConfig.getInstance().freeData, imageBriefcase);
            txt_save.setText("OK");
            txt_msg.setVisibility(View.GONE);
            txt_save.setOnClickListener(new PopupOkListener(target, dialog_addnote));
          } else {
            target.loadImage(AppConfig.getInstance().wifiData, imageBriefcase);
            txt_save.setText("OK");
            txt_msg.setVisibility(View.GONE);
            txt_save.setOnClickListener(new PopupOkListener(target, dialog_addnote));
          }

          dialog_addnote.show();
        } else {
          // Without a user, the login screen opens with the extra from=home.
          Intent intent = new Intent(target.getActivity(), LoginActivity.class);
          intent.putExtra("from", "home");
          target.startActivity(intent);
        }

      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
