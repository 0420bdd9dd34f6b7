/*
 * Shows programs as a RecyclerView of thumbnail rows. onCreateViewHolder inflates item_program,
 * and MyViewHolder binds the row's image view through ButterKnife. onBindViewHolder then loads the
 * program thumbnail with Picasso, or a placeholder for an empty thumbnail. Each bind also sets a
 * debounced click that hands the bound position and the whole programs list to
 * programClickListener. The activity supplies resources and the shimmer placeholder, and programs
 * is read by both getItemCount and binding.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Program;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.MyViewHolder> {
    public final Activity activity;
    public ArrayList<Program> programs;
    /**
     * Assigned from outside; while it is null, clicks are ignored.
     */
    public OnProgramClickListener programClickListener;

    @NonNull
    @Override
    public ProgramAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        Program program = programs.get(position);

        if (program.getThumbnail().equalsIgnoreCase("")){
            // A recycled holder may still have a load pending for an earlier program; cancelling
            // it keeps that image from landing over the placeholder.
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
        } else {
            Picasso imageLoader = Picasso.get();
            RequestCreator imageRequest = imageLoader.load(program.getThumbnail());
            imageRequest.noFade();
            imageRequest.placeholder(
                    FrontEngine.getInstance().createShimmerDrawable(activity)
            );
            imageRequest.into(holder.imageView, null);
        }

        // Replaces the holder's previous listener; position is fixed at bind time and is not read
        // again at click time.
        holder.imageView.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View v) {
                if (programClickListener != null){
                    programClickListener.onProgramClick(position,programs);
                }
            }
        });
    }

    /**
     * ButterKnife.bind reaches ProgramAdapter$MyViewHolder_ViewBinding by this class's name to set
     * imageView.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ProgramAdapter(Activity activity, ArrayList<Program> programs) {
        this.activity = activity;
        this.programs = programs;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return programs != null ? programs.size() : 0;
    }

    //click listeners
    public interface OnProgramClickListener {
        /**
         * Receives the clicked position together with the full list, not the single program.
         */
        void onProgramClick(int position, ArrayList<Program> programs);
    }

}
