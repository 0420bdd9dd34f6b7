/*
 * Shows the details panel under the player for a channel or an episode, and drives the episode
 * playlist and screen recording from it. onCreate reads the slug, type, topic and id arguments and
 * sets the static instance. onViewCreated asks BottomViewModel to load the item, then fills the
 * header, analytics and BottomMainAdapter from the returned body, and builds the playlist when an
 * episode response has a "Next Episodes" section. The playlist position lives in the static
 * PlaylListAdapter.playingPosition. This fragment and the static PlayerContainerFragment.instance
 * share it, calling into each other for stream loading, play/pause state, rewind and the record
 * overlay.
 */
package com.garrolin.zongtv.UI.BottomFragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.BottomFragment.Adapter.BottomMainAdapter;
import com.garrolin.zongtv.UI.BottomFragment.Adapter.PlaylListAdapter;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.ChannelViewAll;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.EpisodeViewAll;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.ProgramViewAll;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.UI.Home.Model.EpisodeDetails;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.garrolin.zongtv.viewmodels.bottom.BottomViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import support.utils.AppUtils;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class BottomFragment extends BaseFragment {

    /**
     * Title used in favourite analytics labels; set from the episode's program name or the channel
     * name in the main-data observer.
     */
    public String programName = "";
    /**
     * File name passed to startRecording; filled by the recording-name observer, and null until
     * that first fires.
     */
    public String recordingName;
    public String episodeName = "";
    /**
     * Copied from the arguments in onCreate; slug and id are later overwritten when a playlist
     * episode is chosen, while type keeps its first value.
     */
    public String slug = "", type = "", topic = "", id = "";
    public RecyclerView recyclerView;
    public LottieAnimationView progressBar;
    public ImageView ivSlidingPlayPause, ivThumbnails;
    public TextView tvViews,tvTitlePlay,tvChannelName,tvDescPlay;
    /**
     * Neither flag is set in this fragment. While both are false, loading hides the list; if
     * either is true, loading only dims it.
     */
    public boolean isLoadingFirstPage = false, isAppending = false;
    public SlidingUpPanelLayout slidingUpPanelLayout;
    public LinearLayout ly_expanded, lyAction,lyRecord;
    public RelativeLayout ly_collapsed,lyMain;
    /**
     * Points at the most recently created BottomFragment, so other screens can reach it without a
     * fragment lookup.
     */
    public static BottomFragment instance;
    public RecyclerView playListRecyclerview;
    /**
     * The current episode at index 0 followed by the "Next Episodes" items; null until
     * showEpisodePlaylist runs.
     */
    public ArrayList<Episode> episodePlaylist;
    /**
     * True while a load started from the playlist is in flight, so its response does not rebuild
     * the playlist. Each response that reaches the success branch or the failure branch resets it.
     */
    public boolean playingFromPlaylist = false;
    /** Set when the panel sends a favourite or watch-list change. */
    public boolean favoriteChanged = false, watchListChanged = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bottom;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The factory hands this prebuilt instance to ViewModelProvider, which keeps one
        // BottomViewModel per fragment; if one is already stored for this fragment, that one is
        // returned instead.
        BottomViewModel bottomFrontViewModel = new BottomViewModel(AppContainer.getRepository(), getActivity(), getPreferences());
        ViewModelProvider.Factory factory = new ViewModelFactory(bottomFrontViewModel);
        return new ViewModelProvider(this, factory).get(BottomViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action row shows only once the fragment has a view.
        if (getView() != null) {
            lyAction.setVisibility(View.VISIBLE);
        } else {
            lyAction.setVisibility(View.GONE);
        }
    }

    public void RecordingClick() {
        // Each check returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum below is
        // 0 only when all three are granted; for example, 0 + -1 + 0 = -1 opens the dialog.
        int writePermission = ContextCompat
                .checkSelfPermission(requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat
                .checkSelfPermission(requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE);
        int recordPermission = ContextCompat
                .checkSelfPermission(requireContext(),
                        Manifest.permission.RECORD_AUDIO);

        if (!(writePermission + readPermission + recordPermission == PackageManager.PERMISSION_GRANTED)) {
            // The dialog cannot be cancelled by touching outside, so the user must choose Cancel
            // or Proceed.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
            builder.setCancelable(false);
            builder.setMessage("You need to give recording and storage permission to use recording feature.");
            builder.setNegativeButton(
                    "Cancel",
                    (dialog, which) -> dialog.dismiss());

            builder.setPositiveButton(
                    "Proceed",
                    (dialog, which) -> {
                        dialog.dismiss();
                        // TedPermission asks for the three permissions; on grant it starts
                        // recording if the fragment is still attached. On denial nothing happens
                        // here beyond the library's denied message set below.
                        TedPermission.Builder builder1 = TedPermission.with(requireContext());
                        builder1.setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                try {
                                    if (getActivity()!= null) {
                                        startRecording(recordingName);
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onPermissionDenied(List<String> deniedList) {
                            }
                        });
                        builder1.setDeniedMessage("If you reject permission, you can not Record\n\nPlease turn on permissions at [Setting] > [Permission]");
                        builder1.setPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        builder1.check();
                    });

            builder.show();
        } else {
            // All permissions are already held, so recording starts straight away with whatever
            // recordingName holds now.
            startRecording(recordingName);
        }
    }


    @Override
    public void updateRecordProgress(long duration) {
     // Record progress is forwarded to the player, which draws it; with no player instance the
     // update is dropped.
     if (PlayerContainerFragment.instance != null) {
         PlayerContainerFragment.instance.updateRecordProgress(duration);
     }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Argument keys come from string resources, so callers must use the same resource
            // strings when building the bundle.
            slug = getArguments().getString(getActivity().getResources().getString(R.string.key_slug));
            type = getArguments().getString(getActivity().getResources().getString(R.string.key_type));
            topic = getArguments().getString(getActivity().getResources().getString(R.string.key_topic));
            id = getArguments().getString(getActivity().getResources().getString(R.string.key_id));
            boolean isPlayback = getArguments().getBoolean(getActivity().getResources().getString(R.string.key_is_playback));
            if (getArguments().getString(getActivity().getResources().getString(R.string.key_from)) != null && !TextUtils.isEmpty(getArguments().getString(getActivity().getResources().getString(R.string.key_from)))) {
                String playlistSlug = getArguments().getString(getActivity().getResources().getString(R.string.key_from));
            }
        }
        // Set on every creation, so a newer BottomFragment replaces an older one as the shared
        // instance.
        instance = BottomFragment.this;
    }

    @Override
    public void onRecordSuccess() {
        // Record success and hide events are only forwarded to the player fragment and do nothing
        // when it is absent.
        if (PlayerContainerFragment.instance != null) {
            PlayerContainerFragment.instance.showRecordSuccess();
        }
    }

    @Override
    public void onRecordHidden() {
        if (PlayerContainerFragment.instance != null) {
            PlayerContainerFragment.instance.hideRecordOverlay();
        }
    }

    @Override
    public void showRecordOverlay() {
        if (PlayerContainerFragment.instance != null) {
            // The overlay is only shown over an expanded player; it hides the player controls and
            // lock icon while the overlay is visible.
            if (PlayerContainerFragment.instance.isExpanded) {
                PlayerContainerFragment.instance.lyParentControls.setVisibility(View.GONE);
                PlayerContainerFragment.instance.ivLock.setVisibility(View.GONE);
                PlayerContainerFragment.instance.lyRecordOverlay.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter is created here and captured by every observer and listener below, so they
        // all update the same list.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        BottomMainAdapter bottomAdapter = new BottomMainAdapter(getActivity());
        recyclerView.setAdapter(bottomAdapter);
        // Height 0 keeps the playlist panel out of view until showEpisodePlaylist gives it a real
        // height.
        slidingUpPanelLayout.setPanelHeight(0);
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        // The first load is picked by the type argument; any type other than channel or episode
        // loads nothing, so the observers never fire.
        if (type.equalsIgnoreCase(getActivity().getResources().getString(R.string.key_type_channel))) {
            ((BottomViewModel) viewModel).loadChannel(slug, getUserId());

        } else if (type.equalsIgnoreCase(getActivity().getResources().getString(R.string.key_type_episode))) {
            ((BottomViewModel) viewModel).loadEpisode(slug, getUserId(), id);
            // The end-of-playback listener is installed only for episodes, and only if the player
            // fragment exists when this view is created.
            if (PlayerContainerFragment.instance != null) {
                // Advances to the next playlist episode when playback ends
                PlayerContainerFragment.instance.episodeEndListener = new PlayerContainerFragment.PlaybackEndListener() {
                    @Override
                    public void onPlaybackEnded() {
                        if (episodePlaylist != null && episodePlaylist.size() > 0) {
                            // The next item plays only if one remains. With a four-item playlist
                            // at position 1, item 1 is unmarked and item 2 marked; at position 3,
                            // 3 < 3 fails and playback stops at the last item.
                            if (PlaylListAdapter.playingPosition < episodePlaylist.size() - 1) {
                                episodePlaylist.get(PlaylListAdapter.playingPosition).setPlaying(false);
                                PlaylListAdapter.playingPosition = PlaylListAdapter.playingPosition + 1;
                                episodePlaylist.get(PlaylListAdapter.playingPosition).setPlaying(true);
                                // The reload runs 500 ms later on the looper of the thread that
                                // created this Handler; exceptions inside it are caught and
                                // dropped.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            bottomAdapter.notifyDataSetChanged();
                                            if (playListRecyclerview.getAdapter() != null) {
                                                playListRecyclerview.getAdapter().notifyDataSetChanged();
                                            }
                                            // The flag and id are set before loading, because
                                            // loadEpisode reads the id field and the response must
                                            // not rebuild the playlist.
                                            playingFromPlaylist = true;
                                            id = episodePlaylist.get(PlaylListAdapter.playingPosition).getVodId();
                                            if (getActivity()!= null) {
                                                PlayerContainerFragment playerFragment = (PlayerContainerFragment) getActivity().getSupportFragmentManager().findFragmentByTag("PlayerFragment");
                                                if (playerFragment != null) {
                                                    playerFragment.loadStream(episodePlaylist.get(PlaylListAdapter.playingPosition).getEpisodeSlug(), getResources().getString(R.string.key_type_episode), true, "", episodePlaylist.get(PlaylListAdapter.playingPosition).getVodId(), false);
                                                }
                                                loadContent(getResources().getString(R.string.key_type_episode), episodePlaylist.get(PlaylListAdapter.playingPosition).getEpisodeSlug());
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }, 500);
                            }
                        }
                    }
                };
            }
        }

        ((BottomViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            // While loading, the list is hidden when no paging flag is set, or dimmed to half
            // opacity otherwise; when loading ends, the same choice restores it.
            if (aBoolean) {
                if (!isLoadingFirstPage && !isAppending) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setAlpha(0.5f);
                }
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                if (!isLoadingFirstPage && !isAppending) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setAlpha(1f);
                }
            }
        });

        ((BottomViewModel) viewModel).getMainData().observe(getViewLifecycleOwner(), body -> {
            // Only error "no" with status true counts as success. Error "no" with a false or null
            // status changes nothing and leaves playingFromPlaylist as it was, while any other
            // error value calls onLoadFailed.
            if (body.getError().equalsIgnoreCase("no")) {
                if (body.getStatus() != null && body.getStatus()) {
                        // Episode header: the episode name goes into the player title, the channel
                        // and play titles and episodeName, and the program name into programName.
                        if (body.getData() != null && body.getData().getBody() != null && body.getData().getBody().get(0) != null && body.getData().getBody().get(0).getEpisode_detail() != null && body.getData().getBody().get(0).getEpisode_detail().getEpisodeName() != null) {
                            PlayerContainerFragment.instance.tvMotionTitle.setText(body.getData().getBody().get(0).getEpisode_detail().getEpisodeName());
                            tvChannelName.setText(body.getData().getBody().get(0).getEpisode_detail().getEpisodeName());
                            tvTitlePlay.setText(body.getData().getBody().get(0).getEpisode_detail().getEpisodeName());
                            programName = body.getData().getBody().get(0).getEpisode_detail().getProName();
                            episodeName = body.getData().getBody().get(0).getEpisode_detail().getEpisodeName();
                            // The analytics id is the program name, and the label joins program
                            // and episode, for example "Drama - Ep 5 - Program".
                            String episodeId = ""+body.getData().getBody().get(0).getEpisode_detail().getProName();
                            String episodeName = body.getData().getBody().get(0).getEpisode_detail().getProName()+" - "+body.getData().getBody().get(0).getEpisode_detail().getEpisodeName()+" - Program";
                            ((AnalyticsActivity)getActivity()).logEvent("Program Episode",episodeId,episodeName,"");
                        }
                        if (body.getData() != null && body.getData().getBody() != null && body.getData().getBody().get(0) != null && body.getData().getBody().get(0).getEpisode_detail() != null && body.getData().getBody().get(0).getEpisode_detail().getEpisodeViews() != null) {
                            tvViews.setText(body.getData().getBody().get(0).getEpisode_detail().getEpisodeViews() + " views");
                        }
                        // The channel block runs after the episode block, so when both details
                        // exist the channel name wins for the player title, tvChannelName and
                        // programName.
                        if (body.getData() != null && body.getData().getBody() != null && body.getData().getBody().get(0) != null && body.getData().getBody().get(0).getChannel_detail() != null && body.getData().getBody().get(0).getChannel_detail().getChannelname() != null) {
                            PlayerContainerFragment.instance.tvMotionTitle.setText(body.getData().getBody().get(0).getChannel_detail().getChannelname());
                            tvChannelName.setText(body.getData().getBody().get(0).getChannel_detail().getChannelname());
                            programName = body.getData().getBody().get(0).getChannel_detail().getChannelname();
                            String episodeId = ""+body.getData().getBody().get(0).getChannel_detail().getChannelname();
                            String episodeName = body.getData().getBody().get(0).getChannel_detail().getChannelname()+" - TV Channel";
                            ((AnalyticsActivity)getActivity()).logEvent("Live TV",episodeId,episodeName,"");
                        }
                        if (body.getData() != null && body.getData().getBody() != null && body.getData().getBody().get(0) != null && body.getData().getBody().get(0).getChannel_detail() != null && body.getData().getBody().get(0).getChannel_detail().getChannel_views() != null) {
                            tvViews.setText(body.getData().getBody().get(0).getChannel_detail().getChannel_views() + " views");
                        }
                        // The playlist, description and thumbnail are set only for episode
                        // fragments and only when this response did not come from a playlist pick.
                        if (!playingFromPlaylist && type.equalsIgnoreCase(getActivity().getResources().getString(R.string.key_type_episode))) {
                            if (body.getData() != null && body.getData().getBody() != null && body.getData().getBody().get(0) != null && body.getData().getBody().get(0).getEpisode_detail()!=null) {
                                // Every section is scanned; each one headed "Next Episodes" (any
                                // case) rebuilds the playlist around the first section's episode
                                // details.
                                for (int i = 0; i < body.getData().getBody().size(); i++) {
                                    if(body.getData().getBody().get(i).getHeading()!=null)
                                    if (body.getData().getBody().get(i).getHeading().equalsIgnoreCase("Next Episodes")) {
                                        showEpisodePlaylist(body.getData().getBody().get(0).getEpisode_detail(), body.getData().getBody().get(i).getEpisodes());
                                    }
                                }
                            // The description joins program name and views, for example "Drama"
                            // and "1200" give "Drama.1200 views.".
                            String description = body.getData().getBody().get(0).getEpisode_detail().getProName() + "."+body.getData().getBody().get(0).getEpisode_detail().getEpisodeViews()+" views.";
                            tvDescPlay.setText(description);
                            // An empty or null banner shows the placeholder drawable; otherwise
                            // Picasso loads the banner with no fade and a shimmer drawable while
                            // loading.
                            if (TextUtils.isEmpty(body.getData().getBody().get(0).getEpisode_detail().getEpisodeBanner())) {
                                ivThumbnails.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.place_holder));
                            } else {
                                RequestCreator request = Picasso.get()
                                        .load(body.getData().getBody().get(0).getEpisode_detail().getEpisodeBanner());
                                request.noFade();
                                request.placeholder(FrontEngine.getInstance().createShimmerDrawable(getActivity()));
                                request.into(ivThumbnails, null);
                            }
                            }
                        }
                        // All sections, including the header section at index 0, are handed to the
                        // adapter, which redraws the whole list.
                        if (body.getData() != null) {
                            bottomAdapter.items = body.getData().getBody();
                            bottomAdapter.notifyDataSetChanged();
                        }
                        ((BottomViewModel) viewModel).onDetailsLoaded(type, getUserId(), id, topic, slug);
                        playingFromPlaylist = false;
                }
            } else {
                playingFromPlaylist = false;
                onLoadFailed();
            }
        });

        bottomAdapter.episodeWatchListListener = new BottomMainAdapter.EpisodeWatchListListener() {
        };
        bottomAdapter.episodeFavoriteListener = new BottomMainAdapter.EpisodeFavoriteListener() {
        };
        bottomAdapter.channelFavoriteListener = new BottomMainAdapter.ChannelFavoriteListener() {
        };

        bottomAdapter.channelItemListener = new BottomMainAdapter.ChannelItemListener() {
            @Override
            public void onChannelItemClick(int parent, ArrayList<Channel> channels, String heading, ImageView imageView) {
                // Picking another channel or episode while the player is rewinding first logs an
                // "exitrewind" event labelled with the recording name; both taps use the " - TV
                // Channel" suffix.
                if (PlayerContainerFragment.instance.isRewinding) {
                    String episodeId = "" + recordingName+" - TV Channel";
                    String episodeName = "" + recordingName+" - TV Channel";
                    ((AnalyticsActivity)getActivity()).logEvent("exitrewind","Live TV",episodeId,episodeName);
                }
                openChannel(parent, channels, heading);
            }
        };
        bottomAdapter.episodeItemListener = (parent, episodes, heading, imageView) -> {
            if (PlayerContainerFragment.instance.isRewinding) {
                String episodeId = "" + recordingName+" - TV Channel";
                String episodeName = "" + recordingName+" - TV Channel";
                ((AnalyticsActivity)getActivity()).logEvent("exitrewind","Live TV",episodeId,episodeName);
            }
            openEpisode(parent, episodes, heading);
        };
        bottomAdapter.programItemListener = new BottomMainAdapter.ProgramItemListener() {
        };
        // Each view-all tap opens its list fragment through MainActivity, passing the section
        // heading under the "heading" key.
        bottomAdapter.channelViewAllListener = heading -> {
            Bundle b = new Bundle();
            b.putString("heading", heading);
            ((MainActivity) getActivity()).addFragment(new ChannelViewAll(), "ChannelViewAll", b, true);
        };

        bottomAdapter.episodeViewAllListener = heading -> {
            Bundle b = new Bundle();
            b.putString("heading", heading);
            ((MainActivity) getActivity()).addFragment(new EpisodeViewAll(), "EpisodeViewAll", b, true);
        };
        bottomAdapter.programViewAllListener = heading -> {
            Bundle b = new Bundle();
            b.putString("heading", heading);
            ((MainActivity) getActivity()).addFragment(new ProgramViewAll(), "ProgramViewAll", b, true);
        };

        ((BottomViewModel) viewModel).getWatchListAdded().observe(getViewLifecycleOwner(), watchList -> {
            // A successful watch-list add marks the episode in the adapter, logs the episode name
            // with " - Episode WatchList", and shows the server message.
            if (watchList.getError().equalsIgnoreCase("no")) {
                if (watchList.getStatus() != null && watchList.getStatus()) {
                    bottomAdapter.updateEpisodeWatchList(true);
                    String episodeId = "";
                    String episodeName = this.episodeName+" - Episode WatchList";
                    ((AnalyticsActivity)getActivity()).logEvent("",episodeId,episodeName,"");
                    AppUtils.showMessage(requireContext(), watchList.getMessage(), true);
                }
            }
        });
        ((BottomViewModel) viewModel).getWatchListRemoved().observe(getViewLifecycleOwner(), watchList -> {
            if (watchList.getError().equalsIgnoreCase("no")) {
                if (watchList.getStatus() != null && watchList.getStatus()) {
                    bottomAdapter.updateEpisodeWatchList(false);
                    AppUtils.showMessage(requireContext(), watchList.getMessage(), true);
                }
            }
        });
        ((BottomViewModel) viewModel).getFavouriteAdded().observe(getViewLifecycleOwner(), fav -> {
            if (fav.getError().equalsIgnoreCase("no")) {
                if (fav.getStatus() != null && fav.getStatus()) {
                    String episodeId = "";
                    String episodeName = "";
                    // The favourite label depends on the fragment's type, for example programName
                    // "News" gives "News - Channel Favourite" for a channel and "News - Program
                    // Favourite" otherwise.
                    if (type.equalsIgnoreCase(getActivity().getResources().getString(R.string.key_type_channel))) {
                        episodeName = programName +" - Channel Favourite";
                    } else {
                        episodeName = programName +" - Program Favourite";
                    }
                    ((AnalyticsActivity)getActivity()).logEvent("",episodeId,episodeName,"");
                    bottomAdapter.updateFavorite(true);
                    AppUtils.showMessage(requireContext(), fav.getMessage(), true);
                }
            }
        });
        ((BottomViewModel) viewModel).getFavouriteRemoved().observe(getViewLifecycleOwner(), fav -> {
            if (fav.getError().equalsIgnoreCase("no")) {
                // When isAppending is set, the favourite is cleared and the message shown only on
                // a true status. Otherwise it is cleared whatever the status, with no message, and
                // in both cases the list is returned to full opacity.
                if (isAppending) {
                    if (fav.getStatus() != null && fav.getStatus()) {
                        bottomAdapter.updateFavorite(false);
                        AppUtils.showMessage(requireContext(), fav.getMessage(), true);
                    }
                } else {
                    bottomAdapter.updateFavorite(false);
                }
                recyclerView.setAlpha(1f);
            }
        });

        ((BottomViewModel) viewModel).getRecordingName().observe(getViewLifecycleOwner(), name -> {
            // A null name from the view model falls back to the fixed default file name.
            if (name != null) {
                recordingName = name;
            } else {
                recordingName = "PlayerApp-Recording";
            }
        });

        // Only the expanded and collapsed states swap the two header layouts with a fade; dragging
        // and other states leave them as they are.
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    Log.e("sliding", "Expand");
                    FrontEngine.getInstance().fadeIn(ly_expanded);
                    FrontEngine.getInstance().fadeOut(ly_collapsed);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    Log.e("sliding", "Collapse");
                    FrontEngine.getInstance().fadeIn(ly_collapsed);
                    FrontEngine.getInstance().fadeOut(ly_expanded);
                }
            }
        });

    }

    public final void showEpisodePlaylist(EpisodeDetails data, ArrayList<Episode> episodes) {
        // The episode now showing is rebuilt as a playlist item from its details, using this
        // fragment's current slug and the details' date.
        Episode pp = new Episode(String.valueOf(data.getEpisodeId()), data.getEpisodeName(), data.getEpisodeBanner(), data.getEpisodeFav(),
                data.getEpisodeTopic(), data.getEpisodeViews(), data.getProName(), "",true);
        episodePlaylist = new ArrayList<>();
        episodePlaylist.addAll(episodes);
        // The episode now showing is put at index 0, ahead of the "Next Episodes" items. Playlist
        // positions therefore start at the current episode, which is the one playing.
        pp.setEpisodeSlug(slug);
        pp.setEpisode_date(data.getEpisodeDate());
        episodePlaylist.add(0, pp);
        // The shared static position is reset to 0, matching the current episode at the head of
        // the list.
        PlaylListAdapter.playingPosition = 0;
        PlaylListAdapter playlistAdapter = new PlaylListAdapter(getActivity(), episodePlaylist);
        // The playlist is registered as the panel's scrollable view, so the sliding panel can
        // coordinate its drag with the list's scrolling.
        slidingUpPanelLayout.setScrollableView(playListRecyclerview);
        playListRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        ViewCompat.setNestedScrollingEnabled(playListRecyclerview, false);
        playListRecyclerview.setAdapter(playlistAdapter);
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        // Giving the panel a real height makes the collapsed playlist bar visible for the first
        // time.
        slidingUpPanelLayout.setPanelHeight((int) getActivity().getResources().getDimension(R.dimen._45sdp));


        // The parent argument indexes into the list the adapter passes back. Choosing an item
        // loads its stream in the player fragment found by tag, then reloads this panel's details
        // for that episode.
        playlistAdapter.selectionListener = (parent, episodes1, imageView) -> {
            playingFromPlaylist = true;
            id = episodes1.get(parent).getVodId();
            PlayerContainerFragment playerFragment = (PlayerContainerFragment) getActivity().getSupportFragmentManager().findFragmentByTag("PlayerFragment");
            if (playerFragment != null) {
                playerFragment.loadStream(episodes1.get(parent).getEpisodeSlug(), getResources().getString(R.string.key_type_episode), true, "", episodes1.get(parent).getVodId(), false);
            }
            loadContent(getResources().getString(R.string.key_type_episode), episodes1.get(parent).getEpisodeSlug());
        };
        // The player's toggle listener is replaced so play/pause changes update the bar icon and
        // the playing flag of the item at the shared position.
        PlayerContainerFragment.instance.playbackToggleListener = new PlayerContainerFragment.PlaybackToggleListener() {
            @Override
            public void onPlaybackToggled(boolean isPlaying) {
                if (isPlaying) {
                    ivSlidingPlayPause.setImageResource(R.drawable.exo_icon_pause);
                } else {
                    ivSlidingPlayPause.setImageResource(R.drawable.exo_icon_play);
                }
                if (playlistAdapter != null) {
                    episodePlaylist.get(PlaylListAdapter.playingPosition).setPlaying(isPlaying);
                    playlistAdapter.notifyDataSetChanged();
                }
            }
        };
        // Taps within 400 ms are debounced. Each accepted tap flips ExoPlayer's playWhenReady and
        // the icon together, and nothing happens while no player exists.
        ivSlidingPlayPause.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View view) {
                if (PlayerContainerFragment.instance.exoPlayer != null){
                if (PlayerContainerFragment.instance.exoPlayer.getPlayWhenReady()){
                    PlayerContainerFragment.instance.exoPlayer.setPlayWhenReady(false);
                    ivSlidingPlayPause.setImageResource(R.drawable.exo_icon_play);
                }else{
                    PlayerContainerFragment.instance.exoPlayer.setPlayWhenReady(true);
                    ivSlidingPlayPause.setImageResource(R.drawable.exo_icon_pause);
                }
                }
            }
        });
    }

    /**
     * Stores the slug and loads by the given type; that parameter hides the type field, which
     * stays unchanged. Episode loads use the id field, so callers set id first, and an unknown
     * type only stores the slug.
     */
    public void loadContent(String type,String slug) {
        this.slug = slug;
        if (type.equalsIgnoreCase(getActivity().getResources().getString(R.string.key_type_channel))) {
            ((BottomViewModel) viewModel).loadChannel(slug, getUserId());
        } else if (type.equalsIgnoreCase(getActivity().getResources().getString(R.string.key_type_episode))) {
            ((BottomViewModel) viewModel).loadEpisode(slug, getUserId(), id);
        }
    }
}
