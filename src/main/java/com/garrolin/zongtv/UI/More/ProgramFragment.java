package com.garrolin.zongtv.UI.More;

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

import e.i.m.s;
import e.p.q;
import e.p.u;
import e.p.w;
import e.p.x;
import e.p.y;

import app.common.core.base.AnalyticsActivity;
import app.common.core.base.BaseFragment2;
import app.common.core.base.BaseViewModel;
import app.common.core.data.AppRepository;
import app.common.core.factory.ViewModelFactory;
import app.common.core.helpers.GridSpacingItemDecoration;
import app.common.core.screens.viewmodels.ProgramViewModel;

import java.util.ArrayList;

/**
 * Grid of the user's programs. Only the "My Favorites" title loads anything.
 */
public class ProgramFragment extends BaseFragment2 {

    public ProgramGridAdapter adapter;
    public RecyclerView recyclerView;
    public String title;
    public LottieAnimationView pb;
    public ConstraintLayout lyNoFavProgram;
    public GridLayoutManager layoutManager;


    @Override
    public void F() {

        // Programs are reloaded every time this runs, with "1" as the second argument.
        F = true;

        ((ProgramViewModel) viewModel).loadPrograms(getUserId(), "1");

    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new ProgramViewModel(AppRepository.getRepository(), h(), getNetworkHelper()));
        y store = d();
        String canonicalName = ProgramViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ProgramViewModel> viewModelClass = ProgramViewModel.class;
        // Same keyed lookup as the profile screen, under ProgramViewModel's name.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        u model = store.a(key);
        if (viewModelClass.isInstance(model)) {
            if ((Object) factory instanceof x) {
                x requeryFactory = (x) (Object) factory;
            }
        } else {
            model = (Object) factory instanceof w
                    ? ((w) (Object) factory).a(key, ProgramViewModel.class)
                    : factory.a(ProgramViewModel.class);
            u previous = store.a.put(key, model);
            if (previous != null) {
                previous.b();
            }
        }
        return (ProgramViewModel) model;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_program;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);

        // Without arguments, title stays null and the switch below throws.
        Bundle arguments = this.g_4;
        if (arguments != null)
            title = arguments.getString("title");
    }

    @Override
    public void b(View view, Bundle savedInstanceState) {

        ((AnalyticsActivity) h()).logScreen("Favourites", "Favourites", "Favourites Program Screen", "Favourites Program Screen");


        if (FrontEngine.getInstance().isReady) {
            // A ready FrontEngine gives four columns, otherwise three. Each item spans one column.
            layoutManager = new GridLayoutManager(h(), 4);
            layoutManager.a(new GridLayoutManager.c_2() {
                @Override
                public int a(int i) {
                    return 1;
                }
            });

        } else {
            layoutManager =
                    new GridLayoutManager(h(), 3);

            layoutManager.a(new GridLayoutManager.c_2() {
                @Override
                public int a(int i) {
                    return 1;
                }
            });
        }


        adapter = new ProgramGridAdapter(h());
        // The list itself is given a new three-column manager, not the one built above.
        recyclerView.setLayoutManager(new GridLayoutManager(h(), 3));
        recyclerView.a(new GridSpacingItemDecoration(20, true));
        s.b(recyclerView, false);

        recyclerView.setAdapter(adapter);

        // A switch on a null String throws NullPointerException, so "title" must be supplied.
        switch (title) {

            case "My Favorites":


                ((ProgramViewModel) viewModel).getFavourites().a(t(), new q() {
                    @Override
                    public void a(Object o) {

                        MainModel programModel = (MainModel) o;

                        // Status false or null with no error leaves the list and the empty layout
                        // unchanged.
                        if (programModel.getError().equalsIgnoreCase("no")) {

                            if (programModel.getStatus() != null)
                                if (programModel.getStatus()) {

                                    // Only the first body entry's programs are shown. The body
                                    // must hold at least one entry.
                                    adapter.setPrograms(programModel.getBody().get(0).getPrograms());

                                    lyNoFavProgram.setVisibility(View.GONE);


                                }

                        } else {

                            // Any error clears the grid and shows the empty-favourites layout.
                            adapter.setPrograms(new ArrayList<Program>());
                            lyNoFavProgram.setVisibility(View.VISIBLE);

                        }
                    }
                });

                break;

        }


        ((ProgramViewModel) viewModel).getLoading().a(t(), new q() {
            @Override
            public void a(Object o) {

                // The progress view and the list are never visible together.
                if ((Boolean) o) {
                    pb.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });


        adapter.programListener = new ProgramGridAdapter.ProgramListener() {
            @Override
            public void onProgramClick(int index, ArrayList<Program> list) {

                Bundle bundle = new Bundle();
                bundle.putString("from", "favorite-program");
                bundle.putSerializable("data", list.get(index));

                // After an action in the sheet, the list is reloaded so it reflects the change.
                openBottomSheet(bundle, new BottomSettingsFragment.OnActionDoneListener() {
                    @Override
                    public void onActionDone() {

                        ((ProgramViewModel) viewModel).loadPrograms(getUserId(), "1");

                    }
                });



            }
        };
    }

    public void clickBtnLetsDo() {


        Bundle bundle = new Bundle();
        bundle.putString("from", "edit_profile");

        SelectShowsFragment fragment = new SelectShowsFragment();
        ((MainActivity) h()).addFragment(fragment, "SelectShowsFragment", bundle, true);
    }
}
