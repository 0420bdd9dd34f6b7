/*
 * Shows the user's favourite programs in a grid and reloads them each time the screen resumes.
 * onCreate reads the "title" argument; onViewCreated builds the grid, attaches the adapter and,
 * for the "My Favorites" title only, observes favourites to fill the list or show the empty
 * layout. A loading flag swaps the Lottie progress view and the list. A long press opens a bottom
 * sheet for that program and reloads the list once its action is done.
 */
package com.garrolin.zongtv.UI.More;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.BottomSheet.BottomSettingsFragment;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.garrolin.zongtv.UI.More.Adapter.ProgramGridAdapter;
import com.garrolin.zongtv.UI.Personalize.Fragments.SelectShowsFragment;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import app.core.common.repository.DataRepository;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;
import app.common.core.screens.viewmodels.ProgramViewModel;

import java.util.ArrayList;

public class ProgramFragment extends BaseFragment2 {

    /**
     * The adapter, layout manager and title are set in this class; the view fields are filled by
     * ProgramFragment_ViewBinding.
     */
    public ProgramGridAdapter adapter;
    public RecyclerView recyclerView;
    public String title;
    public LottieAnimationView pb;
    public ConstraintLayout lyNoFavProgram;
    public GridLayoutManager layoutManager;


    @Override
    public void onResume() {

        super.onResume();

        ((ProgramViewModel) viewModel).loadPrograms(getUserId(), "1");

    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new ProgramViewModel(DataRepository.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(ProgramViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_program;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Bundle arguments = getArguments();
        if (arguments != null)
            title = arguments.getString("title");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ((AnalyticsActivity) getActivity()).trackScreen("Favourites", "Favourites", "Favourites Program Screen", "Favourites Program Screen");


        if (FrontEngine.getInstance().isReady) {
            // Four columns when FrontEngine reports ready, three otherwise; the span lookup gives
            // each item one column in both cases.
            layoutManager = new GridLayoutManager(getActivity(), 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return 1;
                }
            });

        } else {
            layoutManager =
                    new GridLayoutManager(getActivity(), 3);

            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return 1;
                }
            });
        }


        adapter = new ProgramGridAdapter(getActivity());
        // The list is given the manager built above.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(20, true));
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        recyclerView.setAdapter(adapter);

        // Only "My Favorites" attaches a data observer, so any other title leaves the grid empty.
        switch (title) {

            case "My Favorites":


                ((ProgramViewModel) viewModel).getFavourites().observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {

                        MainModel programModel = (MainModel) o;

                        // An error field of "no" with a true status shows the programs and hides
                        // the empty layout; any other error value clears the list and shows it;
                        // "no" with a false or null status changes nothing.
                        if (programModel.getError().equalsIgnoreCase("no")) {

                            if (programModel.getStatus() != null)
                                if (programModel.getStatus()) {

                                    // Only the programs of the first body entry are shown.
                                    adapter.setPrograms(programModel.getData().getBody().get(0).getPrograms());

                                    lyNoFavProgram.setVisibility(View.GONE);


                                }

                        } else {

                            adapter.setPrograms(new ArrayList<Program>());
                            lyNoFavProgram.setVisibility(View.VISIBLE);

                        }
                    }
                });

                break;

        }


        ((ProgramViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {

                // While loading, the progress animation replaces the list; afterwards the list
                // comes back.
                if ((Boolean) o) {
                    pb.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });


        adapter.listener = new ProgramGridAdapter.ProgramListener() {
            @Override
            public void onProgramClick(int index, ArrayList<Program> list) {
                openProgram(index, list);
            }

            @Override
            public void onProgramLongClick(int index, ArrayList<Program> list) {

                Bundle bundle = new Bundle();
                bundle.putString("from", "favorite-program");
                // The long-pressed program is passed whole to the bottom sheet under "data", with
                // "from" set to "favorite-program".
                bundle.putSerializable("data", list.get(index));

                openBottomSheet(bundle, new BottomSettingsFragment.OnActionDoneListener() {
                    @Override
                    public void onActionDone() {

                        ((ProgramViewModel) viewModel).loadPrograms(getUserId(), "1");

                    }
                });



            }
        };
    }

    /**
     * Opens SelectShowsFragment through MainActivity with "from" set to "edit_profile";
     * ProgramFragment_ViewBinding calls it when btnLetsdo is tapped.
     */
    public void clickBtnLetsDo() {


        Bundle bundle = new Bundle();
        bundle.putString("from", "edit_profile");

        SelectShowsFragment fragment = new SelectShowsFragment();
        ((MainActivity) getActivity()).addFragment(fragment, "SelectShowsFragment", bundle, true);
    }
}
