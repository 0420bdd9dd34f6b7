/*
 * RecyclerView adapter for a searchable set of shows that also holds a loading row. programs is
 * the full list, in which a null entry stands for the loading row, and filteredPrograms is what
 * gets counted and bound. getItemViewType picks the row layout from programs, and onBindViewHolder
 * fills in only show rows: thumbnail, title, dimming when selected, and a debounced click that
 * reports the position and the shown list to listener. getFilter narrows programs by a
 * case-insensitive name substring and drops null entries.
 */
package com.garrolin.zongtv.UI.Personalize.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.makeramen.roundedimageview.RoundedImageView;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class SelectShowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public Activity activity;
    public ArrayList<Program> programs = new ArrayList<>();
    public ArrayList<Program> filteredPrograms = new ArrayList<>();
    public ShowSelectListener listener;

    /**
     * Both fields get the same list object, so a filter that was applied before is dropped and
     * positions match programs again.
     */
    public void setPrograms(ArrayList<Program> programs) {
        this.programs = programs;
        filteredPrograms = programs;
        notifyDataSetChanged();
    }

    public interface ShowSelectListener {
        // Implemented by SelectShowsFragment: toggles the selection of the show at the given position.
        void onShowSelect(int position, ArrayList<Program> programs);
    }

    public SelectShowsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads programs, the unfiltered list. A null entry gives type 1 (the loading row) and any
     * other entry gives type 2 (a show).
     */
    @Override
    public int getItemViewType(int position) {
        if (programs.get(position) != null) {
            return 2;
        } else {
            return 1;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;
        public TextView titleName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // getItemViewType only ever returns 1 or 2, so every type it yields gets a holder from
        // this switch.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load, parent, false);
                return new LoadingViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shows_selected, parent, false);
                return new MyViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int type = getItemViewType(position);
        // Loading rows are left exactly as they were inflated from item_load.
        if (type == 2) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            Program program = filteredPrograms.get(position);
            // With an empty thumbnail, any pending Picasso load into this recycled view is
            // cancelled, so a late image cannot replace the placeholder.
            if (program.getThumbnail().equalsIgnoreCase("")) {
                Picasso.get().cancelRequest(myHolder.imageView);
                myHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
            } else {
                RequestCreator builder = Picasso.get().load(program.getThumbnail());
                builder.noFade();
                builder.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                builder.into(myHolder.imageView, null);
            }
            myHolder.titleName.setText(program.getName());
            // The callback gets the position bound here along with the shown (filtered) list. If no
            // listener is set, the click does nothing.
            myHolder.imageView.setOnClickListener(new DebouncedClickListener(400L) {
                @Override
                public void onDebouncedClick(View v) {
                    if (listener != null) {
                        listener.onShowSelect(position, filteredPrograms);
                    }
                }
            });

            // Both alpha values are set on every bind because a recycled view keeps its old alpha.
            if (filteredPrograms.get(position).isSelected()) {
                myHolder.imageView.setAlpha(0.5f);
            } else {
                myHolder.imageView.setAlpha(1f);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (filteredPrograms != null) {
            return filteredPrograms.size();
        } else {
            return 0;
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns programs itself, nulls included. Otherwise null entries
                // are skipped, so the loading row never appears in search results; "drama" keeps
                // "Family Drama".
                String charString = charSequence.toString();
                ArrayList<Program> result;
                if (charString.isEmpty()) {
                    result = programs;
                } else {
                    ArrayList<Program> filteredList = new ArrayList<>();
                    for (Program programModel : programs) {
                        if (programModel != null && programModel.getName().toLowerCase().contains(charString.toLowerCase())) {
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
                // The shown list is replaced as a whole, and everything is redrawn.
                filteredPrograms = (ArrayList<Program>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holder for the loading row; it has no fields and nothing is bound to it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
