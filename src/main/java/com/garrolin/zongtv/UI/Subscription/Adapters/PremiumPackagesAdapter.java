/*
 * Renders premium packages as RecyclerView cards in one of three styles chosen per package:
 * popular, plain or bundle. Each bind fills the text and the banner, picks the style, and decides
 * which of the subscribe and switch buttons is visible. It then attaches new click listeners that
 * carry the bound PackageNew. The owner fills the public packages list and sets the three listener
 * fields, and the click listener classes are given this adapter together with the package.
 */
package com.garrolin.zongtv.UI.Subscription.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageNew;

import app.util.ViewUtils;

import java.util.ArrayList;

public class PremiumPackagesAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Read by position in onBindViewHolder and sized in getItemCount, where a null list counts as
     * empty. After replacing or changing it, the owner must notify the adapter before the rows
     * update.
     */
    public ArrayList<PackageNew> packages = new ArrayList<>();
    public PremiumSelectionListener subscribeListener;
    public SwitchListener switchListener;
    public BundleListener renewListener;

    public PremiumPackagesAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_package_premium, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        PackageNew packageNew = this.packages.get(position);
        myViewHolder.tvTitle.setText(packageNew.getTitle());
        // Only an empty subtitle hides the view. The subtitle must be non-null here, because
        // equalsIgnoreCase is called on it directly.
        if (packageNew.getSubTitle().equalsIgnoreCase("")) {
            myViewHolder.subTitle.setVisibility(View.GONE);
        } else {
            myViewHolder.subTitle.setVisibility(View.VISIBLE);
            myViewHolder.subTitle.setText(packageNew.getSubTitle());
        }
        myViewHolder.tvRenew.setText(packageNew.getRenewTime());
        myViewHolder.tvSubHeading.setText(packageNew.getDescription());
        ViewUtils.loadImage(packageNew.getBanner(), myViewHolder.banner, activity);
        myViewHolder.lyMain.setOnClickListener(new PackageClickListener(this, 400L, packageNew));
        // Branch order matters: getIsPopular is tested before getBundle. A package with both flags
        // set therefore gets the popular style, and the bundle style applies only when the package
        // is not popular and getBundle is true.
        if (packageNew.getIsPopular()) {
            myViewHolder.info.setVisibility(View.VISIBLE);
            if (packageNew.getIsSubscribe()) {
                myViewHolder.btnSubscribe.setText("Unsubscribe");
            } else {
                myViewHolder.btnSubscribe.setText("Subscribe");
            }
            // In the popular style the popular label is always shown, whatever the subscription
            // state.
            myViewHolder.popular.setVisibility(View.VISIBLE);
            // getSwitch picks exactly one of the two buttons: true shows btnSwitch and hides
            // btnSubscribe, and false does the reverse.
            if (packageNew.getSwitch()) {
                myViewHolder.btnSubscribe.setVisibility(View.GONE);
                myViewHolder.btnSwitch.setVisibility(View.VISIBLE);

            } else {
                myViewHolder.btnSubscribe.setVisibility(View.VISIBLE);
                myViewHolder.btnSwitch.setVisibility(View.GONE);
            }
            myViewHolder.popular.setText(packageNew.getPopularHeading());
            // Colors, backgrounds and fonts are set again in each branch because a recycled holder
            // may last have shown another style.
            myViewHolder.lyMain.setBackground(activity.getResources().getDrawable(R.drawable.white_rounded_corner_green_stroke));
            myViewHolder.tvTitle.setTextColor(activity.getResources().getColor(R.color.lime_green));
            myViewHolder.subTitle.setTextColor(activity.getResources().getColor(R.color.lime_green));
            myViewHolder.tvRenew.setTextColor(activity.getResources().getColor(R.color.black_100));
            myViewHolder.tvSubHeading.setTextColor(activity.getResources().getColor(R.color.black_70));
            myViewHolder.btnSubscribe.setBackground(activity.getResources().getDrawable(R.drawable.green_rounded_corner_extra));
            ViewUtils.setFont(activity, R.font.geogrotesque_sb, myViewHolder.tvTitle);
            ViewUtils.setFont(activity, R.font.sf_pro_display_semibold, myViewHolder.subTitle);
            ViewUtils.setFont(activity, R.font.sf_pro_text_semibold, myViewHolder.tvRenew);
            ViewUtils.setFont(activity, R.font.geogrotesque_sb, myViewHolder.btnSubscribe);

        } else if (!packageNew.getBundle()) {
            myViewHolder.btnSwitch.setVisibility(View.GONE);
            myViewHolder.info.setVisibility(View.VISIBLE);
            if (packageNew.getIsSubscribe()) {
                myViewHolder.btnSubscribe.setText("Unsubscribe");
                myViewHolder.popular.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.btnSubscribe.setText("Subscribe");
                myViewHolder.popular.setVisibility(View.GONE);
            }
            if (packageNew.getSwitch()) {
                myViewHolder.btnSubscribe.setVisibility(View.GONE);
                myViewHolder.btnSwitch.setVisibility(View.VISIBLE);

            } else {
                myViewHolder.btnSubscribe.setVisibility(View.VISIBLE);
                myViewHolder.btnSwitch.setVisibility(View.GONE);

            }
            myViewHolder.popular.setText(packageNew.getPopularHeading());
            myViewHolder.lyMain.setBackground(activity.getResources().getDrawable(R.drawable.gray_rounded_corner));
            myViewHolder.tvTitle.setTextColor(activity.getResources().getColor(R.color.lime_green));
            myViewHolder.subTitle.setTextColor(activity.getResources().getColor(R.color.lime_green));
            myViewHolder.tvRenew.setTextColor(activity.getResources().getColor(R.color.white_100));
            myViewHolder.tvSubHeading.setTextColor(activity.getResources().getColor(R.color.white_60));
            ViewUtils.setFont(activity, R.font.geogrotesque_md, myViewHolder.tvTitle);
            ViewUtils.setFont(activity, R.font.sf_pro_display_medium, myViewHolder.subTitle);
            ViewUtils.setFont(activity, R.font.sf_pro_text_medium, myViewHolder.tvRenew);
            ViewUtils.setFont(activity, R.font.geogrotesque_md, myViewHolder.btnSubscribe);
            myViewHolder.btnSubscribe.setBackground(activity.getResources().getDrawable(R.drawable.pink_rounded_corner_extra));
        } else {

            // The bundle style never shows btnSubscribe. getBundleSubscribe only decides whether
            // btnSwitch is shown (false) or hidden too (true). The button text set in this branch
            // is therefore never visible, and the button background is left as it was.
            myViewHolder.info.setVisibility(View.GONE);
            if (packageNew.getBundleSubscribe()) {
                myViewHolder.btnSubscribe.setText("Unsubscribe");
                myViewHolder.popular.setVisibility(View.VISIBLE);
                myViewHolder.btnSubscribe.setVisibility(View.GONE);
                myViewHolder.btnSwitch.setVisibility(View.GONE);
            } else {
                myViewHolder.btnSubscribe.setText("Switch Now");
                myViewHolder.popular.setVisibility(View.VISIBLE);
                myViewHolder.btnSubscribe.setVisibility(View.GONE);
                myViewHolder.btnSwitch.setVisibility(View.VISIBLE);
            }
            myViewHolder.popular.setText(packageNew.getPopularHeading());
            myViewHolder.lyMain.setBackground(activity.getResources().getDrawable(R.drawable.pink_rounded_corner_green_stroke));
            myViewHolder.tvTitle.setTextColor(activity.getResources().getColor(R.color.white_100));
            myViewHolder.subTitle.setTextColor(activity.getResources().getColor(R.color.white_100));
            myViewHolder.tvRenew.setTextColor(activity.getResources().getColor(R.color.white_100));
            myViewHolder.tvSubHeading.setTextColor(activity.getResources().getColor(R.color.white_100));
            ViewUtils.setFont(activity, R.font.geogrotesque_sb, myViewHolder.tvTitle);
            ViewUtils.setFont(activity, R.font.sf_pro_display_medium, myViewHolder.subTitle);
            ViewUtils.setFont(activity, R.font.sf_pro_text_semibold, myViewHolder.tvRenew);
            ViewUtils.setFont(activity, R.font.geogrotesque_sb, myViewHolder.btnSubscribe);
        }
        // Listeners are attached after the branches and on every bind, even to a hidden button.
        // Each click therefore reports the package bound now, not one from an earlier bind of the
        // recycled holder.
        myViewHolder.btnSwitch.setOnClickListener(new SwitchClickListener(this, 500L, packageNew));
        myViewHolder.btnSubscribe.setOnClickListener(new SubscribeClickListener(this, 500L, packageNew));
    }


    @Override
    public int getItemCount() {
        ArrayList<PackageNew> arrayList = this.packages;
        return arrayList != null ? arrayList.size() : 0;
    }


    /**
     * ButterKnife.bind fills these fields in the constructor through the matching _ViewBinding
     * class. They are non-null once construction returns, because every lookup there is required.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout lyMain;
        public TextView tvTitle;
        public TextView subTitle;
        public TextView tvRenew;
        public TextView tvSubHeading;
        public TextView popular;
        public ImageView banner;
        public ImageView info;
        public Button btnSubscribe;
        public Button btnSwitch;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Held in subscribeListener. Together with SwitchListener in switchListener and BundleListener
     * in renewListener, these are the adapter's outward callbacks, and onBindViewHolder calls none
     * of them itself.
     */
    public interface PremiumSelectionListener {
        void onPremiumSelected(boolean value, PackageNew pack);
    }

    public interface SwitchListener {
        void onSwitchPackage(PackageNew pack);
    }

    public interface BundleListener {
        void onPackageSelected(PackageNew pack);
    }
}
