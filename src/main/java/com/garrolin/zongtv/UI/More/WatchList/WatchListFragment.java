/*
 * Shows the user's watch list with page-by-page loading, single-item removal and a clear-all
 * action. onViewCreated requests page 1 from the WatchListViewModel and sets up the list. It then
 * observes four LiveData streams: page results, the loading flag that drives the loader, and the
 * remove and clear results. Scrolling to the end while hasMore is true appends a null loading row,
 * sets loadingMore and asks for the next page; the page observer then drops that row and appends
 * the results. The fragment's episodes list is handed to the adapter by reference, so both edit
 * the same list until the clear path or an empty result gives the adapter a new one.
 */
package com.garrolin.zongtv.UI.More.WatchList;

import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Personalize.Models.MainAddModel;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import core.mobile.common.viewmodel.more.watchlist.WatchListViewModel;

import java.util.ArrayList;

public class WatchListFragment extends BaseFragment2 {

    /**
     * Stays false until a successful page response reports more pages, so no scroll paging happens
     * before the first result.
     */
    public Boolean hasMore = false;
    /**
     * True from the moment the loading row is appended until a page response or endFailedPage
     * removes it; it also blocks a second page request while one is pending.
     */
    public boolean loadingMore = false;
    /**
     * Page numbers start at 1 and only grow; the view model receives them as strings.
     */
    public int pageIndex = 1;
    public Boolean deleting = false;
    /**
     * Index of the row whose removal was requested, or -1 when none is pending; read by the
     * remove-result observer.
     */
    public int pendingDeletePosition = -1;
    public LinearLayoutManager layoutManager;
    public WatchListAdapter adapter;
    public ArrayList<Episode> episodes = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_watch_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new WatchListViewModel(AppContainer.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(WatchListViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity) getActivity()).trackScreen("Watch List", "Watch List", "Watch List Screen", "Watch List Screen");
        ((WatchListViewModel) viewModel).loadWatchList(getUserId(), String.valueOf(pageIndex));
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WatchListAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        ((WatchListViewModel) viewModel).getWatchList().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                MainModel model = (MainModel) obj;
                // An error field of "no" means the request itself succeeded; the status flag then
                // tells whether a page came back.
                if (model.getError().equalsIgnoreCase("no")) {
                    if (model.getStatus() != null && model.getStatus() == true) {
                        // Example: with 20 episodes, the loading row sits at index 20. Removing
                        // the last element leaves size 20, which is exactly the removed index
                        // passed to notifyItemRemoved. A first or reloaded page instead replaces
                        // everything.
                        if (loadingMore) {
                            loadingMore = false;
                            episodes.remove(episodes.size() - 1);
                            adapter.notifyItemRemoved(episodes.size());
                        } else {
                            episodes.clear();
                        }
                        // Only the episodes of the first body entry are used.
                        episodes.addAll(model.getData().getBody().get(0).getEpisodes());
                        adapter.setEpisodes(episodes);
                        // A missing hasMore keeps the previous value.
                        if (model.getData().getHasMore() != null)
                            hasMore = model.getData().getHasMore();
                    } else if (loadingMore) {
                        // A page load without a new page drops the loading row and stops paging.
                        endFailedPage();
                    } else {
                        // A first load with no page gives the adapter a new empty list rather than
                        // clearing the shared one.
                        adapter.episodes = new ArrayList<>();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On a failed request, the loading row is removed if present and the loader is
                    // hidden.
                    endFailedPage();
                    hideLoader();
                }

            }
        });


        ((WatchListViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                boolean model = (boolean) obj;
                if (model) {
                    showLoader();
                } else {
                    hideLoader();
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (hasMore) {
                    if (!loadingMore) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // Fires when the last visible row reaches the end. For example, 5 visible
                        // rows starting at 15 with 20 items gives 20 >= 20. The firstVisibleItem
                        // check skips the -1 returned when no row is laid out.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                            loadingMore = true;
                            episodes.add(null);
                            adapter.notifyItemInserted(episodes.size() - 1);
                            Log.e("pagination:", "pageIndex" + pageIndex);

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The page number is advanced only when the delayed
                                        // request runs, 100 ms after the loading row is inserted.
                                        pageIndex = pageIndex + 1;
                                        ((WatchListViewModel) viewModel).loadWatchList(getUserId(), String.valueOf(pageIndex));
                                    } catch (Exception e) {
                                        Log.e("scroll", "" + e.getMessage());
                                    }
                                }
                            }, 100);
                        }
                    }
                }
            }

        });
        adapter.actionListener = new WatchListAdapter.ActionListener() {
            @Override
            public void onDelete(int positon, ArrayList<Episode> episodes) {
                deleting = true;
                // The position is remembered because the removal result arrives later through
                // getRemoveResult.
                pendingDeletePosition = positon;
                ((WatchListViewModel) viewModel).removeFromWatchList(getUserId(), episodes.get(positon).getVodId());
            }

            @Override
            public void onShare(String path, String type) {
                shareItem(path, type);
            }
        };

        ((WatchListViewModel) viewModel).getRemoveResult().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                MainAddModel model = (MainAddModel) obj;
                if (model.getError().equalsIgnoreCase("no")) {
                    if (model.getStatus() != null && model.getStatus() == true) {
                        AppUtils.showMessage(getContext(), model.getMessage(), true);
                        // The remembered row is dropped from the adapter's list only after the
                        // server confirms, and then the marker is reset to -1.
                        if (pendingDeletePosition != -1) {
                            adapter.episodes.remove(pendingDeletePosition);
                            adapter.notifyDataSetChanged();
                            pendingDeletePosition = -1;
                        }

                    }
                }
            }
        });
        ((WatchListViewModel) viewModel).getClearResult().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                MainAddModel model = (MainAddModel) obj;
                if (model.getError().equalsIgnoreCase("no")) {
                    if (model.getStatus() != null && model.getStatus() == true) {
                        AppUtils.showMessage(getContext(), model.getMessage(), true);
                        // A confirmed clear empties the screen by giving the adapter a new empty
                        // list.
                        adapter.episodes = new ArrayList<>();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        adapter.itemClickListener = new WatchListAdapter.ItemClickListener() {
            public void onItemClick(int position, ArrayList<Episode> episodes, String type, RoundedImageView imageView) {
                // The tapped episode's position, list and "WatchList" type are passed on to
                // openEpisode; the image view is not used.
                openEpisode(position, episodes, type);
            }
        };

    }

    /**
     * Asks for confirmation first. The actual clearing happens in the view model, and its outcome
     * reaches the clear-result observer.
     */
    public void ClearWatchList() {
        showConfirmDialog("Clear Watchlist", "Are you sure? Clear your watchlist!", "yes", "NO", new BaseFragment2.DialogListener() {
            @Override
            public void onCancel(Dialog dia) {
                dia.dismiss();
            }

            @Override
            public void onConfirm(Dialog dia) {
                ((WatchListViewModel) viewModel).clearWatchList(getUserId());
                dia.dismiss();
            }
        });

    }

    /**
     * Undoes a pending page load by removing the trailing loading row and turning off further
     * paging. Does nothing when no page load is pending.
     */
    private void endFailedPage() {
        if (loadingMore) {
            loadingMore = false;
            episodes.remove(episodes.size() - 1);
            adapter.notifyItemRemoved(episodes.size());
            hasMore = false;
        }
    }
}
