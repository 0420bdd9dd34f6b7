package app.shared.core.ui.live;

import com.garrolin.zongtv.UI.Home.Model.ChannelTypesModel;
import com.garrolin.zongtv.UI.LiveTV.Adapters.FilterAdapter;
import com.garrolin.zongtv.UI.LiveTV.FiltersBottomFragment;
import com.garrolin.zongtv.UI.LiveTV.LiveFragment;

/** A chosen channel type scrolls Live TV's list to the row headed by that type, then the sheet closes. */
public class FilterSelectionListener implements FilterAdapter.FilterCallback {
    private final FiltersBottomFragment fragment;

    public FilterSelectionListener(FiltersBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterSelected(ChannelTypesModel model, int position) {
        LiveFragment live = LiveFragment.activeInstance;
        if (live != null) {
            for (int i = 0; i < live.channelBodies.size(); i++) {
                if (model.getType().equalsIgnoreCase(live.channelBodies.get(i).getHeading())) {
                    live.recyclerView.smoothScrollToPosition(i);
                    break;
                }
            }
        }
        fragment.dismiss();
    }
}
