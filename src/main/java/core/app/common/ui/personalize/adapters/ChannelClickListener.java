package core.app.common.ui.personalize.adapters;

import android.view.View;

import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Personalize.Adapters.SelectChannelsAdapter;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/** A tap on a channel of the picker selects it, or clears it when it was selected. */
public class ChannelClickListener extends DebouncedClickListener {
    private final SelectChannelsAdapter adapter;
    private final int position;

    public ChannelClickListener(SelectChannelsAdapter adapter, long minimumIntervalMillis, int position) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) {
        Channel channel = adapter.filteredChannels.get(position);
        channel.setSelected(!channel.isSelected());
        adapter.notifyItemChanged(position);
    }
}
