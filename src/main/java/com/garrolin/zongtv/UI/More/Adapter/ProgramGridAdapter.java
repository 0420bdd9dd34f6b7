/*
 * Feeds a RecyclerView grid of Program items, inflating one row per program and filling in its
 * thumbnail and name. setPrograms replaces the whole list and redraws it. onBindViewHolder loads
 * the thumbnail with Picasso, or shows a fixed placeholder when the thumbnail string is empty, and
 * attaches click and long-click listeners that carry the row position. The activity given to the
 * constructor supplies the inflater, the resources and the shimmer placeholder.
 */
package com.garrolin.zongtv.UI.More.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Program;

import app.tv.core.more.history.adapter.ProgramClickListener;
import app.tv.core.more.history.adapter.ProgramLongClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ProgramGridAdapter extends RecyclerView.Adapter<ProgramGridAdapter.MyViewHolder> {

    /**
     * Receiver for program taps and long presses; callers must set it, since the constructor
     * leaves it null.
     */
    public ProgramListener listener;
    public ArrayList<Program> programs;
    public Activity activity;

    public interface ProgramListener{
        void onProgramClick(int position, ArrayList<Program> programs);

        void onProgramLongClick(int position, ArrayList<Program> programs);
    }

    public void setPrograms(ArrayList<Program> programs) {
        this.programs = programs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_shows_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Program program = programs.get(position);

        // An empty thumbnail first cancels any pending Picasso load on this recycled view, so an
        // older image cannot arrive later and cover the placeholder.
        if (program.getThumbnail().equalsIgnoreCase("")){
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
        }else {
            RequestCreator load = Picasso.get().load(program.getThumbnail());
            // noFade shows the loaded image without a cross-fade, and the shimmer drawable fills
            // the view while the download runs.
            load.noFade();
            load.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
            load.into(holder.imageView, null);
        }

        // The position captured here is the row's index into programs at bind time.
        holder.imageView.setOnClickListener(new ProgramClickListener(this, 400L, position));

        holder.imageView.setOnLongClickListener(new ProgramLongClickListener(this, position));

        holder.titleName.setText(program.getName());
    }



    public ProgramGridAdapter(Activity activity) {
        this.activity = activity;
        programs = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list passed to setPrograms counts as empty instead of throwing.
        return (programs != null) ? programs.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView titleName;
        public ImageView imageView;

        public MyViewHolder(View view){
            super(view);
            // ButterKnife.bind fills titleName and imageView from this row view.
            ButterKnife.bind(this, view);
        }
    }
}
