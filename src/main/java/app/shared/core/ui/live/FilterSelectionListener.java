/*
 * When a channel type is picked in the filter sheet, Live TV's list is cut down to the rows whose
 * heading matches that type, and then the sheet closes.
 */
package app.shared.core.ui.live;

import com.garrolin.zongtv.UI.Home.Model.ChannelTypesModel;
import com.garrolin.zongtv.UI.LiveTV.Adapters.FilterAdapter;
import com.garrolin.zongtv.UI.LiveTV.FiltersBottomFragment;
import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Home.Model.MainModel;

import java.util.ArrayList;

/** A chosen channel type narrows Live TV's list to that type's row, then the sheet closes. */
public class FilterSelectionListener implements FilterAdapter.FilterCallback {
    private final FiltersBottomFragment fragment;

    public FilterSelectionListener(FiltersBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterSelected(ChannelTypesModel model, int position) {
        // The Live TV screen is reached through a static field. If it is null, nothing is filtered
        // but the sheet still closes.
        LiveFragment live = LiveFragment.activeInstance;
        if (live != null) {
            ArrayList<MainModel.Body> chosen = new ArrayList<>();
            for (MainModel.Body body : live.channelBodies) {
                // Matching ignores case, so type "News" keeps a row headed "NEWS". If no heading
                // matches, the list is set to an empty one.
                if (model.getType().equalsIgnoreCase(body.getHeading())) chosen.add(body);
            }
            live.liveAdapter.setBodies(chosen);
        }
        // Runs on every pick, whether or not a list was updated.
        fragment.dismiss();
    }
}
