/*
 * Shows a list of Video items as fixed-size cards with a thumbnail and a loading shimmer, and
 * reports taps to a Listener. Each bind sizes the card to 160 by 90 sdp, loads the thumbnail at
 * that size, and hides the shimmer once Picasso succeeds. Both the card and its image report a tap
 * by passing the whole list and a position. The receiver can therefore pick the item and its
 * neighbours.
 */
package com.garrolin.zongtv.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.databinding.ItemRvIslamicBinding;
import com.garrolin.zongtv.models.Video;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterChannelEpisode extends RecyclerView.Adapter<AdapterChannelEpisode.EpisodeHolder> {
    ArrayList<Video> list;
    Listener listener;

    public void setData(ArrayList<Video> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_home, parent, false));
    }

    @Override
    public void onBindViewHolder(EpisodeHolder holder, int position) {
        // Logs every bind with the item's string form.
        Log.e("TAG", "onBindViewHolder: " + list.get(position));
        // The card is sized before the image request so the placeholder and the loaded image share
        // the same 160 by 90 sdp box that resize uses.
        holder.binding.item.getLayoutParams().height = (int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._90sdp);
        holder.binding.item.getLayoutParams().width = (int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._160sdp);
        // getThumbs() must return non-null, because getOriginal() is read from it without a check
        // and this call is not wrapped in a try.
        Picasso.get().load(list.get(position).getThumbs().getOriginal()).placeholder(R.drawable.default_img).centerCrop().resize((int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._160sdp), (int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._90sdp)).onlyScaleDown().into(holder.binding.img, new Callback() {
            @Override
            public void onSuccess() {
                holder.binding.shimmer.hideShimmer();
            }

            @Override
            public void onError(Exception e) {

            }
        });

        // Set the click listener for the item
        holder.binding.item.setOnClickListener(view -> {
            // This listener uses the position captured when the row was bound, while the image
            // listener reads the holder's position at tap time.
            listener.onItemClick(list, position);
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onItemClick(ArrayList<Video> video, int position);
    }

    class EpisodeHolder extends RecyclerView.ViewHolder {
        ItemRvIslamicBinding binding;

        public EpisodeHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemRvIslamicBinding.bind(itemView);
            binding.img.setOnClickListener(view -> {
                // Ignores taps while the holder has no adapter position (-1).
                int i = getBindingAdapterPosition();
                if (i == -1)
                    return;
                else
                    listener.onItemClick(list, i);
            });
        }
    }
}
