/*
 * Feeds a grid of programs to a RecyclerView. A null entry in programs stands for a loading row,
 * and every other entry becomes a program card. Each card shows its thumbnail through Picasso and
 * its name. A debounced tap on the image passes the bound position and the whole list to the
 * owning fragment's openProgram. The adapter reads the public programs field directly, so whoever
 * changes that list must call a notify method afterwards.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.ProgramViewAll;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.makeramen.roundedimageview.RoundedImageView;

import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ViewAllProgramsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public ViewAllProgramsAdapter(Activity activity) {
        this.activity = activity;
        this.programs = programs;
    }

    public interface ItemClickListener {
    }

    public ItemClickListener listener;
    public Activity activity;
    public ArrayList<Program> programs = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // A null element is the placeholder for the next page, so it maps to type 1 (the loading
        // row); real programs map to type 2.
        return (programs.get(position) != null) ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 1 or 2; any other type would leave this holder null.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case 1:
                viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load, parent, false));
                break;
            case 2:
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shows_selected, parent, false);
                viewHolder = new MyViewHolder(root);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Loading rows need no data, so only type 2 is bound.
        switch (getItemViewType(position)) {
            case 2:
                final MyViewHolder mHolder = ((MyViewHolder) holder);
                Program program = programs.get(position);

                    // getThumbnail() must be non-null. For an empty URL, any pending Picasso load
                    // on this recycled view is cancelled first, because a request started for the
                    // row's previous program could otherwise finish later and replace the
                    // placeholder.
                    if (program.getThumbnail().equalsIgnoreCase("")){
                        RoundedImageView imageView = mHolder.imageView;
                        Picasso.get().cancelRequest(imageView);
                        imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
                    }else{
                        // The shimmer drawable from FrontEngine shows until the image arrives, and
                        // noFade drops the fade-in.
                        RequestCreator imageRequest = Picasso.get().load(program.getThumbnail());
                        imageRequest.noFade();
                        imageRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                        imageRequest.into(mHolder.imageView,null);
                    }
                    mHolder.titleName.setText(program.getName());

                // Taps closer together than 400 ms count as one. Each bind sets a fresh listener,
                // replacing the one from the view's previous use.
                mHolder.imageView.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {

                        // With no listener, taps do nothing. A listener that is not a
                        // ProgramViewAll.ProgramClickHandler makes the cast throw
                        // ClassCastException.
                        if (listener!=null){


                            ProgramViewAll.ProgramClickHandler handler = ((ProgramViewAll.ProgramClickHandler) listener);
                            BaseFragment2 fragment = handler.fragment;
                            // the built label is not used
                            new StringBuilder("view-all").append(ProgramViewAll.getHeading(handler.fragment)).toString();
                            fragment.openProgram(position, programs);

                        }

                    }
                });
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return programs != null ? programs.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView imageView;

        public TextView titleName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills imageView and titleName through the generated binding; both ids must exist in
            // item_shows_selected.
            ButterKnife.bind(this, itemView);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);

        }
    }



}
