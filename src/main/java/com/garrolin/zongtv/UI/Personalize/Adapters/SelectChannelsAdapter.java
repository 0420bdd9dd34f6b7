/*
 * RecyclerView adapter for a searchable set of channel tiles. It keeps two lists: channels, the
 * full set given through setChannels, and filteredChannels, the rows actually shown. getFilter
 * narrows channels by a case-insensitive name substring and swaps filteredChannels in on publish,
 * and getItemCount and onBindViewHolder read only filteredChannels. Each bound tile loads its
 * banner with Picasso, is dimmed when its channel is selected, shows a premium badge when needed,
 * and sends clicks to a ChannelClickListener built from this adapter, 400L and the row position.
 */
package com.garrolin.zongtv.UI.Personalize.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.makeramen.roundedimageview.RoundedImageView;

import core.app.common.ui.personalize.adapters.ChannelClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class SelectChannelsAdapter extends RecyclerView.Adapter implements Filterable {

    public Activity activity;
    public ArrayList<Channel> channels = new ArrayList<>();
    public ArrayList<Channel> filteredChannels = new ArrayList<>();
    public ChannelSelectListener listener;

    /**
     * Both fields get the same list object, so until a filter publishes they share one list and
     * any earlier filter result is dropped.
     */
    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
        filteredChannels = channels;
        notifyDataSetChanged();
    }

    public interface ChannelSelectListener {

    }

    public SelectChannelsAdapter(Activity activity) {
        this.activity = activity;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView imageView;
        public ImageView premiumTag;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_selection, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        // The position indexes the shown (filtered) list, so it matches what is on screen, not the
        // order in channels.
        Channel channel = filteredChannels.get(position);
        // With an empty banner, any Picasso load still pending for this recycled view is cancelled
        // first, so an earlier image cannot arrive later over the placeholder.
        if (channel.getBanner().equalsIgnoreCase("")) {
            Picasso.get().cancelRequest(myHolder.imageView);
            myHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
        } else {
            // The banner is loaded without the fade-in, and a shimmer drawable is shown until the
            // image arrives.
            RequestCreator builder = Picasso.get().load(channel.getBanner());
            builder.noFade();
            builder.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
            builder.into(myHolder.imageView, null);
        }
        // A new listener is set on every bind because holders are recycled; it carries the
        // position this row was bound at.
        myHolder.imageView.setOnClickListener(new ChannelClickListener(this, 400L, position));

        // Both branches set the alpha because a recycled view keeps whatever alpha it had before.
        if (filteredChannels.get(position).isSelected()) {
            myHolder.imageView.setAlpha(0.5f);
        } else {
            myHolder.imageView.setAlpha(1f);
        }

        // Premium uses GONE rather than INVISIBLE, so a hidden badge takes up no space.
        if (channel.isPremium()) {
            myHolder.premiumTag.setVisibility(View.VISIBLE);
        } else {
            myHolder.premiumTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null filteredChannels counts as zero rows instead of failing.
        if (filteredChannels != null) {
            return filteredChannels.size();
        } else {
            return 0;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Channel> result;
                if (charString.isEmpty()) {
                    result = channels;
                } else {
                    ArrayList<Channel> filteredList = new ArrayList<>();
                    for (Channel programModel : channels) {
                        if (programModel.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(programModel);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result replaces the shown list as a whole, and the full list is redrawn.
                filteredChannels = (ArrayList<Channel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
