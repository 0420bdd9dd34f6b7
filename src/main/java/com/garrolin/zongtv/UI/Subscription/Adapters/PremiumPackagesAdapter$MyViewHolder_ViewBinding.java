/*
 * Binds the ten fields of the premium package holder to views in the inflated item, with one
 * required lookup each, so a missing id or a wrong view type throws while the holder is being
 * built. ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding, and the
 * dollar sign in the class name matches that lookup. unbind releases nothing, so the holder keeps
 * its view references for its whole life.
 */
package com.garrolin.zongtv.UI.Subscription.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class PremiumPackagesAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public PremiumPackagesAdapter$MyViewHolder_ViewBinding(PremiumPackagesAdapter.MyViewHolder target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
        target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tvRenew, "field 'tvRenew'", TextView.class);
        target.tvSubHeading = Utils.findRequiredViewAsType(source, R.id.tvSubHeading, "field 'tvSubHeading'", TextView.class);
        target.popular = Utils.findRequiredViewAsType(source, R.id.popular, "field 'popular'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
        target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", Button.class);
        target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", Button.class);
        target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
