/*
 * Wires each field of the package detail holder to its view in an inflated item layout. Every
 * lookup uses Utils.findRequiredViewAsType, so a missing id or a view of another type makes the
 * constructor throw while the holder is being created, with the field named in the message.
 * ButterKnife.bind runs this constructor from the holder's own constructor, which then relies on
 * these fields being set.
 */
package com.garrolin.zongtv.UI.Subscription.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PackagesDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public PackagesDetailsAdapter$MyViewHolder_ViewBinding(PackagesDetailsAdapter.MyViewHolder target, View source) {
        target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", LinearLayout.class);
        target.lyDetails = Utils.findRequiredViewAsType(source, R.id.lyDetails, "field 'lyDetails'", LinearLayout.class);
        target.btnChecked = Utils.findRequiredViewAsType(source, R.id.btnChecked, "field 'btnChecked'", RoundedImageView.class);
        // The field and the id differ here: icCheck is filled from the view with id icCheckNew,
        // and tvValidityHeading below comes from id tvValidity. Renaming either side in the layout
        // breaks the binding.
        target.icCheck = Utils.findRequiredViewAsType(source, R.id.icCheckNew, "field 'icCheck'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCharges = Utils.findRequiredViewAsType(source, R.id.tvCharges, "field 'tvCharges'", TextView.class);
        target.tvFreeData = Utils.findRequiredViewAsType(source, R.id.tvFreeData, "field 'tvFreeData'", TextView.class);
        target.tvOnWifi = Utils.findRequiredViewAsType(source, R.id.tvOnWifi, "field 'tvOnWifi'", TextView.class);
        target.tvValidityHeading = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidityHeading'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.lyDescription = Utils.findRequiredViewAsType(source, R.id.lyDescription, "field 'lyDescription'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
