/*
 * Shows the user's channel play history in a vertical list backed by a HistoryViewModel. On view
 * creation it reports the screen to analytics, asks for page "1" of the "channel" history and
 * observes the result. A good response fills a HistoryMainAdapter, and any error or false status
 * clears it. A prompt layout appears whenever the first history body has no channels. Taps open
 * the channel, and long presses open a bottom sheet whose finished action reloads the history. A
 * loading observer swaps the list for a Lottie progress view while a request runs.
 */
package com.garrolin.zongtv.UI.More.History;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.BottomSheet.BottomSettingsFragment;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.More.Adapter.HistoryMainAdapter;

import androidx.lifecycle.Observer;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.tv.core.more.history.viewmodel.HistoryViewModel;

import java.util.ArrayList;

public class ChannelFragment extends BaseFragment2 {

    /**
     * Set from the "title" argument; stays null when the fragment has no arguments.
     */
    public String titleText;
    public RecyclerView recyclerView;
    public LottieAnimationView pb;
    public ConstraintLayout lyNoFavChannel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new HistoryViewModel(AppContainer.getInstance(),
                getActivity(), getPreferences()));

        // ViewModelProvider scopes the HistoryViewModel to this fragment, and the factory wraps an
        // instance built from the app container, activity and preferences.
        return new ViewModelProvider(this, factory).get(HistoryViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
            titleText = getArguments().getString("title");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The cast requires the host activity to be an AnalyticsActivity; any other host throws
        // ClassCastException.
        AnalyticsActivity activity = (AnalyticsActivity) getActivity();
        activity.trackScreen("Play History", "Play History"
                , "Channel History Screen", "Channel History Screen");

        // The empty prompt starts hidden and appears only after a response arrives.
        lyNoFavChannel.setVisibility(View.GONE);

        HistoryMainAdapter historyAdapter = new HistoryMainAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(historyAdapter);

        /*get Channel History*/
        ((HistoryViewModel) viewModel).loadHistory(getUserId(), "channel","1");
        ((HistoryViewModel) viewModel).getHistory().observe(getViewLifecycleOwner(), new Observer<MainModel>() {
            @Override
            public void onChanged(MainModel mainModel) {
                // Only error text "no" with a true status fills the adapter; a null or false
                // status, or any other error text, replaces the list with an empty one.
                if(mainModel.getError().equalsIgnoreCase("no")){
                    if(mainModel.getStatus() != null && mainModel.getStatus()) {
                        historyAdapter.setBodies(mainModel.getData().getBody());
                    } else {
                        historyAdapter.bodies = new ArrayList<MainModel.Body>();
                        historyAdapter.notifyDataSetChanged();
                    }
                }else {
                    historyAdapter.bodies = new ArrayList<MainModel.Body>();
                    historyAdapter.notifyDataSetChanged();
                }
                // A history without channels shows its prompt.
                boolean none = historyAdapter.bodies.isEmpty() || historyAdapter.bodies.get(0).getChannel() == null || historyAdapter.bodies.get(0).getChannel().isEmpty();
                // Example: a response whose first body holds an empty channel list still shows the
                // prompt, even if later bodies exist.
                lyNoFavChannel.setVisibility(none ? View.VISIBLE : View.GONE);
            }
        });

        historyAdapter.channelListener = new HistoryMainAdapter.ChannelListener() {
            @Override
            public void onItemClick(int pos, ArrayList<Channel> channels, String heading, ImageView icon) {
                // openChannel, inherited from BaseFragment2, receives the whole channel list and
                // the tapped index.
                openChannel(pos, channels, heading);
            }

            @Override
            public void onItemLongClick(int pos, ArrayList<Channel> bodies, String category, ImageView icon) {

                // The bottom sheet gets the long-pressed channel under "data" and the origin tag
                // "history-channel" under "from". When its action completes, page "1" is requested
                // again so the list reflects the change.
                Bundle bundle = new Bundle();
                bundle.putString("from", "history-channel");
                bundle.putSerializable("data", bodies.get(pos));

                openBottomSheet(bundle, new BottomSettingsFragment.OnActionDoneListener() {
                    @Override
                    public void onActionDone() {
                        ((HistoryViewModel) viewModel).loadHistory(getUserId(), "channel","1");
                    }
                });
            }
        };

        ((HistoryViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True hides the list behind the progress animation; false reverses it.
                if (aBoolean){
                    pb.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else {
                    pb.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
