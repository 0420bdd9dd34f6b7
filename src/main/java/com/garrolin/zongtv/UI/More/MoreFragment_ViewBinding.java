/*
 * Attaches MoreFragment to its inflated layout. The constructor looks up each required view by id
 * in source, stores it in the matching public field of target, and attaches click listeners that
 * call the fragment's navigation methods. When an id is missing or a view has the wrong type, the
 * ButterKnife lookup throws, and the message names the field or method involved. unbind does
 * nothing, so the fields and listeners still point at the views once the view is gone.
 */
package com.garrolin.zongtv.UI.More;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * An {@link Unbinder} for {@link MoreFragment}.
 */
public class MoreFragment_ViewBinding implements Unbinder {
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    // One local is reused for each view that needs a click listener.
    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.rvFavorite = Utils.findRequiredViewAsType(source, R.id.rvFavorite, "field 'rvFavorite'", RecyclerView.class);
    target.lyUserInfoTemp = Utils.findRequiredViewAsType(source, R.id.lyUserInfoTemp, "field 'lyUserInfoTemp'", RelativeLayout.class);
    // lyUserInfo is both a field and tappable, so the plain view is fetched once and then cast to
    // a RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.lyUserInfo, "field 'lyUserInfo' and method 'userInfo'");
    target.lyUserInfo = Utils.castView(view, R.id.lyUserInfo, "field 'lyUserInfo'", RelativeLayout.class);
    // The debouncing listener drops a second tap that arrives before the first tap's handling is
    // posted back, so a quick double tap opens the profile only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ButterKnifeView) {
        target.userInfo();
      }
    });
    target.lyUserSubscription = Utils.findRequiredViewAsType(source, R.id.lyUserSubscription, "field 'lyUserSubscription'", RelativeLayout.class);
    target.tvPkgName = Utils.findRequiredViewAsType(source, R.id.tvPkgName, "field 'tvPkgName'", TextView.class);
    target.tvPremiumPkgName = Utils.findRequiredViewAsType(source, R.id.tvPremiumPkgName, "field 'tvPremiumPkgName'", TextView.class);
    target.tvRemainingPkg = Utils.findRequiredViewAsType(source, R.id.tvRemainingPkg, "field 'tvRemainingPkg'", TextView.class);
    target.tvRemainingPremiumPkg = Utils.findRequiredViewAsType(source, R.id.tvRemainingPremiumPkg, "field 'tvRemainingPremiumPkg'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.tvUserBal = Utils.findRequiredViewAsType(source, R.id.tvUserBal, "field 'tvUserBal'", TextView.class);
    target.lyUserBalance = Utils.findRequiredViewAsType(source, R.id.lyUserBalance, "field 'lyUserBalance'", RelativeLayout.class);
    target.lyUserPremiumSubscription = Utils.findRequiredViewAsType(source, R.id.lyUserPremiumSubscription, "field 'lyUserPremiumSubscription'", RelativeLayout.class);
    target.tvCurrentPackage = Utils.findRequiredViewAsType(source, R.id.tvCurrentPackage, "field 'tvCurrentPackage'", TextView.class);
    target.tvRemainingMbs = Utils.findRequiredViewAsType(source, R.id.tvRemainingMbs, "field 'tvRemainingMbs'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", RoundedImageView.class);
    // Tap-only views are not stored in any field. lyHistoryParent opens the history screen.
    view = Utils.findRequiredView(source, R.id.lyHistoryParent, "method 'History'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ButterKnifeView) {
        target.History();
      }
    });
    // lySubs is a different view from the lyUserSubscription field bound above.
    view = Utils.findRequiredView(source, R.id.lySubs, "method 'Subscription'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ButterKnifeView) {
        target.Subscription();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyWatchList, "method 'WatchList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ButterKnifeView) {
        target.WatchList();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyFavoriteParent, "method 'myFavorites'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ButterKnifeView) {
        target.myFavorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.lySetting, "method 'appSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ButterKnifeView) {
        target.appSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyRecording, "method 'recodingList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ButterKnifeView) {
        target.recodingList();
      }
    });
    // Tapping joinfree leads to LoginActivity through JoinFree.
    view = Utils.findRequiredView(source, R.id.joinfree, "method 'JoinFree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ButterKnifeView) {
        target.JoinFree();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyHelp, "method 'HelpAndFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ButterKnifeView) {
        target.HelpAndFeedBack();
      }
    });
    // lyInvite is the only binding here whose method replaces the current fragment instead of
    // adding one.
    view = Utils.findRequiredView(source, R.id.lyInvite, "method 'inviteFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ButterKnifeView) {
        target.inviteFriend();
      }
    });
  }

  /**
   * Leaves every field and listener in place, so target keeps its references after this call.
   */
  @Override
  public void unbind() {
  }
}
