/*
 * Shows package details as RecyclerView rows, where at most one row is drawn as selected and
 * expanded. The owner fills the public packageDetails list and calls setSelectedPosition. Each
 * bind compares its position with selectedPosition to choose between two looks: a green check with
 * the details visible, or a transparent check with the details hidden. Row clicks go to a
 * PackageDetailClickListener built from the adapter and the row position.
 */
package com.garrolin.zongtv.UI.Subscription.Adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageDetail;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class PackagesDetailsAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<PackageDetail> packageDetails = new ArrayList<>();
    public PackageSelectionListener packageClickListener;
    /**
     * Starts at 0, so the first row shows as selected before any choice is made. A value outside
     * 0..size-1 leaves every row unselected.
     */
    public int selectedPosition = 0;

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView never reuses a
     * holder built for one position at a different position. onCreateViewHolder ignores the type
     * and inflates the same layout every time.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public PackagesDetailsAdapter(Activity activity) {
        new ArrayList<>();
        new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_package_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i) {
        MyViewHolder myViewHolder = (MyViewHolder) c0Var;
        PackageDetail packageDetail = this.packageDetails.get(i);
        myViewHolder.tvTitle.setText(packageDetail.getTitle());
        myViewHolder.tvCharges.setText(packageDetail.getSubTitle());
        myViewHolder.tvFreeData.setText(packageDetail.getFreeLimit());
        myViewHolder.tvOnWifi.setText(packageDetail.getOnWifi());
        myViewHolder.tvValidityHeading.setText(packageDetail.getValidDuration());
        // A null or empty trial description hides the description block. Otherwise the block is
        // shown and filled, so its visibility is reset on every bind.
        if (packageDetail.getTrialDescription() == null || packageDetail.getTrialDescription().equalsIgnoreCase("")) {
            myViewHolder.lyDescription.setVisibility(View.GONE);

        } else {
            myViewHolder.lyDescription.setVisibility(View.VISIBLE);
            myViewHolder.tvDescription.setText(packageDetail.getTrialDescription());
        }
        // A new listener is made on each bind and captures the current position i, replacing any
        // listener the view held before.
        myViewHolder.lyMain.setOnClickListener(new PackageDetailClickListener(this,300L,i));

        // Both branches set every styled property, so no earlier state stays on the holder. For
        // example, after setSelectedPosition(2) row 2 turns lime green with its details shown, and
        // row 0 turns transparent with its details gone.
        if (selectedPosition == i) {
            myViewHolder.btnChecked.setBackgroundColor(activity.getResources().getColor(R.color.lime_green));
            myViewHolder.btnChecked.setBorderColor(activity.getResources().getColor(R.color.white_100));
            myViewHolder.btnChecked.setBorderWidth(activity.getResources().getDimension(R.dimen._1sdp));
            myViewHolder.icCheck.setVisibility(View.VISIBLE);
            myViewHolder.lyDetails.setVisibility(View.VISIBLE);
        }
     else {
            Log.e("MC", "onBindViewHolder: bc yaha pata nhe kiu aa raha he ");
            myViewHolder.btnChecked.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            myViewHolder.btnChecked.setBorderColor(activity.getResources().getColor(R.color.white_100));
            myViewHolder.btnChecked.setBorderWidth(activity.getResources().getDimension(R.dimen._1sdp));
            myViewHolder.icCheck.setVisibility(View.GONE);
            myViewHolder.lyDetails.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        ArrayList<PackageDetail> arrayList = this.packageDetails;
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * notifyDataSetChanged rebinds every row, and that rebind is what draws the previously
     * selected row back in its unselected look.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView btnChecked;
        public LinearLayout lyDetails;
        public LinearLayout lyMain;
        public RelativeLayout lyDescription;
        public ImageView icCheck;
        public TextView tvTitle;
        public TextView tvCharges;
        public TextView tvFreeData;
        public TextView tvOnWifi;
        public TextView tvValidityHeading;
        public TextView tvDescription;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            lyDescription.setVisibility(View.GONE);
        }


    }
    /**
     * Callback that receives the index of a selected row; the adapter keeps it in
     * packageClickListener.
     */
    public interface PackageSelectionListener {
        void onSelect(int index);
    }

}
