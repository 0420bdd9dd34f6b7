package app.streaming.core.helpers;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the login screen logs about the activity it runs in: its name, then its task.
 */
public class ActivityInfoHelper {
    private final Activity activity;

    public ActivityInfoHelper(Activity activity) {
        this.activity = activity;
    }

    public List<String> getInfoList() {
        List<String> info = new ArrayList<>();
        info.add(activity.getClass().getSimpleName());
        info.add("task " + activity.getTaskId());
        return info;
    }
}
