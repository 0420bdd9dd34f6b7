/*
 * Shows a bottom-sheet dialog that lists the channel types passed in the fragment arguments under
 * "channelTypesModels". onCreate applies the sheet theme and reads the list, onCreateView inflates
 * the layout and binds rv through ButterKnife, and onViewCreated gives the list to a FilterAdapter
 * with a FilterSelectionListener built around this fragment. The lifecycle runs these three in
 * that order, which is what lets onViewCreated use both rv and the list.
 */
package com.garrolin.zongtv.UI.LiveTV;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.ChannelTypesModel;
import com.garrolin.zongtv.UI.LiveTV.Adapters.FilterAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.shared.core.ui.live.FilterSelectionListener;

import java.util.ArrayList;

public class FiltersBottomFragment extends BottomSheetDialogFragment {


    /**
     * Set by ButterKnife.bind in onCreateView from R.id.rv and null before that, so use it only
     * from onViewCreated on.
     */
    public RecyclerView rv;


    public int selectedPosition = -1;
    public ArrayList<ChannelTypesModel> channelTypes = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // With no arguments or no list under the key, channelTypes stays the empty list, and the
        // sheet shows no rows.
        if (getArguments() != null) {
            if ((ArrayList<ChannelTypesModel>) getArguments().getSerializable("channelTypesModels") != null) {
                channelTypes = (ArrayList<ChannelTypesModel>) getArguments().getSerializable("channelTypesModels");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_category_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FilterAdapter adapter = new FilterAdapter();
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        // The adapter holds the same list object as channelTypes, not a copy.
        adapter.models = channelTypes;
        adapter.notifyDataSetChanged();
        adapter.callback = new FilterSelectionListener(this);
    }


}
