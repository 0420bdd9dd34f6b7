/*
 * Shows the user's recordings in a list, with playback, deletion and sharing. onViewCreated
 * attaches a RecordingAdapter, asks the RecordingViewModel to load recordings, and observes two
 * values from it. A recording result either fills the adapter or shows the empty layout, and the
 * loading flag shows or hides the loader. The adapter's listeners lead to the player activity, a
 * file delete followed by a reload, or a system share chooser.
 */
package com.garrolin.zongtv.UI.More.Recordings;

import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.tv.core.ui.more.recordings.RecordingViewModel;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.More.Model.RecordingModel;

import androidx.lifecycle.Observer;

import java.io.File;
import java.util.ArrayList;

public class RecordingFragment extends BaseFragment2 {
    public RecyclerView recyclerView;
    public LinearLayout lyNoRecord;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_recording;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The factory wraps a view model built here; ViewModelProvider keyed to this fragment
        // returns any RecordingViewModel it already holds for it.
        ViewModelFactory factory = new ViewModelFactory(new RecordingViewModel(AppContainer.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(RecordingViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AnalyticsActivity)getActivity()).trackScreen("Recording Screen","Recording Screen","Recording Screen","Recording Screen");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        RecordingAdapter recordingAdapter = new RecordingAdapter(getActivity());
        // With stable ids on, the adapter's getItemId makes each row's id its position.
        recordingAdapter.setHasStableIds(true);
        recyclerView.setAdapter(recordingAdapter);

        ((RecordingViewModel) viewModel).loadRecordings();


        ((RecordingViewModel) viewModel).getRecordingData().observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Every emitted value is cast to RecordingModel, so the view model must post only
                // that type here.
                RecordingModel recordingModel = (RecordingModel) o;
                // Only an error value of "no", in any case, counts as success. Any other value
                // shows the empty layout and clears the adapter's list.
                if (recordingModel.getError().equalsIgnoreCase("no")) {
                    lyNoRecord.setVisibility(View.GONE);
                    // The adapter keeps whatever list getFiles returns and redraws all rows.
                    recordingAdapter.files = recordingModel.getFiles();
                    recordingAdapter.notifyDataSetChanged();
                } else {
                    lyNoRecord.setVisibility(View.VISIBLE);
                    recordingAdapter.files = new ArrayList<>();
                    recordingAdapter.notifyDataSetChanged();
                }

            }
        });

        ((RecordingViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // The loading value is unboxed here, so it must be a Boolean.
                if ((Boolean) o) {
                    showLoader();
                } else {
                    hideLoader();
                }
            }
        });

        // Set after the adapter is attached; the adapter checks for null at each tap, so earlier
        // taps do nothing.
        recordingAdapter.itemClickListener = new RecordingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position,ArrayList<File>files) {
                Intent i = new Intent(getActivity(), PlayRecordedVideo.class);
                Bundle b = new Bundle();
                // The chosen File itself goes into the bundle under "file" as a Serializable, with
                // its index under "position".
                b.putSerializable("file", files.get(position));
                b.putInt("position",position);

                i.putExtras(b);
                startActivity(i);

            }
        };
        recordingAdapter.deleteListener = new RecordingAdapter.DeleteListener() {
            @Override
            public void delete(File file) {
                // Reloading after the delete makes the list reflect the file system again.
                deleteFile(file.getAbsolutePath());
            }

            @Override
            public void share(File file) {
                // The authority is the package name plus ".provider"; getUriForFile throws if no
                // provider with that authority can serve the file's location.
                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext()
                        .getPackageName() + ".provider", file);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/mp4");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Request code 999 is passed with the chooser.
                startActivityForResult(Intent.createChooser(intent,"Share via"),999);
            }
        };

    }
    /**
     * Deletes by path, logs the result and then reloads, whether or not the delete worked.
     */
    public void deleteFile(String path) {
        File file = new File(path);

        // File.delete returns false instead of throwing when the file is missing or cannot be
        // removed.
        if(file.delete()) {
            System.out.println(file.getName() + " is deleted!");
        } else {
            System.out.println("Delete operation is failed.");
        }
        ((RecordingViewModel) viewModel).loadRecordings();
    }

}
