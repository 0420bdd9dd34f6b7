/*
 * Shows one heading's programs as a paged grid. The heading comes from the fragment arguments, and
 * page 1 of "program" items is requested from ViewAllViewModel. The response observer replaces the
 * list on a first load or appends to it on a load-more, then hands the list to the adapter and
 * refreshes hasMore. A scroll listener on the NestedScrollView asks for the next page when the
 * content's bottom is reached. The observer and the scroll listener share isLoadingMore and
 * currentPage, and those two fields decide whether a response appends and whether a failed page is
 * retried.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.DetailsFragments.Adapters.ViewAllProgramsAdapter;
import com.garrolin.zongtv.UI.DetailsFragments.Models.ResponseModelViewAll;
import com.garrolin.zongtv.UI.Home.Model.Program;

import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.shared.core.viewmodel.details.viewall.ViewAllViewModel;

import java.util.ArrayList;

public class ProgramViewAll extends BaseFragment2 {

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;

    /**
     * Stays false until a response carries a non-null data.hasMore, so no next page is requested
     * before then.
     */
    public boolean hasMore = false;
    /**
     * Is true from the moment the bottom is reached until the observer handles the response, and
     * it picks append versus replace.
     */
    public boolean isLoadingMore = false;
    /**
     * Last page number requested, starting at 1; it is incremented before each next-page request
     * and decremented when that request fails.
     */
    public int currentPage = 1;

    @BindView(R.id.title)
    public TextView tvTitle;

    @BindView(R.id.nestedScrollview)
    public NestedScrollView mScrollView;

    @BindView(R.id.back)
    public ImageView ivBack;


    /**
     * The adapter gets this same list reference, so it sees every clear and addAll made here.
     */
    public ArrayList<Program> programs = new ArrayList<>();
    public String heading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_program_view_all;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the argument is absent, heading stays null and the title keeps its layout text.
        if (getArguments().getString("heading") != null) {
            heading = getArguments().getString("heading");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        trackScreen(FrontEngine.getInstance().toTitleCase("Program") + " - Content Listing", heading,  heading + " - Program Playlist", "");
        if (heading != null) {
            tvTitle.setText(heading);
        }

        ViewAllProgramsAdapter programsAdapter = new ViewAllProgramsAdapter(getActivity());
        // null entries in the list take up the whole row
        if (FrontEngine.getInstance().isReady) {
            gridLayoutManager = new GridLayoutManager(getContext(), 4);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (programsAdapter != null && programsAdapter.programs.get(position) == null) {
                        return 4;
                    } else {
                        return 1;
                    }
                }
            });
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (programsAdapter != null && programsAdapter.programs.get(position) == null) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });

        }
        recyclerView.setLayoutManager(gridLayoutManager);
        // The dimension resource is truncated to whole pixels for the decoration's spacing.
        int spacing = (int) getContext().getResources().getDimension(R.dimen._10sdp);
        boolean includeEdge = true;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, includeEdge));
        recyclerView.setAdapter(programsAdapter);
        // The field outlives a view rebuild on the same fragment, so it is reset to match the page
        // 1 request below.
        currentPage = 1;
        ((ViewAllViewModel) viewModel).loadViewAll(heading, "program", "1");
        ((ViewAllViewModel) viewModel).getViewAllResponse().observe(getViewLifecycleOwner(), new Observer<ResponseModelViewAll>() {
            @Override
            public void onChanged(ResponseModelViewAll responseModelViewAll) {
                // The list is updated only when error equals "no" in any case and status is true;
                // a null status counts as a failure.
                if (responseModelViewAll.getError().equalsIgnoreCase("no")){
                    if (responseModelViewAll.getStatus() != null && responseModelViewAll.getStatus()) {
                        // Clearing the flag here on success keeps the rollback below from running.
                        if (isLoadingMore) {
                            isLoadingMore = false;
                            programs.addAll( responseModelViewAll.getData().getProgram());
                        } else {
                            programs.clear();
                            programs.addAll( responseModelViewAll.getData().getProgram());
                        }

                        programsAdapter.programs = programs;
                        programsAdapter.notifyDataSetChanged();
                        // A missing hasMore keeps the previous value, so paging goes on as before.
                        if (responseModelViewAll.getData().getHasMore() != null) {
                            hasMore = responseModelViewAll.getData().getHasMore();
                        }
                        Log.e("ViewAll", "onChanged: "+ hasMore);
                    }
                }
                // The flag is still set only when a load-more response failed. Undoing the
                // increment makes the next bottom-reach ask for the same page again: if page 2
                // fails, currentPage goes back to 1 and the next request is for 2.
                if (isLoadingMore) {
                    isLoadingMore = false;
                    currentPage--;
                }
            }
        });
        ((ViewAllViewModel) viewModel).getLoadingState().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean){
                showLoader();
            } else{
                hideLoader();
            }
        });

        mScrollView.setNestedScrollingEnabled(false);

        mScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // The last child holds the content, and diff is the number of pixels of it below
                // the visible bottom. A child bottom of 2000, a height of 800 and scrollY 1200
                // give 0, which means the bottom has been reached.
                View view = mScrollView.getChildAt(mScrollView.getChildCount() - 1);

                int diff = (view.getBottom() - (mScrollView.getHeight() + mScrollView
                        .getScrollY()));

                // Only an exact 0 triggers a load.
                if (diff == 0) {
                    if (hasMore && !isLoadingMore) {
                        // load more
                        isLoadingMore = true;
                        // The flag is set at once, so scroll events during the 500 ms delay cannot
                        // queue a second request.
                        final Handler handler = new Handler();
                        Runnable loadNextPage = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    currentPage++;
                                    ((ViewAllViewModel) viewModel).loadViewAll(heading, "program", String.valueOf(currentPage));
                                } catch (Exception e) {

                                }

                            }
                        };

                        handler.postDelayed(loadNextPage, 500);

                    }
                }
            }
        });

        // Taps in the grid reach this fragment through the handler.
        programsAdapter.listener = new ProgramClickHandler(this);
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider returns the instance already stored for this fragment if there is one;
        // only when none is stored is the freshly built model from the factory kept.
        ViewModelFactory factory = new ViewModelFactory(new ViewAllViewModel(AppContainer.getInstance(), getActivity(), getPreferences()));
        ViewAllViewModel ProgramViewModel = new ViewModelProvider(getViewModelStore(), factory).get(ViewAllViewModel.class);
        return ProgramViewModel;
    }

    /** The grid's tap handler: the adapter opens the tapped program through this fragment. */
    public static class ProgramClickHandler implements ViewAllProgramsAdapter.ItemClickListener {
        /**
         * The fragment the handler acts for.
         */
        public final ProgramViewAll fragment;

        public ProgramClickHandler(ProgramViewAll fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Returns null when no heading argument was given.
     */
    public static String getHeading(ProgramViewAll fragment) {
        return fragment.heading;
    }
}
