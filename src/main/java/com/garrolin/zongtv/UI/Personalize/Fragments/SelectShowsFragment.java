/*
 * Shows a grid of TV programs that the user picks as favourites, either during personalization or
 * from profile editing. The "from" argument read in onCreate decides where the list comes from and
 * whether the back and Next controls are shown. Pages come from SelectShowsViewModel and arrive
 * through its programs LiveData observer. Scrolling to the bottom appends a null placeholder and
 * asks for the next page. Tapping a show toggles its selected flag, and the Next button sets
 * updateRequested so the update-status observer reports the save outcome.
 */
package com.garrolin.zongtv.UI.Personalize.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Program;
import com.garrolin.zongtv.UI.Personalize.Activities.PersonalizeExperienceActivity;
import com.garrolin.zongtv.UI.Personalize.Adapters.SelectShowsAdapter;

import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.Utils.GridSpacingItemDecoration;
import com.garrolin.zongtv.data.AppContainer;
import app.core.shared.ui.personalize.SelectShowsViewModel;
import app.core.shared.ui.personalize.tasks.ShowSuccessRunnable;
import com.garrolin.zongtv.factory.ViewModelFactory;

import java.util.ArrayList;

public class SelectShowsFragment extends BaseFragment2{

    /**
     * Fields below are filled by SelectShowsFragment_ViewBinding before onViewCreated uses them.
     */
    public RecyclerView recyclerView;

    public NestedScrollView mScrollView;

    public EditText etSearch;

    public RelativeLayout lyBtn;

    public ImageView back;

    public SelectShowsAdapter adapter;
    /**
     * Both default to empty rather than null, so equalsIgnoreCase calls on fromScreen are fine
     * when no "from" argument was given.
     */
    public String searchQuery = "", fromScreen = "";
    /**
     * Backing list for paging; while a page is loading, its last element is a null placeholder.
     */
    public ArrayList<Program> programs = new ArrayList<>();
    public boolean hasMore = false, isLoading=false;
    public int page=1;
    public GridLayoutManager layoutManager;
    /**
     * Set to true only by the Next button, so status updates that arrive at other times show
     * nothing.
     */
    public boolean updateRequested = false;

    /**
     * Request code 3000 ties this launch to the check in onActivityResult.
     */
    public void voiceSearch(){
        Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        i.putExtra(RecognizerIntent.EXTRA_PROMPT, "Searching through voice!");
        startActivityForResult(i, 3000);
    }

    /**
     * ViewModelProvider returns the instance already stored for this fragment's store if there is
     * one, and only otherwise uses the factory's new SelectShowsViewModel.
     */
    @Override
    public BaseViewModel createViewModel() {
        return (BaseViewModel) new ViewModelProvider(getViewModelStore(), new ViewModelFactory<>(new SelectShowsViewModel(AppContainer.getInstance(), getActivity(), getRepository())))
                .get(SelectShowsViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_shows;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the argument here means fromScreen is set before onViewCreated branches on it.
        if (this.getArguments() != null && this.getArguments().getString("from") != null) {
            fromScreen = this.getArguments().getString("from");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        ((AnalyticsActivity)getActivity()).trackScreen("Select Favourite","Select Favourite","Favourite Program - Personalization Screen","Select Favourite Program Screen");

        adapter = new SelectShowsAdapter(getActivity());

        // Profile editing always loads page 1 from the view model and shows the back and Next
        // controls.
        if (fromScreen.equalsIgnoreCase("edit_profile")) {

            back.setVisibility(View.VISIBLE);
            lyBtn.setVisibility(View.VISIBLE);
            ((SelectShowsViewModel)viewModel).loadList("program", String.valueOf(page), getRequestParams());

        } else {
            back.setVisibility(View.GONE);
            lyBtn.setVisibility(View.GONE);
            // Reuse the programs already loaded by the host activity when available
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // In this branch the host must be a PersonalizeExperienceActivity; an empty
                    // cached list falls back to loading page 1.
                    if (((PersonalizeExperienceActivity) getActivity()).getPrograms().size() <= 0) {
                        ((SelectShowsViewModel)viewModel).loadList("program", String.valueOf(page), getRequestParams());
                    } else {
                        // The adapter's two lists and the activity's list become one shared
                        // instance.
                        adapter.filteredPrograms = adapter.programs = ((PersonalizeExperienceActivity) getActivity()).getPrograms();
                        adapter.notifyDataSetChanged();
                    }
                }
            }, 200);
        }

        // The grid has 4 columns when FrontEngine is ready and 3 otherwise, and every item takes
        // one span. For example, 12 shows make 3 rows in the first case and 4 in the second.
        if (FrontEngine.getInstance().isReady) {
            layoutManager = new GridLayoutManager(getActivity(), 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }


        recyclerView.setLayoutManager(layoutManager);
        // One dimension value is used as the gap between grid cells.
        int spacingInPixels = (int) (getResources().getDimension(R.dimen._10sdp));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels, true));
        recyclerView.setAdapter(adapter);

        ((SelectShowsViewModel)viewModel).getProgramsResult().observe(getViewLifecycleOwner(), programModelResult -> {
            // Only a result with error "no" and status true adds programs. Other results only
            // drop the loading placeholder.
            boolean success = programModelResult.getError().equalsIgnoreCase("no") && programModelResult.getStatus() != null && programModelResult.getStatus();
            // A failed page load rolls back the paging step. With page at 2 and a placeholder at
            // the end, page returns to 1 and the placeholder is removed, so the next scroll to the
            // bottom asks for page 2 again.
            if (!success && isLoading) {
                isLoading = false;
                page = page - 1;
                programs.remove(programs.size() - 1);
                adapter.notifyItemRemoved(programs.size());
            }
            if (programModelResult.getError().equalsIgnoreCase("no"))  {
                if (programModelResult.getStatus() != null && programModelResult.getStatus()) {
                    if (isLoading) {
                        // Drop the loading placeholder appended for the next page
                        isLoading = false;
                        programs.remove(programs.size() - 1);
                        adapter.notifyItemRemoved(programs.size());
                    } else {
                        // A result that was not asked for by paging replaces the whole list
                        // instead of appending to it.
                        programs.clear();
                    }
                    // Only the first body element's programs are added.
                    programs.addAll(programModelResult.getData().getBody().get(0).getPrograms());
                    adapter.setPrograms(programs);
                    if (!fromScreen.equalsIgnoreCase("edit_profile"))
                        ((PersonalizeExperienceActivity) getActivity()).setPrograms(programs);
                    // A missing hasMore keeps the previous value, which starts as false.
                    if (programModelResult.getData().getHasMore() != null) {
                        hasMore = programModelResult.getData().getHasMore();
                    }
                }
            }
        });

        adapter.listener = new SelectShowsAdapter.ShowSelectListener() {
            @Override
            public void onShowSelect(int position, ArrayList<Program> programs) {
                // The selection is stored on the Program object itself; the Next button later
                // reads these flags.
                programs.get(position).setSelected(!programs.get(position).isSelected());
                adapter.notifyItemChanged(position);
            }
        };

                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) { }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit passes the full current text to the adapter's filter.
                        adapter.getFilter().filter(s.toString());
                    }
                });

        mScrollView.setNestedScrollingEnabled(false);
        // Load the next page once the scroll view reaches its bottom
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener = () -> {
            View lastChild = mScrollView.getChildAt(mScrollView.getChildCount() - 1);
            // Pixels of content still below the visible area; 0 means the view is scrolled to the
            // very bottom.
            int diff = (lastChild.getBottom() - (mScrollView.getHeight() + mScrollView.getScrollY()));

                // isLoading blocks repeat requests while the placeholder is shown, and hasMore
                // stops paging once the server reports no more pages.
                if (diff == 0 && hasMore && !isLoading) {
                    programs.add(null);
                    adapter.notifyItemInserted(programs.size() - 1);
                    isLoading = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The page is increased only when the delayed request runs, and
                                // the observer decreases it again if that request fails.
                                page = page + 1;
                                ((SelectShowsViewModel)viewModel).loadList("program", String.valueOf(page), getRequestParams());
                            } catch (Exception ignored) {
                            }
                        }
                    }, 500);
                }

        });

        Observer<Boolean> statusObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Status changes are ignored unless Next was pressed.
                if (updateRequested) {
                    if (aBoolean) {
                        showUpdateSuccess();
                    } else {
                        showUpdateError();
                    }
                }
            }
        };

        ((SelectShowsViewModel)viewModel).getUpdateStatus().observe(getViewLifecycleOwner(), statusObserver);


        ((SelectShowsViewModel)viewModel).getAddResult().observe(getViewLifecycleOwner(), mainAddModel -> {
            if (mainAddModel.getError().equalsIgnoreCase("no") && mainAddModel.getStatus() != null && mainAddModel.getStatus()) {
                AppUtils.showMessage(getContext(),mainAddModel.getMessage(), true);
                // Clearing the flag here stops later update-status changes from showing messages.
                updateRequested = false;
                new Handler().postDelayed(new ShowSuccessRunnable(this),500);
            }
        });

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the voice request started by voiceSearch is handled.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first recognition result becomes the query.
            searchQuery = result.get(0);
            // Changing the text also fires the TextWatcher, which filters the list too.
            etSearch.setText(searchQuery);
            etSearch.setSelection(etSearch.getText().length());
            if (adapter != null){
                adapter.getFilter().filter(searchQuery);
            }
        }
    }



    /**
     * Hides the loader and shows no message.
     */
    public void showUpdateSuccess() {
        hideLoader();
    }

    public void showUpdateError() {
        hideLoader();
        AppUtils.showMessage(getContext(), "Your shows could not be saved", true);
    }
}
