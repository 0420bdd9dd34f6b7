/*
 * Binds subscription plans into RecyclerView rows, each showing the plan name, a display price and
 * action buttons. setData loads the stored profile through Prefs before it swaps in the list.
 * onBindViewHolder then compares each plan's id with the profile's plan id. The matching row
 * offers Unsubscribe, plus Renew when DateUtil reports that the current time is after the
 * subscription date. Every other row offers Change Plan. Button taps go to the
 * AdapterListenerPlans passed to the second constructor.
 */
package com.garrolin.zongtv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.application.Prefs;
import com.garrolin.zongtv.databinding.ItemSubscriptionBinding;
import com.garrolin.zongtv.fragments.personalize.FragmentSubscriptions;
import com.garrolin.zongtv.listener.AdapterListenerPlans;
import com.garrolin.zongtv.models.apis.Profile;
import com.garrolin.zongtv.models.apis.SubscriptionPlan;
import com.garrolin.zongtv.utils.DateUtil;

import java.util.List;

public class AdapterSubscription extends RecyclerView.Adapter<AdapterSubscription.SubscriptionHolder> {

    List<SubscriptionPlan> list;
    FragmentSubscriptions fragment;
    Profile profile;
    /**
     * Rows are bound only while this is false, and this class never sets it to true.
     */
    boolean dialog_subscription=false;
    public AdapterListenerPlans listenerPlans;

    public AdapterSubscription(FragmentSubscriptions fragment) {
        this.fragment = fragment;
    }
    public AdapterSubscription(FragmentSubscriptions fragment,AdapterListenerPlans listenerPlans) {
        this.fragment = fragment;
        this.listenerPlans = listenerPlans;
    }
    public void setData(List<SubscriptionPlan> list){
        // The profile is refreshed first so the rows rebound by the later notify compare against
        // the current plan; setProfile notifies on its own as well.
        setProfile(Prefs.getProfile());
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public SubscriptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription, parent, false);
        return new SubscriptionHolder(view);
    }



    @Override
    public void onBindViewHolder(SubscriptionHolder holder, int position) {


        if (!dialog_subscription) {
            ItemSubscriptionBinding binding=ItemSubscriptionBinding.bind(holder.view);

            // Any exception while binding, such as a missing profile, is caught and ignored, so
            // the row keeps whatever text, visibility and listeners it already had.
            try {
                binding.tvName.setText(list.get(position).getName() + " PACKAGE");
                binding.tvPrice.setText("Renews at PKR " + list.get(position).getAmount_display());

                binding.btnSubscribe.setSelected(true);

                // The ids are compared with ==, so a profile plan id of 3 against a row plan id of
                // 3 makes that row the current plan with Unsubscribe.
                if (profile.getPlan_id() == list.get(position).getId()) {
                    binding.btnSubscribe.setText("Unsubscribe");
                    binding.btnSubscribe.setOnClickListener(view -> listenerPlans.UnSubscribe());

                    if (DateUtil.Companion.isCurrentAfterSubscriptionDate(profile)) {
                        binding.btnRenew.setVisibility(View.VISIBLE);
                        // The lambda captures the bind-time position and reads the plan from the
                        // list only when tapped.
                        binding.btnRenew.setOnClickListener(view -> listenerPlans.onRenew(list.get(position)));
                    } else {
                        binding.btnRenew.setVisibility(View.GONE);
                    }
                } else {
                    // Non-current rows explicitly hide Renew and clear selection because a
                    // recycled holder may last have shown the current plan.
                    binding.btnRenew.setVisibility(View.GONE);
                    binding.btnSubscribe.setSelected(false);
                    binding.btnSubscribe.setText("Change Plan");
                    binding.btnSubscribe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listenerPlans.onSubscribe(list.get(position));
                        }
                    });

                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Rebinds every row against the same list and profile.
     */
    public void updateRv() {
        notifyDataSetChanged();
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so nothing is bound before setData.
        return (list == null) ? 0 : list.size();
    }

    class SubscriptionHolder extends RecyclerView.ViewHolder {

        View view;

        public SubscriptionHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }
}
