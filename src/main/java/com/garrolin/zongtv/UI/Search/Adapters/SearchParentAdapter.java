/*
 * Feeds a vertical search-results list in which an optional channels row and programs row sit
 * above the episode rows; each of those two rows is a horizontal list with its own adapter.
 * getItemCount takes the row total from episodes alone. getItemViewType picks a row type for each
 * position from which lists are non-empty, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Clicks in any row go through the three listener fields to
 * SearchFragment. searchResults must be set before the list lays out, and its three lists must be
 * non-null whenever episodes is non-empty.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Adapters.ChannelAdapter;
import com.garrolin.zongtv.UI.Home.Adapters.ProgramAdapter;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.garrolin.zongtv.UI.Search.Model.SearchResultsModel;
import com.garrolin.zongtv.UI.Search.SearchFragment;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.core.view.ViewCompat;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class SearchParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context used to inflate the loading row, load images, read dimensions and build the inner
     * layout managers.
     */
    public Activity activity;
    /**
     * While this or its episodes list is null, getItemCount returns 0. The other methods read it
     * without checks and are therefore not called in that state.
     */
    public SearchResultsModel searchResults;

    /**
     * These are typed as empty interfaces, but each bind casts them to
     * SearchFragment.ChannelSearchListener, ProgramSearchListener or EpisodeSearchListener to
     * reach its fragment. A value of any other class fails that cast on click, and a null value
     * means the click is ignored.
     */
    public ChannelClickListener channelListener;
    public ProgramClickListener programListener;
    public EpisodeClickListener episodeListener;

    public interface ChannelClickListener {

    }
    public interface ProgramClickListener {

    }
    public interface EpisodeClickListener {

    }

    public SearchParentAdapter(Activity activity)
    {
        this.activity = activity;
    }



    @Override
    public int getItemCount() {
        // Only the episode count sets the number of rows. The channels and programs rows take
        // positions out of that count rather than adding to it.
        return (searchResults != null && searchResults.getEpisodes() != null) ? searchResults.getEpisodes().size(): 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift.
        return position;
    }

    // 1 = channels row, 2 = programs row, 3 = episode; 0 and -1 fall back to the loading row
    @Override
    public int getItemViewType(int position) {
        // Example: 10 episodes, 3 channels and 2 programs give 10 rows. Position 0 is type 1,
        // position 1 is type 2, and positions 2 to 9 are type 3.
        int type = -1;
        // The episode at this position decides between episode rows (type 3) and loading rows
        // (type 0). The header rows are chosen the same way in both branches.
        if(searchResults.getEpisodes().get(position) != null && searchResults.getEpisodes().size() > 0){
            if(searchResults.getEpisodes().size() >0 && searchResults.getPrograms().size() >0 && searchResults.getChannels().size() > 0)
            {
                if(position == 0)
                    type = 1;
                else if( position == 1)
                    type = 2;
                else
                    type = 3;

            }
            else if(searchResults.getEpisodes().size() >0 && (searchResults.getChannels().size() > 0 || searchResults.getPrograms().size() > 0)){
                // Here only one of channels or programs is non-empty, so that one takes position
                // 0. For example, 5 episodes, 2 channels and no programs give type 1 at position 0
                // and type 3 at positions 1 to 4.
                if(position == 0 && searchResults.getChannels().size() >0)
                    type = 1;
                else if(position == 0 && searchResults.getPrograms().size() >0)
                    type = 2;
                else
                    type = 3;

            }else if(searchResults.getEpisodes().size() >0){
                type = 3;
            }

        }else
        {
            if(searchResults.getEpisodes().size() >0 && searchResults.getPrograms().size() >0 && searchResults.getChannels().size() > 0)
            {
                if(position == 0)
                    type = 1;
                else if( position == 1)
                    type = 2;
                else
                    type = 0;

            }
            else if(searchResults.getEpisodes().size() >0 && (searchResults.getChannels().size() > 0 || searchResults.getPrograms().size() > 0)){
                if(position == 0 && searchResults.getChannels().size() >0)
                    type = 1;
                else if(position == 0 && searchResults.getPrograms().size() >0)
                    type = 2;
                else
                    type = 0;

            }else if(searchResults.getEpisodes().size() >0){
                type = 0;
            }
            else {
                // Reached only with an empty episodes list, which getItemCount already turns into
                // zero rows.
                type = -1;
            }
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The channels and programs rows share one layout and differ only in holder class and in
        // how they are bound.
        if(viewType == 1)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_all, parent, false);
            return  new ChannelViewHolder(view);
        }
        else if(viewType == 2)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_all, parent, false);
            return new ProgramViewHolder(view);

        }
        else if(viewType == 3)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_list, parent, false);
            return  new MyViewHolder(view);
        }
        else
        {
            // Every type other than 1, 2 and 3 lands here, including 0 and -1.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_load, parent, false);
            return  new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder.getItemViewType() == 1)
        {
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            // A new ChannelAdapter and layout manager are built on each bind, replacing the ones
            // set in the holder's constructor, so the row always reflects the current channels
            // list.
            ChannelAdapter channelAdaper = new ChannelAdapter(activity,searchResults.getChannels());
            channelViewHolder.tvHeading.setText("Channels");
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(
                    activity, RecyclerView.HORIZONTAL, false);
            channelViewHolder.recyclerView.setLayoutManager(horizontalLayoutManager);
            channelViewHolder.recyclerView.setAdapter(channelAdaper);
            // A tap forwards the tapped position and data to the fragment's showChannels, with the
            // source label "Search-Channel".
            channelAdaper.listener = (pos, data, view) -> {
                if (channelListener != null) {
                    ((SearchFragment.ChannelSearchListener) channelListener).fragment.showChannels(pos,data,"Search-Channel");
                }
            };
            // The view-all link appears only when there are more than five items: 6 channels show
            // it, 5 hide it.
            if(searchResults.getChannels().size() > 5)
            {
                channelViewHolder.viewAll.setVisibility(View.VISIBLE);
            }
            else{
                channelViewHolder.viewAll.setVisibility(View.GONE);
            }

        }
        else if(holder.getItemViewType() == 2)
        {

            ProgramViewHolder programViewHolder = (ProgramViewHolder) holder;
            ProgramAdapter programAdaper = new ProgramAdapter(activity,searchResults.getPrograms());
            programViewHolder.tvHeading.setText("Programs");
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(
                    activity, RecyclerView.HORIZONTAL, false);
            programViewHolder.recyclerView.setLayoutManager(horizontalLayoutManager);
            programViewHolder.recyclerView.setAdapter(programAdaper);
            programViewHolder.viewAll.setVisibility(View.GONE);

            // Programs use the same threshold as channels: more than 5 programs makes view-all
            // visible.
            if(searchResults.getPrograms().size() > 5)
            {
                programViewHolder.viewAll.setVisibility(View.VISIBLE);
            }
            else{
                programViewHolder.viewAll.setVisibility(View.GONE);
            }
            // Unlike the channel row, this forwards the tapped position and program list to
            // showPrograms with no source label.
            programAdaper.programClickListener = new ProgramAdapter.OnProgramClickListener() {
                @Override
                public void onProgramClick(int position, ArrayList<Program> programs) {
                    if(programListener != null)
                        ((SearchFragment.ProgramSearchListener)programListener).fragment.showPrograms(position,programs);
                }
            };

        }
        else if(holder.getItemViewType() == 3)
        {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // An episode row reads the episode at the same index as its adapter position. With
            // both header rows present, position 2 shows episodes.get(2).
            myViewHolder.titleName.setText(searchResults.getEpisodes().get(position).getEpisodeName());

            String views = searchResults.getEpisodes().get(position).getViews()+ " views . " + searchResults.getEpisodes().get(position).getEpisode_date();


            // An empty banner string loads the local placeholder through Glide. A non-empty one
            // goes to Picasso with fading off, showing a shimmer drawable from FrontEngine while
            // it loads.
            if(searchResults.getEpisodes().get(position).getEpisode_banner().equalsIgnoreCase(""))
                Glide.with(activity).load(R.drawable.place_holder).into(myViewHolder.imageView);
            else {
                RequestCreator request = Picasso.get().load(searchResults.getEpisodes().get(position).getEpisode_banner());
                request.noFade();
                request.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                request.into(myViewHolder.imageView, null);
            }

            // Taps less than 400 ms apart count once. The handler passes the position captured at
            // bind time and the whole episodes list, labelled "Search-Episode".
            myViewHolder.lyMain.setOnClickListener(new DebouncedClickListener(400L) {
                @Override
                public void onDebouncedClick(View v) {
                    if(episodeListener != null)
                        ((SearchFragment.EpisodeSearchListener)episodeListener).fragment.showEpisodes(position,searchResults.getEpisodes(),"Search-Episode");

                }
            });
        }
    }

    /**
     * Episode row holder. Its fields are filled by SearchParentAdapter$MyViewHolder_ViewBinding
     * when ButterKnife.bind runs.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;
        public TextView titleName;
        public ImageView ivOptions;
        public LinearLayout lyMain;
        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding has to happen first because lyMain is null until it runs.
            ButterKnife.bind(this, itemView);

            // getDimension returns pixels as a float and the cast truncates, so the 6sdp left and
            // 2sdp top padding become whole pixels. Right and bottom padding are set to zero.
            lyMain.setPadding(
                    (int)activity.getResources().getDimension(R.dimen._6sdp),
                    (int)activity.getResources().getDimension(R.dimen._2sdp),
                    0,
                    0
            );

        }


    }
    /**
     * Holder for rows of type 0 and -1. It binds no views, and onBindViewHolder leaves it
     * untouched.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
    /**
     * Programs header row. Its horizontal layout manager is set only in onBindViewHolder.
     */
    public class ProgramViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public TextView tvHeading;
        public TextView viewAll;

        public ProgramViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public TextView viewAll;
        public TextView tvHeading;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Nested scrolling is turned off so the inner horizontal list doesn't take part in the
            // outer list's nested scroll.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            // Every bind replaces this layout manager with the one created in onBindViewHolder.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        }

    }
}
