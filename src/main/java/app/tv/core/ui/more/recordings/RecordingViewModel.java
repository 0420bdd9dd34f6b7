/*
 * Lists the recording files in a fixed folder under the public Movies directory and publishes
 * them, or an error text, as one RecordingModel. The work runs synchronously on the calling
 * thread.
 */
package app.tv.core.ui.more.recordings;

import android.app.Activity;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrolin.zongtv.UI.More.Model.RecordingModel;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.utils.preferences.UserPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The recordings saved on this device, newest first, read from the folder the recorder writes
 * and the recorded-video player reads.
 */
public class RecordingViewModel extends BaseViewModel {
    private final MutableLiveData<RecordingModel> recordings = new MutableLiveData<>();

    public RecordingViewModel(AppContainer container, Activity activity, UserPreferences preferences) {
    }

    public void loadRecordings() {
        loading.setValue(true);
        // listFiles returns null when the folder does not exist or cannot be read.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/MJunoon-tv").listFiles();
        RecordingModel model = new RecordingModel();
        // A missing folder and an empty folder produce the same error text.
        if (files == null || files.length == 0) {
            model.setError("No recordings yet");
        } else {
            ArrayList<File> list = new ArrayList<>(Arrays.asList(files));
            // This compares b to a, so the larger lastModified comes first: times 200 and 100 sort
            // as 200, then 100.
            Collections.sort(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            model.setFiles(list);
        }
        recordings.setValue(model);
        // Loading is lowered here directly, after the model is set, because this class registers
        // nothing with clearsLoading.
        loading.setValue(false);
    }

    public LiveData<RecordingModel> getRecordingData() {
        return recordings;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
